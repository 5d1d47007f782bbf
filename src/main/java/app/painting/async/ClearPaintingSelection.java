/*
 * Returns ViewState.copy of the given painting state with null as the first value after the state.
 * It holds no fields, so callers can reuse the single shared instance.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearPaintingSelection extends Lambda implements Function1 {
    public static final ClearPaintingSelection instance = new ClearPaintingSelection();

    public ClearPaintingSelection() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return PaintingViewModel.ViewState.copy(state, null, false, false, false, null, false, false, 0.0f, false, false, null, null, null, 32511);
    }
}
