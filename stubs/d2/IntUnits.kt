// Replaces d2.j_2 (IntSize, packed width:height in a: b = height, a(x, y) = equals) and d2.h_2 (IntOffset: c = y): hand on to the real ones.
package d2

import androidx.compose.ui.unit.IntSize

class j_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun of(size: IntSize) = j_2((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFF_FFFFL))
        @JvmStatic fun b(v: Long): Int = v.toInt()
        @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
    }
}

object h_2 {
    @JvmStatic fun c(v: Long): Int = v.toInt()
}
