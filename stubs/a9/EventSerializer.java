// Replaces a9.EventSerializer, a half-renamed Crashlytics CrashlyticsReportJsonTransform: hands on to it.
package a9;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import z8.EventRecord;

public final class EventSerializer {
    public static final EventSerializer DEFAULT = new EventSerializer();
    private final CrashlyticsReportJsonTransform transform = new CrashlyticsReportJsonTransform();

    public String serialize(EventRecord.Session.Event event) {
        return transform.eventToJson(event.event);
    }
}
