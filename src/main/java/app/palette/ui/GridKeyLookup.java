package app.palette.ui;

import java.util.List;

import model.ColorItem;

/**
 * Per-index function passed to the grid. It returns null for every index that lies inside $colors.
 */
public final class GridKeyLookup extends sd.k_2 implements rd.l_2 {
    public final List<ColorItem> $colors;

    public GridKeyLookup(List<ColorItem> list) {
        super(1);
        this.$colors = list;
    }

    @Override
    public final Object X(Object p0) {
        final int index = ((Number) p0).intValue();
        // Looks the item up but gives no value for it
        this.$colors.get(index);
        return null;
    }
}
