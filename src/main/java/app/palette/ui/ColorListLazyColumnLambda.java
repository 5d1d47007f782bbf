/*
 * Fills the LazyColumn receiver with one entry per ColorItem. It passes the list size, a
 * ColorListItemKeyLambda and a ColorListItemsLambda wrapped by n0.b_2.c under a fixed key.
 */
package app.palette.ui;

import model.ColorItem;

import java.util.List;

import t.j0_2;

public final class ColorListLazyColumnLambda extends sd.k_2 implements rd.l_2 {
    public final List<ColorItem> $items;
    public final float $spacing;
    public final rd.p_2<ColorItem, Integer, fd.p_2> $onItemDropped;

    public ColorListLazyColumnLambda(List<ColorItem> list, float spacing, rd.p_2<? super ColorItem, ? super Integer, fd.p_2> onItemDropped) {
        super(1);
        this.$items = list;
        this.$spacing = spacing;
        this.$onItemDropped = (rd.p_2<ColorItem, Integer, fd.p_2>) onItemDropped;
    }

    @Override
    public final Object X(Object p1) {
        j0_2 $this$LazyColumn = (j0_2) p1;
        sd.i_2.f($this$LazyColumn, "$this$LazyColumn");
        List<ColorItem> list = this.$items;
        // $items is passed twice, once as the row source and once as the list for the index
        // lookup. So a drop on row 1 of [A, B, C] reports B with index 1.
        $this$LazyColumn.b(list.size(), new ColorListItemKeyLambda(list), n0.b_2.c(-632812321, new ColorListItemsLambda(this.$items, this.$spacing, this.$onItemDropped, this.$items), true));
        return fd.p_2.a;
    }
}
