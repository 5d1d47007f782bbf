/*
 * Content of a filled palette slot. It combines the modifier with shape y.f_2.a, sizes it to size,
 * and makes it clickable with EmptyAction and the shared interaction source. It then draws painter
 * with that modifier. PaletteSlot builds one per filled slot and watches the same interaction
 * source to choose the slot size.
 */
package app.palette.ui;

import p.n0_2;

public final class SurfaceContent extends sd.k_2 implements rd.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final float size;
    public final r.l_2 interactionSource;
    public final z0.c_2 painter;

    public SurfaceContent(androidx.compose.ui.e_2 modifier, float size, r.l_2 interactionSource, z0.c_2 painter) {
        super(2);
        this.modifier = modifier;
        this.size = size;
        this.interactionSource = interactionSource;
        this.painter = painter;
    }

    @Override
    public final Object L0(Object o, Object o1) {
        g0.j_2 composer = (g0.j_2) o;
        // When the flags & 0xb equal 2 and composer.t() is true, nothing is drawn. Any other flag
        // value draws again.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.t()) {
            composer.y();
        } else {
            y.e_2 shape = y.f_2.a;
            // The interaction source passed here is the one PaletteSlot reads, so a press on this
            // slot switches it to pressedSlotSize and shows the divider.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.e_2.b(
                    androidx.compose.foundation.layout.d_2.j(a0.a_2.n(modifier, shape), size), interactionSource, null,
                    false, null, EmptyAction.INSTANCE, 28);
            n0_2.a(this.painter, null, clickableModifier, null, null, 0.0F, null, composer, 56, 120);
        }
        return fd.p_2.a;
    }
}
