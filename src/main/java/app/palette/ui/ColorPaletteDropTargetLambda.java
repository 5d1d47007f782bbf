/*
 * Draws the content of one drop target. It reports an accepted drop through $onColorDropped, shows
 * the image of $colorItem when there is one, and always adds a ColorSlot of $size.
 */
package app.palette.ui;

import app.dimens.WindowSizeDimens;
import model.ColorItem;

import p.n0_2;

public final class ColorPaletteDropTargetLambda extends sd.k_2 implements rd.s_2 {
    public final ColorItem $colorItem;
    public final int $targetFlags;
    public final rd.l_2<ColorItem, fd.p_2> $onColorDropped;
    public final float $size;

    public ColorPaletteDropTargetLambda(float size, int i, ColorItem colorItem, rd.l_2 onColorDropped) {
        super(5);
        this.$colorItem = colorItem;
        this.$size = size;
        this.$targetFlags = i;
        this.$onColorDropped = onColorDropped;
    }

    @Override
    public final Object H(Object p1, Object p2, Object p3, Object p4, Object p5) {
        s.i_2 $this$ColorPaletteDropTarget = (s.i_2) p1;
        boolean isAccepting = (Boolean) p2;
        ColorItem acceptedItem = (ColorItem) p3;
        g0.j_2 $composer = (g0.j_2) p4;
        ((Number) p5).intValue();
        sd.i_2.f($this$ColorPaletteDropTarget, "$this$ColorPaletteDropTarget");
        // Both conditions must hold. A non-null acceptedItem with isAccepting false reports
        // nothing, and so does isAccepting true with no item. The callback fires on every call
        // where both hold.
        if (acceptedItem != null && isAccepting) {
            this.$onColorDropped.X(acceptedItem);
        }
        ColorItem colorItem = this.$colorItem;
        // A null $colorItem leaves the slot without an image. Otherwise the image comes from
        // colorItem.imageRes, drawn with a modifier padded by the small current margin.
        if (colorItem != null) {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.d_2.j(a0.a_2.n(androidx.compose.ui.e_2.a_2.c, y.f_2.a), WindowSizeDimens.currentMargin($composer).small);
            n0_2.a(o1.b_2.a(colorItem.imageRes, $composer), null, modifier, null, null, 0.0f, null, $composer, 56, 120);
        }
        // The flags are shifted right by 6 and masked with 0xe. For example, $targetFlags 0x1C0
        // gives 7 after the shift and 6 after the mask, which drops bit 0.
        PaletteComposables.ColorSlot($size, false, null, $composer, $targetFlags >> 6 & 0xe, 6);
        return fd.p_2.a;
    }
}
