// Replaces accompanist-systemuicontroller's SystemUiController (g6.b_2: a = setSystemBarsColor), its Android implementation
// (g6.a_2: holds the real one) and g6.c_2 (b = the black scrim laid over a light colour that gets light icons).
package g6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.google.accompanist.systemuicontroller.SystemUiController

interface b_2 {
    fun a(color: Long, darkIcons: Boolean, isNavigationBarContrastEnforced: Boolean, transformColorForLightContent: (Color) -> Color)
}

class a_2(@JvmField val real: SystemUiController) : b_2 {
    override fun a(color: Long, darkIcons: Boolean, isNavigationBarContrastEnforced: Boolean, transformColorForLightContent: (Color) -> Color) =
        real.setSystemBarsColor(Color(color.toULong()), darkIcons, isNavigationBarContrastEnforced, transformColorForLightContent)
}

object c_2 {
    @JvmField val b: (Color) -> Color = { original -> Color(0f, 0f, 0f, 0.3f).compositeOver(original) }
}
