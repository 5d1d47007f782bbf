// Replaces s.b_2, R8's name for Compose's Arrangement: a = Start, b = Top, d = Center, e = SpaceBetween, g = spacedBy(dp).
package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class b_2 {
    /**
     * The secondary constructor drops rtlMirror and alignment; the library's spaced arrangement
     * uses both.
     */
    class g_2(real: Arrangement.HorizontalOrVertical) : `b_2$e`(real) {
        /** spacedBy(space, alignment), the alignment lambda being s.e_2. */
        constructor(space: Float, rtlMirror: Boolean, alignment: e_2) : this(Arrangement.spacedBy(space.dp))
    }

    companion object {
        @JvmField val a = `b_2$h`(Arrangement.Start)
        @JvmField val b = `b_2$i`(Arrangement.Top)
        @JvmField val d = `b_2$h`(Arrangement.Center)
        @JvmField val e = `b_2$e`(Arrangement.SpaceBetween)
        @JvmStatic fun g(space: Float) = g_2(Arrangement.spacedBy(space.dp))
    }
}

