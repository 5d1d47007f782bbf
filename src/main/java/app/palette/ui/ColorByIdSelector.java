/*
 * Looks up the color whose id matches the captured id in state.allColors and returns a copy of the
 * state with that color selected and its float value chosen.
 */
package app.palette.ui;

import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

import java.util.NoSuchElementException;

import model.ColorItem;

public final class ColorByIdSelector extends sd.k_2 implements rd.l_2 {
    public final String $colorId;

    public ColorByIdSelector(String str) {
        super(1);
        this.$colorId = str;
    }

    @Override
    public final Object X(Object p0) {
        final ColorSelectionViewModel.ViewState state = (ColorSelectionViewModel.ViewState) p0;
        sd.i_2.f(state, "state");
        // The scan is linear and stops at the first item whose id matches, so duplicate ids
        // resolve to the earliest one in allColors.
        for (ColorItem color : state.allColors) {
            if (sd.i_2.a(color.id, this.$colorId)) {
                // Picking the already selected color again resets the amount to full
                return ColorSelectionViewModel.ViewState.copy(state, null, null, color,
                        sd.i_2.a(color, state.selectedColor) ? 1.0F : state.medium, 15);
            }
        }
        // Reached only when no id matched, which includes an empty allColors, so callers must pass
        // an id that is present.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
