/*
 * Builds a painting ViewState updater that passes true and a computed busy value to
 * ViewState.copy.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPaintingBusy extends Lambda implements Function1 {
    public final boolean busy;

    public SetPaintingBusy(boolean busy) {
        super(1);
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The busy value is the state's dryIsActive OR'd with the stored flag. An active dry
        // therefore keeps it true even when busy is false.
        return PaintingViewModel.ViewState.copy(state, null, false, false, false, null, true, state.getDryIsActive() || this.busy, 0.0f, false, false, null, null, null, 32383);
    }
}
