/*
 * Works like the alpha transform but also carries a filter string. The renderer PaintState is
 * copied with one minus the amount as its first value and the filter as its third value, and the
 * copy and the model's preset type then go through buildPaintState.
 */
package app.painting.async;

import brush.PaintState;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyLayerFilter extends Lambda implements Function1 {
    public final PaintingViewModel model;
    public final float amount;
    public final String filter;

    public ApplyLayerFilter(PaintingViewModel paintingViewModel, float amount, String filter) {
        super(1);
        this.model = paintingViewModel;
        this.amount = amount;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintState rendererState = (PaintState) obj;
        Intrinsics.checkNotNullParameter(rendererState, "rendererState");
        PaintingViewModel paintingViewModel = this.model;
        paintingViewModel.getClass();
        // An amount of 0.25 is written as 0.75 in the copy, and the filter string is passed
        // through exactly as it was given to the constructor.
        return paintingViewModel.buildPaintState(PaintState.copy(rendererState, 1 - this.amount, null, this.filter, null, null, null, 120831), paintingViewModel.getPresetType());
    }
}
