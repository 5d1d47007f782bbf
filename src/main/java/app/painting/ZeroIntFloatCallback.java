/*
 * A shared two-argument function that casts both arguments to Number and returns the boxed Integer
 * 0, not a float, whatever the inputs.
 */
package app.painting;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ZeroIntFloatCallback extends Lambda implements Function2 {
    public static final ZeroIntFloatCallback INSTANCE = new ZeroIntFloatCallback();

    public ZeroIntFloatCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object index, Object value) {
        ((Number) index).intValue();
        ((Number) value).floatValue();
        return 0;
    }
}
