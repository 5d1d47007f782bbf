// Replaces s.g_2, R8's name for Compose's BoxKt: a = Box(modifier), c = rememberBoxMeasurePolicy.
package s;

import androidx.compose.foundation.layout.BoxKt;

public final class g_2 {
    public static void a(androidx.compose.ui.Modifier modifier, g0.Composer composer, int changed) {
        BoxKt.Box(androidx.compose.ui.e_2.Mods.unwrap(modifier), g0.k_2.unwrap(composer), changed);
    }

    public static j1.c0_2 c(r0.b_2 alignment, boolean propagateMinConstraints, g0.Composer composer) {
        return new j1.c0_2(BoxKt.rememberBoxMeasurePolicy((androidx.compose.ui.Alignment) alignment.real, propagateMinConstraints, g0.k_2.unwrap(composer), 0));
    }
}
