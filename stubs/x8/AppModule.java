// Replaces x8.AppModule, a half-renamed Crashlytics CrashlyticsAppQualitySessionsSubscriber: extends it.
package x8;

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class AppModule extends CrashlyticsAppQualitySessionsSubscriber {
    public AppModule(DataCollectionArbiter arbiter, FileStore fileStore) {
        super(arbiter, fileStore);
    }
}
