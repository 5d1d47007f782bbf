/*
 * Calls PaletteComposables.ColorPreviewItem again with the selection flag, color, click and
 * long-click callbacks, and current color captured at construction. The composer comes from the
 * first argument of L0, and the second argument is discarded.
 */
package app.palette.ui;

import model.ColorItem;

public final class ColorSwatchContent extends sd.k_2 implements rd.p_2 {
    public final ColorItem $color;
    public final ColorItem $currentColor;
    public final boolean $selected;
    public final int $$changed;
    public final rd.a_2<fd.p_2> $onLongClick;
    public final rd.l_2<ColorItem, fd.p_2> onColorClick;

    public ColorSwatchContent(boolean z, ColorItem colorItem, rd.l_2<? super ColorItem, fd.p_2> function1,
                              rd.a_2<fd.p_2> function0, ColorItem colorItem2, int i) {
        super(2);
        this.$selected = z;
        this.$color = colorItem;
        // The wildcard-typed callback is narrowed by a cast so it matches the ColorPreviewItem
        // parameter it is passed to.
        this.onColorClick = (rd.l_2<ColorItem, fd.p_2>) function1;
        this.$onLongClick = function0;
        this.$currentColor = colorItem2;
        this.$$changed = i;
    }

    @Override
    public final Object L0(Object p0, Object p1) {
        final g0.j_2 composer = (g0.j_2) p0;
        ((Number) p1).intValue();
        // Before the call, bit 1 is forced on in the stored flags ($$changed 8 becomes 9), which
        // are then passed through f7.a_2.F1.
        PaletteComposables.ColorPreviewItem(this.$selected, this.$color, this.onColorClick, this.$onLongClick,
                this.$currentColor, composer, f7.a_2.F1(this.$$changed | 1));
        return fd.p_2.a;
    }
}
