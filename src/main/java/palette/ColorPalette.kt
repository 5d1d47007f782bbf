package palette

import com.prirelia.glaze.R
import com.prirelia.painting.rendering.Measures
import model.ColorItem

/** The paints on offer, read from the engine's measures; the picker's paints make the base plan. */
class ColorPalette(measures: Measures) {
    class PaintColor(val id: String, val name: String, val isBasePlan: Boolean)

    val colors = measures.colors.map { PaintColor(it.id, it.name, isBasePlan = it.id in pickerIds) }
    val catalog = Catalog

    /** Swatch colour and image of each paint. */
    object Catalog {
        private val colorRes = mapOf(
            "E101" to R.color.paint_e101, "E105" to R.color.paint_e105, "E112" to R.color.paint_e112,
            "E115" to R.color.paint_e115, "E117" to R.color.paint_e117, "E118" to R.color.paint_e118,
            "E119" to R.color.paint_e119, "P001" to R.color.paint_p001,
        )

        fun toColorItems(colors: List<PaintColor>) =
            colors.map { ColorItem(it.id, it.name, colorRes.getValue(it.id), R.drawable.paint_sample) }
    }

    companion object {
        /** The picker's slots, in order. */
        val pickerIds = listOf("E101", "E105", "E112", "E115", "E117", "E118", "E119")
    }
}
