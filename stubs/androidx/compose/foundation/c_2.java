// Replaces androidx.compose.foundation.c_2, R8's name for Compose's BackgroundKt: b = background(color), a = background(color, shape).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class c_2 {
    public static e_2 b(Modifier m, long color) {
        return e_2.Mods.background(m, color);
    }

    public static e_2 a(Modifier m, long color, y.e_2 shape) {
        return e_2.Mods.background(m, color, shape);
    }
}
