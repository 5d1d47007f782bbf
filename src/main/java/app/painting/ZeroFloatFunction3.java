/*
 * A shared three-argument Kotlin function that casts each argument to Number in order, discards
 * the values and returns 0.0f boxed as a Float; a non-Number argument throws ClassCastException.
 */
package app.painting;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatFunction3 extends Lambda implements Function3 {
    public static final ZeroFloatFunction3 INSTANCE = new ZeroFloatFunction3();

    public ZeroFloatFunction3() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((Number) first).floatValue();
        ((Number) second).floatValue();
        ((Number) third).floatValue();
        return 0.0f;
    }
}
