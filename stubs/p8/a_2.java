// Replaces p8.a_2, R8's name for com.google.firebase.analytics.connector.AnalyticsConnector: extends it.
package p8;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public interface a_2 extends AnalyticsConnector {
}
