// Replaces d2.g_2 (DpSize: a = height, b = width of the packed long), d2.e_2 (Dp: b = equals, j = toString) and d2.c_2 (Density, B0 = Dp.toPx): hand on to the real ones.
package d2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic fun pack(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFF_FFFFL)
    @JvmStatic fun a(size: Long): Float = Float.fromBits(size.toInt())
    @JvmStatic fun b(size: Long): Float = Float.fromBits((size ushr 32).toInt())
}

object e_2 {
    @JvmStatic fun b(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
    @JvmStatic fun j(value: Float): String = Dp(value).toString()
}

class c_2(@JvmField val real: Density) : Density by real {
    /** toPx of a Dp given as its float. */
    fun B0(dp: Float): Float = real.run { Dp(dp).toPx() }
}
