/*
 * Works the same way as ColorDragEndRef: C() casts inherited field l to ColorSelectionViewModel
 * and calls onDragEnd(). ColorPaletteDragAndDropLambda passes this one to ColorPalettePanel
 * instead of ColorsGrid.
 */
package app.palette.ui;

import app.ui.StateViewModel;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

public final class ColorDragEndRefAlt extends sd.h_2 implements rd.a_2 {
    public ColorDragEndRefAlt(ColorSelectionViewModel colorSelectionViewModel) {
        super(0, colorSelectionViewModel, ColorSelectionViewModel.class, "onDragEnd", "onDragEnd()V", 0);
    }

    @Override
    public final Object C() {
        ((ColorSelectionViewModel) this.l).onDragEnd();
        return fd.p_2.a;
    }
}
