/*
 * Groups all colors, the single medium and the backgrounds into one set.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep

@Keep
data class Measures(
    val colors: List<Color>,
    val medium: Medium,
    val backgrounds: List<Background>,
)
