// Replaces z8.EventRecord, a half-renamed Crashlytics CrashlyticsReport: Session.Event wraps a real event.
package z8;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class EventRecord {

    public static final class Session {

        public static final class Event {
            public final CrashlyticsReport.Session.Event event;

            public Event(CrashlyticsReport.Session.Event event) {
                this.event = event;
            }
        }
    }
}
