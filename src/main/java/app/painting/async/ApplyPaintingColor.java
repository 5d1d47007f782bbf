/*
 * Builds a painting ViewState updater from a PaintingIdChange. Each call returns ViewState.copy of
 * the given state, with the change's newId as the first value after the state.
 */
package app.painting.async;

import app.model.PaintingIdChange;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyPaintingColor extends Lambda implements Function1 {
    public final PaintingIdChange settings;

    public ApplyPaintingColor(PaintingIdChange paintingIdChange) {
        super(1);
        this.settings = paintingIdChange;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // newId is read from the held settings object each time the updater runs, not when the
        // updater is constructed.
        return PaintingViewModel.ViewState.copy(state, this.settings.newId, false, false, false, null, false, false, 0.0f, false, false, null, null, null, 32766);
    }
}
