/*
 * Captures a row layout, an enabled flag, a color list, a drop callback and flags. On each L0 call
 * it passes them, with the given $composer, to PaletteComposables.DraggableColorsColumn.
 */
package app.palette.ui;

import model.ColorItem;

import java.util.List;

import s.j1_2;

public final class ColorPaletteContentLambda extends sd.k_2 implements rd.p_2 {
    public final int $contentFlags;
    public final boolean $isEnabled;
    public final List<ColorItem> $items;
    public final rd.p_2<ColorItem, Integer, fd.p_2> $onItemDropped;
    public final j1_2 $rowLayout;

    public ColorPaletteContentLambda(j1_2 rowLayout, boolean isEnabled, List<ColorItem> list, rd.p_2<? super ColorItem, ? super Integer, fd.p_2> onItemDropped, int i) {
        super(2);
        this.$rowLayout = rowLayout;
        this.$isEnabled = isEnabled;
        this.$items = list;
        this.$onItemDropped = (rd.p_2<ColorItem, Integer, fd.p_2>) onItemDropped;
        this.$contentFlags = i;
    }

    @Override
    public final Object L0(Object p1, Object p2) {
        g0.j_2 $composer = (g0.j_2) p1;
        ((Number) p2).intValue();
        // Bit 0 of $contentFlags is forced on before f7.a_2.F1 receives it, so 6 becomes 7 and 7
        // stays 7.
        PaletteComposables.DraggableColorsColumn(this.$rowLayout, this.$isEnabled, this.$items, this.$onItemDropped, $composer, f7.a_2.F1(this.$contentFlags | 1));
        return fd.p_2.a;
    }
}
