/*
 * Single shared instance of a one-argument function that checks its argument is a Number, then
 * returns 0.0f regardless.
 */
package app.painting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatLimitMapper extends Lambda implements Function1 {
    public static final ZeroFloatLimitMapper INSTANCE = new ZeroFloatLimitMapper();

    public ZeroFloatLimitMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return 0.0f;
    }
}
