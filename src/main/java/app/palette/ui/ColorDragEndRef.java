/*
 * Wraps a ColorSelectionViewModel as a callback that takes no arguments and runs its onDragEnd().
 * ColorPaletteDragAndDropLambda passes one to ColorsGrid as that grid's drag-end callback.
 */
package app.palette.ui;

import app.ui.StateViewModel;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

/**
 * Drag-end callback bound to onDragEnd of the given view model.
 */
public final class ColorDragEndRef extends sd.h_2 implements rd.a_2 {
    public ColorDragEndRef(ColorSelectionViewModel colorSelectionViewModel) {
        super(0, colorSelectionViewModel, ColorSelectionViewModel.class, "onDragEnd", "onDragEnd()V", 0);
    }

    @Override
    public final Object C() {
        ((ColorSelectionViewModel) this.l).onDragEnd();
        return fd.p_2.a;
    }
}
