// Replaces report.SessionSettings, a half-renamed Crashlytics StaticSessionData: wraps one.
package report;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public final class SessionSettings {
    public final StaticSessionData data;

    public SessionSettings(StaticSessionData data) {
        this.data = data;
    }
}
