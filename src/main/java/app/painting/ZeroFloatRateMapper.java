/*
 * A one-argument function, used through its INSTANCE, that casts the argument to Number and
 * returns a boxed 0.0f whatever its value.
 */
package app.painting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatRateMapper extends Lambda implements Function1 {
    public static final ZeroFloatRateMapper INSTANCE = new ZeroFloatRateMapper();

    public ZeroFloatRateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return 0.0f;
    }
}
