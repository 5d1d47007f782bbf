// Replaces a.DelayUtils, a half-renamed merge: stringResource (Compose), cancel (kotlinx.coroutines CoroutineScope.cancel).
package a;

public final class DelayUtils {
    public static String stringResource(int id, g0.Composer composer) {
        return f_2.T0(id, composer);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
