/*
 * Stands in for a NativeSession that may only become available later through a Deferred. The query
 * methods read the delegate reference and, while it is null, answer with neutral results: the
 * no-op files object, or false. openSession never calls the delegate directly. It logs, then
 * registers a DeferredSessionOpen with the deferred provider, so the open is replayed against the
 * real implementation once that is available.
 */
package crashlytics;

import android.util.Log;

import text.StringHashes;

import java.util.concurrent.atomic.AtomicReference;

import inject.Deferred;

import components.OptionalProvider;

import callbacks.ListenerAdapter;

import report.SessionSettings;

public final class NativeSessionProvider implements NativeSession {
    public static final NoOpSession NO_OP_SESSION = new NoOpSession();
    public final Deferred<NativeSession> provider;
    /**
     * Starts null, so every query falls back to its neutral result until the reference is set.
     * AtomicReference makes a later set visible to readers on any thread.
     */
    public final AtomicReference<NativeSession> delegate = new AtomicReference<>(null);

    public NativeSessionProvider(Deferred<NativeSession> deferred) {
        this.provider = deferred;
        ListenerAdapter listener = new ListenerAdapter(8, this);
        ((OptionalProvider) deferred).whenAvailable(listener);
    }

    /**
     * Empty implementation that getSession returns while no delegate is set, so callers get an
     * object instead of null in that case.
     */
    public static final class NoOpSession implements NativeSessionFiles {
    }

    @Override // crashlytics.NativeSession
    public NativeSessionFiles getSession(String sessionId) {
        // Reads the delegate once into a local, so the null check and the call use the same value
        // even if the reference changes concurrently.
        NativeSession nativeSession = this.delegate.get();
        return nativeSession == null ? NO_OP_SESSION : nativeSession.getSession(sessionId);
    }

    @Override // crashlytics.NativeSession
    public boolean hasSession(String sessionId) {
        NativeSession nativeSession = this.delegate.get();
        return nativeSession != null && nativeSession.hasSession(sessionId);
    }

    @Override // crashlytics.NativeSession
    public boolean isAvailable() {
        NativeSession nativeSession = this.delegate.get();
        return nativeSession != null && nativeSession.isAvailable();
    }

    @Override // crashlytics.NativeSession
    public void openSession(String sessionId, String generator, long startedAt, SessionSettings settings) {
        String message = StringHashes.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE. The message string is always built, but it is logged only when
        // verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((OptionalProvider) this.provider).whenAvailable(new DeferredSessionOpen(sessionId, generator, startedAt, settings));
    }
}
