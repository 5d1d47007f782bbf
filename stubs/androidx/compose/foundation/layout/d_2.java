// Replaces androidx.compose.foundation.layout.d_2, R8's name for Compose's SizeKt: hands on to it (through e_2.Mods for the Dp ones).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class d_2 {
    public static final FillElement a = FillElement.Companion.width(1f);

    /** fillMaxSize */
    public static e_2 c(Modifier m) {
        return e_2.Mods.fillMaxSize(m);
    }

    /** fillMaxHeight() */
    public static e_2 b(Modifier m) {
        return new e_2(SizeKt.fillMaxHeight(e_2.Mods.unwrap(m), 1f));
    }

    /** fillMaxWidth(fraction) */
    public static e_2 d(Modifier m, float fraction) {
        return e_2.Mods.fillMaxWidth(m, fraction);
    }

    /** fillMaxWidth() */
    public static e_2 e(Modifier m) {
        return e_2.Mods.fillMaxWidth(m, 1f);
    }

    /** height */
    public static e_2 f(Modifier m, float height) {
        return e_2.Mods.height(m, height);
    }

    /** heightIn(min, max) */
    public static e_2 g(Modifier m, float min, float max) {
        return e_2.Mods.heightIn(m, min, max);
    }

    /** heightIn(min) */
    public static e_2 h(Modifier m, float min) {
        return e_2.Mods.heightIn(m, min, Float.NaN);
    }

    /** size */
    public static e_2 j(Modifier m, float size) {
        return e_2.Mods.size(m, size);
    }

    /** size(width, height) */
    public static e_2 k(Modifier m, float width, float height) {
        return e_2.Mods.size(m, width, height);
    }

    /** width */
    public static e_2 l(Modifier m, float width) {
        return e_2.Mods.width(m, width);
    }

    /** widthIn$default(min, max): bit 0 of mask leaves min, bit 1 max unspecified */
    public static e_2 m(Modifier m, float min, float max, int mask) {
        return e_2.Mods.widthIn(m, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
