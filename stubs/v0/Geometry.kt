// Replaces v0.c_2 (Offset, packed x:y in a long: b = Zero, d = Unspecified; c/d = x/y, e = minus, f = plus) and v0.f_2 (Size, packed width:height: c = minDimension): hand on to the real ones.
package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

class c_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = pack(Offset.Zero)
        @JvmField val d: Long = pack(Offset.Unspecified)
        @JvmStatic fun pack(o: Offset): Long = (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFF_FFFFL)
        @JvmStatic fun of(v: Long) = Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
        @JvmStatic fun c(v: Long): Float = of(v).x
        @JvmStatic fun d(v: Long): Float = of(v).y
        @JvmStatic fun e(a: Long, b: Long): Long = pack(of(a) - of(b))
        @JvmStatic fun f(a: Long, b: Long): Long = pack(of(a) + of(b))
    }
}

object f_2 {
    @JvmStatic fun pack(s: Size): Long = (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xFFFF_FFFFL)
    @JvmStatic fun of(v: Long) = Size(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
    @JvmStatic fun c(v: Long): Float = of(v).minDimension
}
