/*
 * Draws one grid cell. It takes the color at the given index, finds out whether that color is in
 * the selected list, and passes both to PaletteComposables.ColorPreviewItem along with the
 * captured callbacks and current color. Before doing this work it merges the incoming change flags
 * with answers from the composer, and it may skip the body entirely.
 */
package app.palette.ui;

import g0.w1_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import model.ColorItem;

public final class ColorGridItemsContent extends sd.k_2 implements rd.r_2 {
    public final ColorItem $currentColor;
    public final List<ColorItem> $selectedColors;
    public final int $$changed;
    public final List<ColorItem> $colors;
    public final rd.l_2<ColorItem, fd.p_2> $onColorClick;
    public final rd.a_2<fd.p_2> $onLongClick;

    public ColorGridItemsContent(List<ColorItem> list, List<ColorItem> list2,
                                 rd.l_2<ColorItem, fd.p_2> function1, rd.a_2<fd.p_2> function0,
                                 ColorItem colorItem, int i) {
        super(4);
        this.$colors = list;
        this.$selectedColors = list2;
        this.$onColorClick = function1;
        this.$onLongClick = function0;
        this.$currentColor = colorItem;
        this.$$changed = i;
    }

    @Override
    public final Object l0(Object p0, Object p1, Object p2, Object p3) {
        final u.z_2 items = (u.z_2) p0;
        final int index = ((Number) p1).intValue();
        final g0.j_2 composer = (g0.j_2) p2;
        final int changed = ((Number) p3).intValue();
        sd.i_2.f(items, "$this$items");
        // When the bits under mask 14 are zero, the composer is asked about items, and 4 or 2 is
        // ORed into dirty. Otherwise the caller's flags are used as they are.
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.J(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the item when neither the scope nor the index changed
        if ((((changed & 112) == 0 ? dirty | (composer.i(index) ? 32 : 16) : dirty) & 731) == 146 && composer.t()) {
            composer.y();
        } else {
            w1_2 beforeMarker = g0.f0_2.a;
            // The index is bounded by the item count set in ColorGridContent. A colors list that
            // shrank without rebuilding that content would throw here.
            final ColorItem color = this.$colors.get(index);
            final List<ColorItem> selectedColors = this.$selectedColors;
            boolean isSelected = false;
            // An empty selected list leaves isSelected false without iterating. Otherwise the
            // first equal element ends the scan.
            if (!(selectedColors instanceof Collection) || !selectedColors.isEmpty()) {
                final Iterator<ColorItem> iterator = selectedColors.iterator();
                while (iterator.hasNext()) {
                    if (sd.i_2.a(iterator.next(), color)) {
                        isSelected = true;
                        break;
                    }
                }
            }
            // Shifting right by 6 moves the caller's bits down, only the bits under 896 and 7168
            // are kept, and the fixed 32832 is ORed in. For example, $$changed 65536 shifts to
            // 1024, which survives the 7168 mask and gives 33856.
            int shifted = this.$$changed >> 6;
            PaletteComposables.ColorPreviewItem(isSelected, color, this.$onColorClick, this.$onLongClick,
                    this.$currentColor, composer, shifted & 896 | 32832 | shifted & 7168);
            w1_2 afterMarker = g0.f0_2.a;
        }
        return fd.p_2.a;
    }
}
