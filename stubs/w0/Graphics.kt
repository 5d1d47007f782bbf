// Replaces w0.u_2 (ColorFilter, from an android ColorFilter), w0.s0_2 (SolidColor), w0.t_2 (Color companion: b = Black, c = White, f = Transparent, g = Unspecified; b(c, alpha) = copy, c(a, b) = equals, luminance), w0.o0_2 (Shadow) and w0.k0_2 (a = RectangleShape): hold the real ones.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.luminance

class u_2(@JvmField val real: ColorFilter) {
    constructor(filter: android.graphics.ColorFilter) : this(filter.asComposeColorFilter())
}

class s0_2(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}

object t_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}

object k0_2 {
    @JvmField val a = `k0_2$a`()
}

class o0_2(@JvmField val real: androidx.compose.ui.graphics.Shadow?)
