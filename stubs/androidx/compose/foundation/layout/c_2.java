// Replaces androidx.compose.foundation.layout.c_2, R8's name for Compose's PaddingKt: hands on to it.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class c_2 {
    /** padding(all) */
    public static e_2 d(Modifier m, float all) {
        return e_2.Mods.padding(m, all);
    }

    /** padding(horizontal, vertical) */
    public static e_2 e(Modifier m, float horizontal, float vertical) {
        return e_2.Mods.padding(m, horizontal, vertical);
    }

    /** padding$default(start, top, end, bottom, mask): each of bits 1, 2, 4, 8 defaults its side to 0. */
    public static e_2 h(Modifier m, float start, float top, float end, float bottom, int mask) {
        return e_2.Mods.padding(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding$default(horizontal, vertical, mask): bit 1 defaults horizontal, bit 2 vertical, to 0. */
    public static e_2 f(Modifier m, float horizontal, float vertical, int mask) {
        return e_2.Mods.padding(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
