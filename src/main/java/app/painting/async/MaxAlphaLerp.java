/*
 * Turns a fraction into a maximum alpha. The fraction is passed through the interpolator, and the
 * result is mapped linearly from the preset's max-alpha from value to its to value.
 */
package app.painting.async;

import com.prirelia.painting.rendering.LayerPreset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaxAlphaLerp extends Lambda implements Function1 {
    public final LayerPreset preset;
    public final Function1 interpolator;

    public MaxAlphaLerp(LayerPreset layerPreset, Function1 function1) {
        super(1);
        this.preset = layerPreset;
        this.interpolator = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        float fraction = ((Number) obj).floatValue();
        float maxAlphaFrom = this.preset.getMaxAlphaFrom();
        // Example: from 0.2, to 1.0 and an eased value of 0.5 give 0.2 + 0.5 × 0.8 = 0.6. Eased
        // values outside 0 to 1 are not clamped and land outside that range.
        return Float.valueOf(((Number) this.interpolator.invoke(Float.valueOf(fraction))).floatValue() * (this.preset.getMaxAlphaTo() - this.preset.getMaxAlphaFrom()) + maxAlphaFrom);
    }
}
