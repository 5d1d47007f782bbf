// Replaces r1.b_2 (AnnotatedString, n = its annotations), r1.b_2.a_2 (its Builder: k = text, n = annotations, o = annotation stack, e = pushStyle, d = pop(index), c = pop, f = toAnnotatedString), r1.b_2.a_2.a_3 (MutableRange), r1.b_2.b_3 (Range) and r1.u_2 (SpanStyle): the real AnnotatedString is built from them.
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class b_2(@JvmField val real: AnnotatedString, @JvmField val n: List<b_3>) {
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

        fun e(style: u_2): Int {
            styles.add(style to intArrayOf(k.length, Int.MIN_VALUE))
            openStyles.add(styles.size - 1)
            return openStyles.size - 1
        }

        fun d(index: Int) {
            while (openStyles.size > index) {
                styles[openStyles.removeAt(openStyles.size - 1)].second[1] = k.length
            }
        }

        fun c() {
            o.removeAt(o.size - 1).end = k.length
        }

        fun f(): b_2 {
            val builder = AnnotatedString.Builder(k.toString())
            styles.forEach { (style, range) -> builder.addStyle(style.real, range[0], if (range[1] == Int.MIN_VALUE) k.length else range[1]) }
            val ranges = n.map {
                val end = if (it.end == Int.MIN_VALUE) k.length else it.end
                builder.addStringAnnotation(it.tag, it.item.toString(), it.start, end)
                b_3(it.item, it.start, end, it.tag)
            }
            return b_2(builder.toAnnotatedString(), ranges)
        }
    }
}

/** SpanStyle$default(color, fontSize, fontWeight, ..., mask): only color (mask bit 0) and fontWeight are given. */
class u_2(
    color: Long, fontSize: Long, fontWeight: w1.z_2?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, letterSpacing: Long,
    a8: Any?, a9: Any?, a10: Any?, background: Long, a12: Any?, a13: Any?, mask: Int,
) {
    @JvmField val real = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = fontWeight?.real,
    )
}
