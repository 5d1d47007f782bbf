/*
 * A shared one-argument function returning a boxed 0.0f for any Number it gets; a non-Number
 * argument throws ClassCastException.
 */
package app.painting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroFloatGlazeMapper extends Lambda implements Function1 {
    public static final ZeroFloatGlazeMapper INSTANCE = new ZeroFloatGlazeMapper();

    public ZeroFloatGlazeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return 0.0f;
    }
}
