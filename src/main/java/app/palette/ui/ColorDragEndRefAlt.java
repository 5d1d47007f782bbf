package app.palette.ui;

import app.ui.StateViewModel;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

/**
 * Same behaviour as ColorDragEndRef. Passed as the drag-end callback to colorPalettePanel when
 * drop is disabled.
 */
public final class ColorDragEndRefAlt extends sd.h_2 implements rd.a_2 {
    public ColorDragEndRefAlt(ColorSelectionViewModel colorSelectionViewModel) {
        super(0, colorSelectionViewModel, ColorSelectionViewModel.class, "onDragEnd", "onDragEnd()V", 0);
    }

    @Override
    public final Object C() {
        StateViewModel viewModel = (ColorSelectionViewModel) this.l;
        // Reads the current state first so the copy keeps every other property.
        ColorSelectionViewModel.ViewState value = (ColorSelectionViewModel.ViewState) viewModel.state.getValue();
        // Copy of the state with its first property set to null, the rest kept
        viewModel.setState(ColorSelectionViewModel.ViewState.copy(value, null, null, null, 0.0F, 62));
        return fd.p_2.a;
    }
}
