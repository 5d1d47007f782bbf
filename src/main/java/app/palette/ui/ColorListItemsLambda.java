/*
 * Builds the content of one lazy-column row. For the given index it takes that ColorItem from
 * $items and shows it through PaletteComposables.ColorDropTarget, together with a
 * DroppedItemHandler that reports drops against $listItems.
 */
package app.palette.ui;

import model.ColorItem;

import g0.w1_2;

import java.util.List;

public final class ColorListItemsLambda extends sd.k_2 implements rd.r_2 {
    public final List<ColorItem> $items;
    public final float $spacing;
    public final rd.p_2 $onItemDropped;
    public final List<ColorItem> $listItems;

    public ColorListItemsLambda(List<ColorItem> list, float spacing, rd.p_2 onItemDropped, List<ColorItem> listItems) {
        super(4);
        this.$items = list;
        this.$spacing = spacing;
        this.$onItemDropped = onItemDropped;
        this.$listItems = listItems;
    }

    @Override
    public final Object l0(Object p1, Object p2, Object p3, Object p4) {
        t.c_2 $this$items = (t.c_2) p1;
        int index = ((Number) p2).intValue();
        g0.j_2 $composer = (g0.j_2) p3;
        int $changed = ((Number) p4).intValue();
        sd.i_2.f($this$items, "$this$items");
        int $dirty;
        // When bits 1-3 of $changed are all zero, 4 or 2 is OR'd in, depending on
        // $composer.J($this$items).
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.J($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 4-6 are filled the same way with 32 or 16 from $composer.i(index). The result
        // masked with 0x2db must equal 146 (bits 1, 4 and 7), and t() must be true, for y() to
        // run. Example: $changed 0 with both calls false gives 2|16 = 18, which masks to 18, so
        // the row is built.
        if (((($changed & 0x70) == 0 ? $dirty | ($composer.i(index) ? 32 : 16) : $dirty) & 0x2db) == 146 && $composer.t()) {
            $composer.y();
        } else {
            w1_2 local = g0.f0_2.a;
            ColorItem colorItem = (ColorItem) this.$items.get(index);
            PaletteComposables.ColorDropTarget(new DroppedItemHandler(this.$onItemDropped, this.$listItems, colorItem), colorItem, this.$spacing, $composer, 64);
        }
        return fd.p_2.a;
    }
}
