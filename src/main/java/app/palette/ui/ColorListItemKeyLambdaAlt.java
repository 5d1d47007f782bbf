/*
 * Behaves like ColorListItemKeyLambda: X looks up the index in $items, discards the element and
 * returns null, and throws for an index out of range.
 */
package app.palette.ui;

import model.ColorItem;

import java.util.List;

public final class ColorListItemKeyLambdaAlt extends sd.k_2 implements rd.l_2 {
    public final List<ColorItem> $items;

    public ColorListItemKeyLambdaAlt(List<ColorItem> list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object X(Object p1) {
        int index = ((Number) p1).intValue();
        this.$items.get(index);
        return null;
    }
}
