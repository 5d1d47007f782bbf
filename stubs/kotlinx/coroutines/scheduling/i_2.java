// Replaces kotlinx.coroutines.scheduling.i_2, an R8-merged class; id 7 is Crashlytics'
// UnavailableAnalyticsEventLogger: extends it.
package kotlinx.coroutines.scheduling;

import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;

public final class i_2 extends UnavailableAnalyticsEventLogger implements v8.a_2 {
    public i_2(int id) {
    }
}
