// Replaces components.OptionalProvider, a half-renamed com.google.firebase.components.OptionalProvider
// (package-private there): wraps the Deferred that a ComponentContainer hands out.
package components;

public final class OptionalProvider<T> implements inject.Deferred<T> {
    private final com.google.firebase.inject.Deferred<T> deferred;

    public OptionalProvider(com.google.firebase.inject.Deferred<T> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void whenAvailable(com.google.firebase.inject.Deferred.DeferredHandler<T> handler) {
        deferred.whenAvailable(handler);
    }
}
