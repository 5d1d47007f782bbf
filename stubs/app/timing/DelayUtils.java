// Replaces app.timing.DelayUtils, an R8-merged helper class: delay is kotlinx.coroutines' delay.
package app.timing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class DelayUtils {
    public static Object delay(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
