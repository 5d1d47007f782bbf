// Replaces androidx.activity.r_2, an R8-merged helper class: H1 is kotlin's ResultKt.throwOnFailure, E is kotlin.io's closeFinally.
package androidx.activity;

import java.io.Closeable;

public final class r_2 {
    public static void H1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void E(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
