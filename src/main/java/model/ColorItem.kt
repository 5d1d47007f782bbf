package model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** A paint as the palette shows it: its measures id, name, swatch colour and image. */
data class ColorItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField @ColorRes val colorRes: Int,
    @JvmField @DrawableRes val imageRes: Int,
)
