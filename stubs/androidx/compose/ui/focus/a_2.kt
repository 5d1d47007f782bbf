// Replaces androidx.compose.ui.focus.a_2, R8's name for Compose's FocusChangedModifierKt: b = onFocusChanged, the callback given the state as u0.u_2.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

object a_2 {
    @JvmStatic fun b(modifier: Modifier, onFocusChanged: Function1<Any?, *>): e_2 =
        e_2(e_2.Mods.unwrap(modifier).onFocusChanged { onFocusChanged.invoke(u0.u_2(it)) })
}
