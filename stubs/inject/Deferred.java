// Replaces inject.Deferred, a half-renamed com.google.firebase.inject.Deferred: extends it; a
// DeferredHandler's handleDeferred is the real handle.
package inject;

public interface Deferred<T> extends com.google.firebase.inject.Deferred<T> {

    interface DeferredHandler<T> extends com.google.firebase.inject.Deferred.DeferredHandler<T> {
        void handleDeferred(Provider<T> provider);

        @Override
        default void handle(com.google.firebase.inject.Provider<T> provider) {
            handleDeferred(provider::get);
        }
    }
}
