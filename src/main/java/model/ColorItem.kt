package model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** A paint as the palette shows it: its measures id, name, swatch colour and image, and its colour thinned fully (medium 0) and pure (1). */
data class ColorItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField @DrawableRes val colorRes: Int,
    @JvmField @DrawableRes val imageRes: Int,
    @JvmField val colors: List<Color>,
)
