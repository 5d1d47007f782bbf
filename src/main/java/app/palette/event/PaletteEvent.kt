/*
 * Two events: pick a colour by its id, or set the medium value.
 */
package app.palette.event

/** What the colour picker asks of the palette's view model. */
sealed interface PaletteEvent

data class SelectColor(val colorId: String) : PaletteEvent

data class SetMedium(val medium: Float) : PaletteEvent
