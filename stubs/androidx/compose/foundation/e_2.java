// Replaces androidx.compose.foundation.e_2, R8's name for Compose's ClickableKt: b / c = clickable$default with / without an interaction source.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class e_2 {
    /** clickable$default(modifier, interactionSource, indication, enabled, role, onClick, mask): only the source and click are given. */
    public static androidx.compose.ui.e_2 b(Modifier m, r.l_2 source, Object indication, boolean enabled, Object role, kotlin.jvm.functions.Function0<?> onClick, int mask) {
        // Indication, enabled and role are dropped: always enabled, with no indication drawn.
        return androidx.compose.ui.e_2.Mods.clickable(m, source.real, onClick);
    }

    public static androidx.compose.ui.e_2 c(Modifier m, kotlin.jvm.functions.Function0<?> onClick, int mask) {
        return androidx.compose.ui.e_2.Mods.clickable(m, onClick);
    }
}
