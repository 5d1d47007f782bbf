// Replaces r1.b_2 (AnnotatedString, n = its annotations), r1.b_2.a_2 (its Builder: k = text, n = annotations, o = annotation stack, e = pushStyle, d = pop(index), c = pop, f = toAnnotatedString), r1.b_2.a_2.a_3 (MutableRange), r1.b_2.b_3 (Range) and r1.u_2 (SpanStyle): the real AnnotatedString is built from them.
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import a0.raw

class b_2(@JvmField val real: AnnotatedString, @JvmField val n: List<b_3>) {
    /** AnnotatedString$default(text, spanStyles, paragraphStyles, mask): plain text. */
    constructor(text: String, spanStyles: Any?, mask: Int) : this(AnnotatedString(text), emptyList())

    open class b_3(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val tag: String)

    class a_2 {
        @JvmField val k = StringBuilder()
        @JvmField val n = ArrayList<a_2.a_3<*>>()
        @JvmField val o = ArrayList<a_2.a_3<*>>()
        private val styles = ArrayList<Pair<u_2, IntArray>>()
        private val openStyles = ArrayList<Int>()

        /** MutableRange(item, start, end, tag, mask): mask bit 2 leaves end open (Int.MIN_VALUE). */
        class a_3<T>(@JvmField val item: T, @JvmField val start: Int, @JvmField var end: Int, @JvmField val tag: String, mask: Int) {
            init {
                if (mask and 4 != 0) end = Int.MIN_VALUE
            }
        }

        // Returns the depth among open styles only; AnnotatedString.Builder.pushStyle also counts
        // pushed annotations, so its index can be larger.
        fun e(style: u_2): Int {
            styles.add(style to intArrayOf(k.length, Int.MIN_VALUE))
            openStyles.add(styles.size - 1)
            return openStyles.size - 1
        }

        fun d(index: Int) {
            // An index at or above the open-style count does nothing here;
            // AnnotatedString.Builder.pop(index) rejects it with IllegalArgumentException.
            while (openStyles.size > index) {
                styles[openStyles.removeAt(openStyles.size - 1)].second[1] = k.length
            }
        }

        fun c() {
            // Closes only the newest annotation, even after a later pushed style; Compose's pop
            // closes whichever push came last.
            o.removeAt(o.size - 1).end = k.length
        }

        fun f(): b_2 {
            val builder = AnnotatedString.Builder(k.toString())
            styles.forEach { (style, range) -> builder.addStyle(style.real, range[0], if (range[1] == Int.MIN_VALUE) k.length else range[1]) }
            val ranges = n.map {
                val end = if (it.end == Int.MIN_VALUE) k.length else it.end
                // Stores each item as a string via toString; Compose keeps annotations' own types.
                builder.addStringAnnotation(it.tag, it.item.toString(), it.start, end)
                b_3(it.item, it.start, end, it.tag)
            }
            return b_2(builder.toAnnotatedString(), ranges)
        }
    }
}

/** SpanStyle: a = foreground, b = fontSize, c..p its other parts in constructor order (o = platform style); b() = colour. */
class u_2(@JvmField val real: SpanStyle) {
    /** SpanStyle$default(color, fontSize, fontWeight, ..., mask): only color (mask bit 0) and fontWeight are given. */
    constructor(
        color: Long, fontSize: Long, fontWeight: w1.z_2?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, letterSpacing: Long,
        a8: Any?, a9: Any?, a10: Any?, background: Long, a12: Any?, a13: Any?, mask: Int,
    ) : this(SpanStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), fontWeight = fontWeight?.real))

    constructor(
        a: c2.k_2, b: Long, c: w1.z_2?, d: w1.u_2, e: w1.v_2, f: w1.l_2, g: String?, h: Long, i: c2.a_2, j: c2.l_2,
        k: y1.d_2, l: Long, m: c2.i_2, n: w0.o0_2, o: r_2?, p: y0.f_2,
    ) : this(SpanStyle(Color(a.color.toULong()), a0.textUnit(b), c?.real, d.real, e.real, f.real, g, a0.textUnit(h), i.real, j.real, k.real, Color(l.toULong()), m.real, n.real, o?.real, p.real))

    @JvmField val a: c2.k_2 = c2.k_2(real.color.value.toLong())
    @JvmField val b = real.fontSize.raw()
    @JvmField val c = real.fontWeight?.let { w1.z_2(it) }
    @JvmField val d = w1.u_2(real.fontStyle)
    @JvmField val e = w1.v_2(real.fontSynthesis)
    @JvmField val f = w1.l_2(real.fontFamily)
    @JvmField val g = real.fontFeatureSettings
    @JvmField val h = real.letterSpacing.raw()
    @JvmField val i = c2.a_2(real.baselineShift)
    @JvmField val j = c2.l_2(real.textGeometricTransform)
    @JvmField val k = y1.d_2(real.localeList)
    @JvmField val l = real.background.value.toLong()
    @JvmField val m = c2.i_2(real.textDecoration)
    @JvmField val n = w0.o0_2(real.shadow)
    @JvmField val p = y0.f_2(real.drawStyle)

    fun b(): Long = real.color.value.toLong()
}
