// Replaces r8.s_2, R8's name for com.google.firebase.components.OptionalProvider (package-private
// there): wraps the Deferred that a ComponentContainer hands out; a is whenAvailable.
package r8;

import com.google.firebase.inject.Deferred;

public final class s_2<T> implements n9.a_2<T> {
    private final Deferred<T> deferred;

    public s_2(Deferred<T> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> handler) {
        deferred.whenAvailable(handler);
    }

    public void a(Deferred.DeferredHandler<T> handler) {
        whenAvailable(handler);
    }
}
