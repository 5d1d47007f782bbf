/*
 * Interpolates between two values by passing the fraction through the interpolator. The preset's
 * inverted flag decides which input is the start and which is the end.
 */
package app.painting.async;

import com.prirelia.painting.rendering.LayerPreset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LerpAlphaFunction extends Lambda implements Function3 {
    public final LayerPreset preset;
    public final Function1 interpolator;

    public LerpAlphaFunction(LayerPreset layerPreset, Function1 function1) {
        super(3);
        this.preset = layerPreset;
        this.interpolator = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float first = ((Number) obj).floatValue();
        float second = ((Number) obj2).floatValue();
        float fraction = ((Number) obj3).floatValue();
        // Without the inverted flag the inputs are swapped, so an eased value of 0 yields the
        // first input and 1 yields the second. With the flag set, the order reverses. Example:
        // inputs 0.2 and 0.8 with an eased value of 0.25 give 0.35 uninverted and 0.65 inverted.
        if (!this.preset.getAlphaInvertedArgument()) {
            float swap = first;
            first = second;
            second = swap;
        }
        return Float.valueOf(((Number) this.interpolator.invoke(Float.valueOf(fraction))).floatValue() * (first - second) + second);
    }
}
