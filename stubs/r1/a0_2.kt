// Replaces r1.a0_2, R8's name for Compose's TextStyle, built through its compressed synthetic constructor or from its parts (a = span, b = paragraph, c = platform; d = Default): holds the real one.
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * This constructor drops fontStyle, leaving it null in the style; the library's constructor
 * applies the one passed.
 */
class a0_2(@JvmField val real: TextStyle) {
    /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, _, _, lineHeight, mask): mask bit 0 defaults color; nulls and raw Unspecified default the rest. */
    constructor(
        color: Long, fontSize: Long, fontWeight: w1.z_2?, fontStyle: Any?, fontFamily: w1.r_2?,
        letterSpacing: Long, unused1: Any?, unused2: Any?, lineHeight: Long, mask: Int,
    ) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = a0.textUnit(fontSize),
            fontWeight = fontWeight?.real,
            fontFamily = fontFamily?.real,
            letterSpacing = a0.textUnit(letterSpacing),
            lineHeight = a0.textUnit(lineHeight),
        ),
    )

    @JvmField val a = u_2(real.toSpanStyle())
    @JvmField val b = n_2(real.toParagraphStyle())
    @JvmField val c = real.platformStyle?.let { s_2(it) }

    constructor(span: u_2, paragraph: n_2, platform: s_2?) : this(TextStyle.Default.merge(span.real).merge(paragraph.real).copy(platformStyle = platform?.real))

    companion object {
        @JvmField val d = a0_2(TextStyle.Default)
    }
}
