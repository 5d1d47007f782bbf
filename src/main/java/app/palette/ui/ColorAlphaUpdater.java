/*
 * Turns a color-selection view state into a copy whose float field is replaced by the value
 * captured in the constructor.
 */
package app.palette.ui;

import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

public final class ColorAlphaUpdater extends sd.k_2 implements rd.l_2 {
    public final float $x;

    public ColorAlphaUpdater(float f) {
        super(1);
        this.$x = f;
    }

    @Override
    public final Object X(Object p0) {
        final ColorSelectionViewModel.ViewState state = (ColorSelectionViewModel.ViewState) p0;
        sd.i_2.f(state, "state");
        // The float goes into the same copy slot that ColorByIdSelector fills from state.medium,
        // so this is the setter for that field.
        return ColorSelectionViewModel.ViewState.copy(state, null, null, null, this.$x, 31);
    }
}
