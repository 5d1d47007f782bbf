/*
 * Wraps a ColorSelectionViewModel as a one-argument callback whose X forwards a ColorItem to
 * onDragStart. ColorPaletteDragAndDropLambda hands it to ColorPalettePanel.
 */
package app.palette.ui;

import model.ColorItem;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

public final class ColorDragStartRef extends sd.h_2 implements rd.l_2 {
    public ColorDragStartRef(ColorSelectionViewModel colorSelectionViewModel) {
        super(1, colorSelectionViewModel, ColorSelectionViewModel.class, "onDragStart", "onDragStart(Lcom/prirelia/painting/presentation/model/ColorUiModel;)V", 0);
    }

    @Override
    public final Object X(Object p1) {
        // An argument that is not a ColorItem fails here with ClassCastException before the view
        // model is reached.
        ColorItem colorItem = (ColorItem) p1;
        sd.i_2.f(colorItem, "p0");
        ((ColorSelectionViewModel) this.l).onDragStart(colorItem);
        return fd.p_2.a;
    }
}
