// Replaces w1.z_2 (FontWeight: o = Normal, p = Medium, q = SemiBold), w1.k_2 (Font) and w1.r_2 (FontFamily from a font list), w1.u_2 (FontStyle), w1.v_2 (FontSynthesis), w1.l_2 (FontFamily): holders of the real ones.
package w1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class z_2(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val o = z_2(FontWeight.Normal)
        @JvmField val p = z_2(FontWeight.Medium)
        @JvmField val q = z_2(FontWeight.SemiBold)
    }
}

class k_2(@JvmField val real: Font)

class r_2(fonts: List<k_2>) {
    @JvmField val real: FontFamily = FontFamily(fonts.map { it.real })
}

object Fonts {
    @JvmStatic fun font(resId: Int) = k_2(androidx.compose.ui.text.font.Font(resId))
}

class u_2(val real: androidx.compose.ui.text.font.FontStyle?)
class v_2(val real: androidx.compose.ui.text.font.FontSynthesis?)
class l_2(@JvmField val real: FontFamily?)
