/*
 * Interpolates between colours parsed from the measures' hex strings. An id missing from
 * measures.colors makes first throw NoSuchElementException.
 */
package repository

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import com.prirelia.painting.rendering.Measures

/** The colour a paint shows when thinned: medium 1 is the pure paint, 0 the medium alone. */
class ColorRepository(private val measures: Measures) {
    fun getColor(id: String, medium: Float): Color {
        val paint = measures.colors.first { it.id == id }
        return lerp(hex(measures.medium.color), hex(paint.color), medium)
    }

    /**
     * ORs in full alpha, so "#FF8000" becomes 0xFFFF8000.
     */
    private fun hex(color: String) = Color(0xFF000000 or color.removePrefix("#").toLong(16))
}
