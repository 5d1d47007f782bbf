/*
 * A stateless reducer over PaintingViewModel.ViewState that returns a copy whose second field is
 * false and every other field unchanged.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideExitConfirmation extends Lambda implements Function1 {
    /**
     * Holds no fields, so this one instance serves every caller.
     */
    public static final HideExitConfirmation instance = new HideExitConfirmation();

    public HideExitConfirmation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        // A null state throws here before copy runs; a value that is not a ViewState already fails
        // at the cast above.
        Intrinsics.checkNotNullParameter(state, "state");
        // Mask 32765 = 32767 - 2 clears one bit, so only one field takes its passed false and the
        // rest are copied from state.
        return PaintingViewModel.ViewState.copy(state, null, false, false, false, null, false, false, 0.0f, false, false, null, null, null, 32765);
    }
}
