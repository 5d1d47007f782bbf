/*
 * Transforms a renderer PaintState: it copies the state with one minus the stored alpha as the
 * first value, then passes that copy and the model's current preset type to buildPaintState and
 * returns the result.
 */
package app.painting.async;

import brush.PaintState;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyLayerAlpha extends Lambda implements Function1 {
    public final PaintingViewModel model;
    public final float alpha;

    public ApplyLayerAlpha(PaintingViewModel paintingViewModel, float alpha) {
        super(1);
        this.model = paintingViewModel;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintState rendererState = (PaintState) obj;
        Intrinsics.checkNotNullParameter(rendererState, "rendererState");
        PaintingViewModel paintingViewModel = this.model;
        paintingViewModel.getClass();
        // The alpha is inverted before it is stored, so an alpha of 0.3 is written as 0.7 and an
        // alpha of 1 is written as 0.
        return paintingViewModel.buildPaintState(PaintState.copy(rendererState, 1 - this.alpha, null, null, null, null, null, 129023), paintingViewModel.getPresetType());
    }
}
