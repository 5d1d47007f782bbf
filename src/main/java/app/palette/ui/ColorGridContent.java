/*
 * Fills a lazy vertical grid receiver with one item per color. GridKeyLookup serves as the
 * per-index lookup, and ColorGridItemsContent is the item body. Every captured value is forwarded
 * unchanged, so each cell sees the same selected list, click callbacks, current color and change
 * flags. The grid itself holds no state; a new instance is needed whenever any of these inputs
 * change.
 */
package app.palette.ui;

import java.util.List;

import model.ColorItem;
import u.r0_2;

public final class ColorGridContent extends sd.k_2 implements rd.l_2 {
    public final ColorItem $currentColor;
    public final List<ColorItem> $selectedColors;
    /**
     * The caller's change flags are not used here. They travel to each item, which shifts and
     * masks them before calling ColorPreviewItem.
     */
    public final int $$changed;
    public final List<ColorItem> $colors;
    public final rd.l_2<ColorItem, fd.p_2> $onColorClick;
    public final rd.a_2<fd.p_2> $onLongClick;

    public ColorGridContent(List<ColorItem> list, List<ColorItem> list2,
                            rd.l_2<? super ColorItem, fd.p_2> function1, rd.a_2<fd.p_2> function0,
                            ColorItem colorItem, int i) {
        super(1);
        this.$colors = list;
        this.$selectedColors = list2;
        this.$onColorClick = (rd.l_2<ColorItem, fd.p_2>) function1;
        this.$onLongClick = function0;
        this.$currentColor = colorItem;
        this.$$changed = i;
    }

    @Override
    public final Object X(Object p0) {
        final r0_2 gridScope = (r0_2) p0;
        sd.i_2.f(gridScope, "$this$LazyVerticalGrid");
        final List<ColorItem> selectedColors = this.$selectedColors;
        final rd.l_2<ColorItem, fd.p_2> onColorClick = this.$onColorClick;
        final rd.a_2<fd.p_2> onLongClick = this.$onLongClick;
        final ColorItem currentColor = this.$currentColor;
        final int changed = this.$$changed;
        final List<ColorItem> list = this.$colors;
        // The item count equals colors.size(), so the indexes handed to GridKeyLookup and
        // ColorGridItemsContent run from 0 to size minus 1. Both hold the same list instance, so
        // they stay in step.
        gridScope.a(list.size(), null, new GridKeyLookup(list), n0.b_2.c(699646206,
                new ColorGridItemsContent(list, selectedColors, onColorClick, onLongClick, currentColor, changed), true));
        return fd.p_2.a;
    }
}
