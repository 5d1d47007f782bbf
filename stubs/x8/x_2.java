// Replaces x8.x_2, R8's name for Crashlytics' CrashlyticsCore: wraps one with k, the executor it was
// built with.
package x8;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Executor;

public final class x_2 {
    public final CrashlyticsCore core;
    public final Executor k;

    public x_2(CrashlyticsCore core, Executor k) {
        this.core = core;
        this.k = k;
    }
}
