/*
 * Captures the arguments of one ColorDropTarget call: the drop callback, the item, the size and
 * the flags. It replays them with the $composer given to each L0 call.
 */
package app.palette.ui;

import model.ColorItem;

public final class ColorPaletteDropTargetContent extends sd.k_2 implements rd.p_2 {
    public final float $size;
    public final int $contentFlags;
    public final ColorItem $colorItem;
    public final rd.l_2<ColorItem, fd.p_2> $onColorDropped;

    public ColorPaletteDropTargetContent(float size, int i, ColorItem colorItem, rd.l_2 onColorDropped) {
        super(2);
        this.$onColorDropped = onColorDropped;
        this.$colorItem = colorItem;
        this.$size = size;
        this.$contentFlags = i;
    }

    @Override
    public final Object L0(Object p1, Object p2) {
        g0.j_2 $composer = (g0.j_2) p1;
        ((Number) p2).intValue();
        // Bit 0 of $contentFlags is set before f7.a_2.F1 receives it, so 4 becomes 5.
        PaletteComposables.ColorDropTarget(this.$onColorDropped, this.$colorItem, this.$size, $composer, f7.a_2.F1(this.$contentFlags | 1));
        return fd.p_2.a;
    }
}
