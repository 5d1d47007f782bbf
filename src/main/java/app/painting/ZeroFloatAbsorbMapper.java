/*
 * A shared one-argument Kotlin function that casts its argument to Number, ignores the value and
 * returns a boxed 0.0f; other arguments throw ClassCastException.
 */
package app.painting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatAbsorbMapper extends Lambda implements Function1 {
    public static final ZeroFloatAbsorbMapper INSTANCE = new ZeroFloatAbsorbMapper();

    public ZeroFloatAbsorbMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return 0.0f;
    }
}
