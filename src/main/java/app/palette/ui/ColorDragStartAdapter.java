/*
 * Adapts a one-argument callback into a call to the view model's onDragStart. X casts its argument
 * to a ColorItem, forwards it to the view model read from field l, and returns fd.p_2.a.
 */
package app.palette.ui;

import model.ColorItem;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

public final class ColorDragStartAdapter extends sd.h_2 implements rd.l_2 {
    public ColorDragStartAdapter(ColorSelectionViewModel viewModel) {
        super(1, viewModel, ColorSelectionViewModel.class, "onDragStart",
                "onDragStart(Lcom/prirelia/painting/presentation/model/ColorUiModel;)V", 0);
    }

    @Override
    public final Object X(Object o) {
        ColorItem color = (ColorItem) o;
        ((ColorSelectionViewModel) this.l).onDragStart(color);
        return fd.p_2.a;
    }
}
