// Replaces androidx.compose.ui.e_2, R8's name for Compose's Modifier (a_2.c = Modifier.Companion): a Modifier that hands every call on to the real one.
package androidx.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class e_2(@JvmField val real: Modifier) : Modifier by real {
    /** then(other). */
    fun i(other: Modifier): e_2 = e_2(real.then(Mods.unwrap(other)))

    class a_2 : e_2(Modifier) {
        companion object {
            @JvmField val c = a_2()
        }
    }

    /** The Modifier functions the minified outlines hand on to (Dp and Color as the raw float and long). */
    object Mods {
        @JvmStatic fun unwrap(m: Modifier?): Modifier = (m as? e_2)?.real ?: m ?: Modifier
        @JvmStatic fun fillMaxSize(m: Modifier) = e_2(unwrap(m).fillMaxSize())
        @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float) = e_2(unwrap(m).fillMaxWidth(fraction))
        @JvmStatic fun height(m: Modifier, h: Float) = e_2(unwrap(m).height(h.dp))
        @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float) = e_2(unwrap(m).heightIn(Dp(min), Dp(max)))
        @JvmStatic fun size(m: Modifier, s: Float) = e_2(unwrap(m).size(s.dp))
        @JvmStatic fun size(m: Modifier, w: Float, h: Float) = e_2(unwrap(m).size(w.dp, h.dp))
        @JvmStatic fun width(m: Modifier, w: Float) = e_2(unwrap(m).width(w.dp))
        @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float) = e_2(unwrap(m).widthIn(Dp(min), Dp(max)))
        @JvmStatic fun padding(m: Modifier, all: Float) = e_2(unwrap(m).padding(all.dp))
        @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = e_2(unwrap(m).padding(horizontal.dp, vertical.dp))
        @JvmStatic fun clip(m: Modifier, shape: Shape) = e_2(unwrap(m).clip(shape))
        @JvmStatic fun background(m: Modifier, color: Long) = e_2(unwrap(m).background(Color(color.toULong())))
        @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = e_2(unwrap(m).background(Color(color.toULong()), shape))
        @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape) = e_2(unwrap(m).border(width.dp, Color(color.toULong()), shape))
        @JvmStatic fun clickable(m: Modifier, onClick: Function0<*>) = e_2(unwrap(m).clickable { onClick.invoke() })
        @JvmStatic fun clickable(m: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource, onClick: Function0<*>) =
            e_2(unwrap(m).clickable(source, null) { onClick.invoke() })
        @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = e_2(unwrap(m).padding(start.dp, top.dp, end.dp, bottom.dp))
        @JvmStatic fun verticalScroll(m: Modifier, state: androidx.compose.foundation.ScrollState) = e_2(unwrap(m).verticalScroll(state))
    }
}
