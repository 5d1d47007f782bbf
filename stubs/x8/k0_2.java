// Replaces x8.k0_2, R8's name for Crashlytics' Utils: a is its task continuation executor, built by
// ExecutorUtils as there.
package x8;

import com.google.firebase.crashlytics.internal.common.ExecutorUtils;

import java.util.concurrent.ExecutorService;

public final class k0_2 {
    public static final ExecutorService a =
            ExecutorUtils.buildSingleThreadExecutorService("awaitEvenIfOnMainThread task continuation executor");
}
