// Replaces e0.f3_2 (material3 Typography, fields a..o = displayLarge..labelSmall) hold the real one.
package e0

import androidx.compose.material3.Typography
import r1.a0_2

class f3_2(@JvmField val real: Typography) {
    @JvmField val a = a0_2(real.displayLarge)
    @JvmField val b = a0_2(real.displayMedium)
    @JvmField val c = a0_2(real.displaySmall)
    @JvmField val d = a0_2(real.headlineLarge)
    @JvmField val e = a0_2(real.headlineMedium)
    @JvmField val f = a0_2(real.headlineSmall)
    @JvmField val g = a0_2(real.titleLarge)
    @JvmField val h = a0_2(real.titleMedium)
    @JvmField val i = a0_2(real.titleSmall)
    @JvmField val j = a0_2(real.bodyLarge)
    @JvmField val k = a0_2(real.bodyMedium)
    @JvmField val l = a0_2(real.bodySmall)
    @JvmField val m = a0_2(real.labelLarge)
    @JvmField val n = a0_2(real.labelMedium)
    @JvmField val o = a0_2(real.labelSmall)

    /** The compressed synthetic constructor: the twelve styles given fill, in order, the slots whose mask bit is clear. */
    constructor(s0: a0_2, s1: a0_2, s2: a0_2, s3: a0_2, s4: a0_2, s5: a0_2, s6: a0_2, s7: a0_2, s8: a0_2, s9: a0_2, s10: a0_2, s11: a0_2, mask: Int) :
        this(build(listOf(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11), mask))

    private companion object {
        fun build(styles: List<a0_2>, mask: Int): Typography {
            val d = Typography()
            val defaults = listOf(
                d.displayLarge, d.displayMedium, d.displaySmall, d.headlineLarge, d.headlineMedium, d.headlineSmall,
                d.titleLarge, d.titleMedium, d.titleSmall, d.bodyLarge, d.bodyMedium, d.bodySmall,
                d.labelLarge, d.labelMedium, d.labelSmall,
            )
            val given = styles.iterator()
            // With mask 0 the twelve styles fill displayLarge to bodySmall and the three label
            // styles keep their defaults, unlike Typography's constructor, which takes all
            // fifteen.
            val s = defaults.mapIndexed { i, style -> if (mask and (1 shl i) != 0 || !given.hasNext()) style else given.next().real }
            return Typography(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14])
        }
    }
}
