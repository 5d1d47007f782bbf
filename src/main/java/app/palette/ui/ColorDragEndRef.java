package app.palette.ui;

import app.ui.StateViewModel;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

/**
 * Drag-end callback bound to onDragEnd of the given view model. Calling it rewrites the view model
 * state directly instead of going through that method.
 */
public final class ColorDragEndRef extends sd.h_2 implements rd.a_2 {
    public ColorDragEndRef(ColorSelectionViewModel colorSelectionViewModel) {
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
