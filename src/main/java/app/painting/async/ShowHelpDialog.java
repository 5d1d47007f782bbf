/*
 * A stateless reducer that returns a copy of a PaintingViewModel.ViewState with one field set to
 * true and all others copied.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowHelpDialog extends Lambda implements Function1 {
    public static final ShowHelpDialog instance = new ShowHelpDialog();

    public ShowHelpDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        // The call differs from HideHelpDialog's only in the fourth argument, true instead of
        // false; a null state throws here first.
        Intrinsics.checkNotNullParameter(state, "state");
        // Same mask 32751 as HideHelpDialog, so this writes true to the field that reducer
        // sets to false.
        return PaintingViewModel.ViewState.copy(state, null, false, false, true, null, false, false, 0.0f, false, false, null, null, null, 32751);
    }
}
