/*
 * A shared one-argument Kotlin function that yields 0.0f as a Float for any Number and throws
 * ClassCastException for anything else.
 */
package app.painting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatPointMapper extends Lambda implements Function1 {
    public static final ZeroFloatPointMapper INSTANCE = new ZeroFloatPointMapper();

    public ZeroFloatPointMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return 0.0f;
    }
}
