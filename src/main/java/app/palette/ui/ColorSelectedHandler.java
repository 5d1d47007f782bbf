/*
 * Handles a color picked at an index. L0 sends a ColorSelectAction carrying the index, an empty
 * holder and the color to the view model's updateState. If the update left a name in the holder,
 * L0 passes that name to onSelectedColorChanged.
 */
package app.palette.ui;

import app.ui.StateViewModel;

import model.ColorItem;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

public final class ColorSelectedHandler extends sd.k_2 implements rd.p_2 {
    public final ColorSelectionViewModel viewModel;
    public final rd.l_2<String, fd.p_2> onSelectedColorChanged;

    public ColorSelectedHandler(ColorSelectionViewModel viewModel,
            rd.l_2<? super String, fd.p_2> onSelectedColorChanged) {
        super(2);
        this.viewModel = viewModel;
        this.onSelectedColorChanged = (rd.l_2<String, fd.p_2>) onSelectedColorChanged;
    }

    @Override
    public final Object L0(Object o, Object o1) {
        ColorItem color = (ColorItem) o;
        // The index arrives boxed as a Number, so any integer box type is accepted.
        int index = ((Number) o1).intValue();
        StateViewModel stateViewModel = viewModel;
        // Filled by the state update with the name of the newly selected color, if any
        sd.a0_2 selectedName = new sd.a0_2<>();
        stateViewModel.updateState(new ColorSelectAction(index, selectedName, color));
        String name = (String) selectedName.k;
        // If the update did not put a name in the holder, its k field stays null and the callback
        // is not called.
        if (name != null) {
            onSelectedColorChanged.X(name);
        }
        return fd.p_2.a;
    }
}
