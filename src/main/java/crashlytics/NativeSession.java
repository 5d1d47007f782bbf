/*
 * Contract for the native crash component; sessions are looked up and opened by their id.
 */
package crashlytics;

import report.SessionSettings;

/**
 * The native crash component: its sessions, their files and the opening of a new one.
 */
public interface NativeSession {
    NativeSessionFiles getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isAvailable();

    void openSession(String sessionId, String generator, long startedAt, SessionSettings settings);
}
