package model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** A paint as the palette shows it: its measures id, name, swatch colour and image. */
data class ColorItem(
    val id: String,
    val name: String,
    @ColorRes val colorRes: Int,
    @DrawableRes val imageRes: Int,
)
