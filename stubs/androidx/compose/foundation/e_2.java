// Replaces androidx.compose.foundation.e_2, R8's name for Compose's ClickableKt: c = clickable$default(modifier, onClick, mask).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class e_2 {
    public static androidx.compose.ui.e_2 c(Modifier m, kotlin.jvm.functions.Function0<?> onClick, int mask) {
        return androidx.compose.ui.e_2.Mods.clickable(m, onClick);
    }
}
