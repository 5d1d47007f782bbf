// Replaces r1.n_2 (ParagraphStyle), r1.q_2 (PlatformParagraphStyle), r1.s_2 (PlatformTextStyle: a = span part, b = paragraph part) and r1.r_2 (PlatformSpanStyle): holders of the real ones.
package r1

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import a0.raw

class n_2(@JvmField val real: ParagraphStyle) {
    constructor(
        a: c2.h_2?, b: c2.j_2, c: Long, d: c2.m_2, e: q_2?, f: c2.f_2, g: c2.e_2, h: c2.d_2, i: c2.n_2,
    ) : this(ParagraphStyle(a?.real ?: TextAlign.Unspecified, b.real, a0.textUnit(c), d.real, e?.real, f.real, g.real, h.real, i.real))

    @JvmField val a = c2.h_2(TextAlign.values().indexOf(real.textAlign) + 1)
    @JvmField val b = c2.j_2(real.textDirection)
    @JvmField val c = real.lineHeight.raw()
    @JvmField val d = c2.m_2(real.textIndent)
    @JvmField val f = c2.f_2(real.lineHeightStyle)
    @JvmField val g = c2.e_2(real.lineBreak)
    @JvmField val h = c2.d_2(real.hyphens)
    @JvmField val i = c2.n_2(real.textMotion)
}

class q_2(@JvmField val real: PlatformParagraphStyle?)

class r_2(@JvmField val real: PlatformSpanStyle?)

class s_2(@JvmField val real: PlatformTextStyle) {
    @JvmField val a = r_2(real.spanStyle)
    @JvmField val b = q_2(real.paragraphStyle)
}
