// Replaces u0.u_2, R8's name for Compose's FocusState: b = isFocused.
package u0

import androidx.compose.ui.focus.FocusState

class u_2(@JvmField val real: FocusState) {
    fun b(): Boolean = real.isFocused
}
