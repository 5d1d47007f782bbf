/*
 * Captures the arguments of an openSession call so that it can be replayed once a NativeSession is
 * available. handleDeferred gets the session from the provider and passes the stored id,
 * generator, start time and settings on unchanged.
 */
package crashlytics;

import inject.Deferred;
import inject.Provider;

import report.SessionSettings;

public final class DeferredSessionOpen implements Deferred.DeferredHandler<NativeSession> {
    public final String generator;
    public final SessionSettings settings;
    public final String sessionId;
    public final long startedAt;

    /**
     * The argument order is id, generator, startedAt, settings, which matches the order
     * openSession receives them in.
     */
    public DeferredSessionOpen(String sessionId, String generator, long startedAt, SessionSettings settings) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
        this.settings = settings;
    }

    @Override // inject.Deferred.DeferredHandler
    public void handleDeferred(Provider<NativeSession> provider) {
        provider.get().openSession(this.sessionId, this.generator, this.startedAt, this.settings);
    }
}
