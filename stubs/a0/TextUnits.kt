// Replaces nothing: the raw long of a TextUnit, as the decompiled code passes it, and back.
package a0

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Unspecified packs to 0 here; Compose's own Unspecified keeps NaN value bits.
 */
fun TextUnit.raw(): Long = when (type) {
    TextUnitType.Sp -> 0x1_0000_0000L
    TextUnitType.Em -> 0x2_0000_0000L
    else -> 0L
} or (if (type == TextUnitType.Unspecified) 0L else value.toRawBits().toLong() and 0xFFFF_FFFFL)

fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFF_FFFFL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}
