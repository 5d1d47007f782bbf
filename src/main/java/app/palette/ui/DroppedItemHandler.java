/*
 * Adapts a one-argument drop callback to the two-argument $onItemDropped by adding the position of
 * the row's own item in items. ColorListItemsLambda creates one of these per row.
 */
package app.palette.ui;

import model.ColorItem;

import java.util.List;

public final class DroppedItemHandler extends sd.k_2 implements rd.l_2 {
    public final ColorItem item;
    public final List<ColorItem> items;
    public final rd.p_2<ColorItem, Integer, fd.p_2> onItemDropped;

    public DroppedItemHandler(rd.p_2<? super ColorItem, ? super Integer, fd.p_2> onItemDropped, List<ColorItem> list, ColorItem colorItem) {
        super(1);
        this.onItemDropped = (rd.p_2<ColorItem, Integer, fd.p_2>) onItemDropped;
        this.items = list;
        this.item = colorItem;
    }

    @Override
    public final Object X(Object p1) {
        ColorItem droppedItem = (ColorItem) p1;
        sd.i_2.f(droppedItem, "droppedItem");
        // indexOf compares with equals and returns the first match. With [A, B, A], a drop on the
        // second A reports 0, and an item that is not in the list reports -1.
        this.onItemDropped.L0(droppedItem, Integer.valueOf(this.items.indexOf(this.item)));
        return fd.p_2.a;
    }
}
