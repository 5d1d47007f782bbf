/*
 * Calls PaletteComposables.ColorPalettePanel again with the layout state, colors, current color,
 * selected list and three callbacks captured at construction. Only the stored change flags are
 * adjusted before the call. The second argument of L0 is read as a number but its value is
 * discarded.
 */
package app.palette.ui;

import java.util.List;

import model.ColorItem;
import s.j1_2;

public final class ColorPaletteContent extends sd.k_2 implements rd.p_2 {
    public final ColorItem $currentColor;
    public final j1_2 $layoutState;
    public final List<ColorItem> $selectedColors;
    public final int $$changed;
    public final List<ColorItem> $colors;
    public final rd.l_2<ColorItem, fd.p_2> onColorClick;
    public final rd.a_2<fd.p_2> onPrimaryClick;
    public final rd.a_2<fd.p_2> onSecondaryClick;

    /**
     * The constructor's argument order matches the order used in the ColorPalettePanel call.
     * function0 becomes onPrimaryClick and function02 becomes onSecondaryClick, so swapping them
     * swaps the two actions.
     */
    public ColorPaletteContent(j1_2 layoutState, List<ColorItem> list, ColorItem colorItem,
                               List<ColorItem> list2, rd.l_2<? super ColorItem, fd.p_2> function1,
                               rd.a_2<fd.p_2> function0, rd.a_2<fd.p_2> function02, int i) {
        super(2);
        this.$layoutState = layoutState;
        this.$colors = list;
        this.$currentColor = colorItem;
        this.$selectedColors = list2;
        this.onColorClick = (rd.l_2<ColorItem, fd.p_2>) function1;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.$$changed = i;
    }

    @Override
    public final Object L0(Object p0, Object p1) {
        final g0.j_2 composer = (g0.j_2) p0;
        ((Number) p1).intValue();
        // $$changed | 1 always sets the lowest bit before the value passes through f7.a_2.F1. For
        // example, 6 becomes 7.
        PaletteComposables.ColorPalettePanel(this.$layoutState, this.$colors, this.$currentColor, this.$selectedColors,
                this.onColorClick, this.onPrimaryClick, this.onSecondaryClick, composer, f7.a_2.F1(this.$$changed | 1));
        return fd.p_2.a;
    }
}
