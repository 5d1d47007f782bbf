/*
 * Flips the colour picker's visibility in PaintingViewModel.ViewState. The shared instance holds
 * no state, so one object serves every call.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleColorPicker extends Lambda implements Function1 {
    public static final ToggleColorPicker instance = new ToggleColorPicker();

    public ToggleColorPicker() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        // Null is rejected before the copy, with "state" named in the exception; a wrong type has
        // already failed at the cast above.
        Intrinsics.checkNotNullParameter(state, "state");
        // Flips showColorPicker on each call, so applying it twice restores the value; mask 32759 =
        // 32767 - 8 leaves all other fields untouched.
        return PaintingViewModel.ViewState.copy(state, null, false, !state.getShowColorPicker(), false, null, false, false, 0.0f, false, false, null, null, null, 32759);
    }
}
