// Replaces callbacks.ListenerAdapter, R8's merged class of Firebase DeferredHandler lambdas; id 8 is
// CrashlyticsNativeComponentDeferredProxy's: it keeps the native component once it is available.
package callbacks;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashlytics.NativeSession;
import crashlytics.NativeSessionProvider;

public final class ListenerAdapter implements Deferred.DeferredHandler<NativeSession> {
    private final NativeSessionProvider target;

    public ListenerAdapter(int id, NativeSessionProvider target) {
        this.target = target;
    }

    @Override
    public void handle(Provider<NativeSession> provider) {
        target.delegate.set(provider.get());
    }
}
