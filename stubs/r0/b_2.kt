// Replaces r0.b_2, R8's name for Compose's Alignment (a_2 = Horizontal, b_3 = Vertical), and r0.a_2.a_3, its Companion: holders of the real ones.
package r0

import androidx.compose.ui.Alignment

open class b_2(@JvmField val real: Any) {
    open class a_2(real: Alignment.Horizontal) : b_2(real)

    class b_3(real: Alignment.Vertical) : b_2(real)
}

class a_2 {
    object a_3 {
        @JvmField val a = b_2(Alignment.TopStart)
        @JvmField val c = b_2(Alignment.TopEnd)
        @JvmField val e = b_2(Alignment.Center)
        @JvmField val g = b_2(Alignment.BottomStart)
        @JvmField val h = b_2(Alignment.BottomCenter)
        @JvmField val j = b_2.b_3(Alignment.Top)
        @JvmField val k = b_2.b_3(Alignment.CenterVertically)
        @JvmField val m = b_2.a_2(Alignment.Start)
        @JvmField val n = b_2.a_2(Alignment.CenterHorizontally)
        @JvmField val o = b_2.a_2(Alignment.End)
    }
}

