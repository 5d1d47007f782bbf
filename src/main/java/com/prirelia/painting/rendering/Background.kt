/*
 * Describes a background by name, base, id, reflectance values and color string.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep

@Keep
data class Background(
    val name: String,
    val base: String,
    val id: String,
    val reflectance: List<Float>,
    val color: String,
)
