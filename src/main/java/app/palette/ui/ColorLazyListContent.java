/*
 * Fills a LazyColumn receiver with one entry per color, the same way ColorGridContent fills the
 * grid. It passes the item count, ColorListItemKeyLambdaAlt built over the same list, and a
 * ColorItemsBlock body to scope.b. All captured inputs, including the change flags, are forwarded
 * untouched, so every row shares one selected list, one pair of callbacks and one current color.
 */
package app.palette.ui;

import java.util.List;

import model.ColorItem;
import t.j0_2;

public final class ColorLazyListContent extends sd.k_2 implements rd.l_2 {
    public final ColorItem $currentColor;
    public final List<ColorItem> $selectedColors;
    /**
     * Handed unchanged to ColorItemsBlock, which shifts it right by 6 before masking it for each
     * row.
     */
    public final int $$changed;
    public final List<ColorItem> $colors;
    public final rd.l_2<ColorItem, fd.p_2> $onColorClick;
    public final rd.a_2<fd.p_2> $onColorLongClick;

    public ColorLazyListContent(List<ColorItem> list, List<ColorItem> list2,
                                rd.l_2<? super ColorItem, fd.p_2> function1, rd.a_2<fd.p_2> function0,
                                ColorItem colorItem, int i) {
        super(1);
        this.$colors = list;
        this.$selectedColors = list2;
        this.$onColorClick = (rd.l_2<ColorItem, fd.p_2>) function1;
        this.$onColorLongClick = function0;
        this.$currentColor = colorItem;
        this.$$changed = i;
    }

    @Override
    public final Object X(Object p0) {
        final j0_2 scope = (j0_2) p0;
        sd.i_2.f(scope, "$this$LazyColumn");
        final List<ColorItem> selectedColors = this.$selectedColors;
        final rd.l_2<ColorItem, fd.p_2> onColorClick = this.$onColorClick;
        final rd.a_2<fd.p_2> onColorLongClick = this.$onColorLongClick;
        final ColorItem currentColor = this.$currentColor;
        final int changed = this.$$changed;
        final List<ColorItem> list = this.$colors;
        // The list instance is shared by the count, the key lambda and the row body. Rows
        // therefore index into exactly the list whose size was reported here.
        scope.b(list.size(), new ColorListItemKeyLambdaAlt(list), n0.b_2.c(-632812321,
                new ColorItemsBlock(list, selectedColors, onColorClick, onColorLongClick, currentColor, changed), true));
        return fd.p_2.a;
    }
}
