/*
 * Each paint in the measures becomes a PaintColor whose colour pair comes from ColorRepository at
 * medium 0 and at 1. That is the medium's own colour and then the pure paint, so the first entry
 * is the same for every paint.
 */
package palette

import androidx.compose.ui.graphics.Color
import com.prirelia.glaze.R
import com.prirelia.painting.rendering.Measures
import model.ColorItem
import repository.ColorRepository

/** The paints on offer, read from the engine's measures; the picker's paints make the base plan. */
class ColorPalette(measures: Measures) {
    class PaintColor(val id: String, val name: String, val isBasePlan: Boolean, val colors: List<Color>)

    private val repository = ColorRepository(measures)
    /**
     * Order follows measures.colors, not pickerIds; a paint outside the picker, such as P001, is
     * kept with isBasePlan false.
     */
    val colors = measures.colors.map {
        PaintColor(it.id, it.name, isBasePlan = it.id in pickerIds, listOf(repository.getColor(it.id, 0f), repository.getColor(it.id, 1f)))
    }
    val catalog = Catalog

    /** Swatch (a drawable of the paint's colour) and image of each paint. */
    object Catalog {
        private val colorRes = mapOf(
            "E101" to R.drawable.paint_e101, "E105" to R.drawable.paint_e105, "E112" to R.drawable.paint_e112,
            "E115" to R.drawable.paint_e115, "E117" to R.drawable.paint_e117, "E118" to R.drawable.paint_e118,
            "E119" to R.drawable.paint_e119, "P001" to R.drawable.paint_p001,
        )

        /**
         * getValue throws NoSuchElementException for an id missing from colorRes, so every paint
         * passed in needs an entry.
         */
        fun toColorItems(colors: List<PaintColor>) =
            colors.map { ColorItem(it.id, it.name, colorRes.getValue(it.id), R.drawable.paint_sample, it.colors) }
    }

    companion object {
        /** The picker's slots, in order. */
        val pickerIds = listOf("E101", "E105", "E112", "E115", "E117", "E118", "E119")
    }
}
