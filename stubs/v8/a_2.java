// Replaces v8.a_2, R8's name for Crashlytics' AnalyticsEventLogger: extends it.
package v8;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public interface a_2 extends AnalyticsEventLogger {
}
