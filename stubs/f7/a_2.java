// Replaces f7.a_2, an R8 merge of Compose helpers: F1 = updateChangedFlags, w0 = Spacer, r0 = Divider, Q0 = border, t0 = DpSize.
package f7;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class a_2 {
    public static int F1(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void w0(Modifier modifier, g0.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(e_2.Mods.unwrap(modifier), g0.k_2.unwrap(composer), 0);
    }

    /** Divider$default in R8's order: mask bit 2 defaults thickness, bit 4 color. */
    public static void r0(float thickness, int changed, int mask, long color, g0.Composer composer, Modifier modifier) {
        Material.divider(e_2.Mods.unwrap(modifier), thickness, color, mask, g0.k_2.unwrap(composer), 0);
    }

    public static e_2 Q0(Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return e_2.Mods.border(modifier, width, color, shape);
    }

    public static long t0(float width, float height) {
        return d2.g_2.pack(width, height);
    }
}
