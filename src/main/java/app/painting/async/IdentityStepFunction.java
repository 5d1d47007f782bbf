/*
 * Ignores the speed and returns the count unchanged, so a count of 10 gives 10 at any speed. The
 * speed argument is still cast to Number, which fails when a non-number is passed.
 */
package app.painting.async;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IdentityStepFunction extends Lambda implements Function2 {
    public static final IdentityStepFunction instance = new IdentityStepFunction();

    public IdentityStepFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int count = ((Number) obj).intValue();
        ((Number) obj2).floatValue();
        return Integer.valueOf(count);
    }
}
