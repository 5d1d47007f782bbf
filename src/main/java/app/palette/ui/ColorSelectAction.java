/*
 * Replaces the picker color at a captured index with a new color and returns the updated view
 * state. If the replaced color's id matches the selected color's id, the selection moves to the
 * new color. In that case the new id is also written into the shared holder, so the code that
 * supplied the holder can read it after the update runs.
 */
package app.palette.ui;

import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.ColorItem;

public final class ColorSelectAction extends sd.k_2 implements rd.l_2 {
    public final sd.a0_2<String> $nameHolder;
    public final int $index;
    public final ColorItem $newColor;

    public ColorSelectAction(int i, sd.a0_2<String> ref$ObjectRef, ColorItem colorItem) {
        super(1);
        this.$index = i;
        this.$nameHolder = ref$ObjectRef;
        this.$newColor = colorItem;
    }

    @Override
    public final Object X(Object p0) {
        final ColorSelectionViewModel.ViewState state = (ColorSelectionViewModel.ViewState) p0;
        sd.i_2.f(state, "state");
        final List<ColorItem> pickerColors = state.pickerColors;
        final int index = this.$index;
        // get(index) throws for an index outside pickerColors, before the holder is touched.
        final ColorItem replacedColor = pickerColors.get(index);
        ColorItem selectedColor = state.selectedColor;
        // Only the ids are compared, not whole items.
        boolean wasSelected = sd.i_2.a(selectedColor.id, replacedColor.id);
        final ColorItem newColor = this.$newColor;
        // The replaced color was the selected one, so the selection follows the new color
        if (wasSelected) {
            // This write is a side effect of running the update. Each time this lambda is applied
            // and the ids match, the holder is overwritten again.
            this.$nameHolder.k = newColor.id;
            selectedColor = newColor;
        }
        // A fresh list is filled instead of editing pickerColors in place, so the incoming state's
        // list keeps its contents. For example, [A, B, C] with index 1 gives [A, N, C], with the
        // same size and order.
        final List<ColorItem> newColors = new ArrayList<>(gd.q_2.P1(pickerColors));
        final Iterator<ColorItem> it = pickerColors.iterator();
        int i = 0;
        while (it.hasNext()) {
            ColorItem color = it.next();
            int next = i + 1;
            // i starts at 0 and only grows, so this branch runs only after an int wraparound. It
            // always ends in a throw.
            if (i < 0) {
                androidx.activity.r_2.G1();
                throw null;
            }
            if (index == i) {
                color = newColor;
            }
            newColors.add(color);
            i = next;
        }
        return ColorSelectionViewModel.ViewState.copy(state, null, newColors, selectedColor, 0.0F, 38);
    }
}
