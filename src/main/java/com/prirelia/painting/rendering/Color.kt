/*
 * Describes one paint color: identifiers, model limit, its Absorption and color string.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep

@Keep
data class Color(
    val name: String,
    val modelLimit: Float,
    val base: String,
    val id: String,
    val absorption: Absorption,
    val color: String,
)
