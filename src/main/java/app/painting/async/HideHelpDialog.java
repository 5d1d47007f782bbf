/*
 * A stateless reducer that returns a copy of a PaintingViewModel.ViewState in which, apart from
 * the masked field, every value comes from the given state.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideHelpDialog extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the class keeps no fields.
     */
    public static final HideHelpDialog instance = new HideHelpDialog();

    public HideHelpDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        // A null state throws here before any copy is made.
        Intrinsics.checkNotNullParameter(state, "state");
        // Mask 32751 clears one bit and writes false there; ShowHelpDialog uses the same mask to
        // write true to that field.
        return PaintingViewModel.ViewState.copy(state, null, false, false, false, null, false, false, 0.0f, false, false, null, null, null, 32751);
    }
}
