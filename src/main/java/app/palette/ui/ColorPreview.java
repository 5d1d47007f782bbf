/*
 * Given a modifier, draws one palette slot for the captured color. The slot is marked as selected
 * when that color equals the captured selected color, and its third argument is obtained from
 * color.colorRes through o1.b_2.a.
 */
package app.palette.ui;

import androidx.compose.ui.e_2;
import model.ColorItem;

public final class ColorPreview extends sd.k_2 implements rd.q_2 {
    public final ColorItem $selectedColor;
    public final ColorItem $color;

    public ColorPreview(ColorItem colorItem, ColorItem colorItem2) {
        super(3);
        this.$color = colorItem;
        this.$selectedColor = colorItem2;
    }

    @Override
    public final Object U(Object p0, Object p1, Object p2) {
        final e_2 modifier = (e_2) p0;
        final g0.j_2 composer = (g0.j_2) p1;
        int changed = ((Number) p2).intValue();
        sd.i_2.f(modifier, "modifier");
        // When the modifier bits under mask 14 are empty, the composer's answer about the modifier
        // adds 4 or 2.
        if ((changed & 14) == 0) {
            changed |= composer.J(modifier) ? 4 : 2;
        }
        // The body is skipped only if the bits under 91 equal 18 and composer.t() holds.
        if ((changed & 91) == 18 && composer.t()) {
            composer.y();
        } else {
            ColorItem selectedColor = this.$selectedColor;
            ColorItem color = this.$color;
            // Only the modifier bits (mask 14) of the flags are forwarded, ORed with the fixed
            // 512.
            PaletteComposables.PaletteSlot(modifier, sd.i_2.a(color, selectedColor),
                    o1.b_2.a(color.colorRes, composer), composer, changed & 14 | 512);
        }
        return fd.p_2.a;
    }
}
