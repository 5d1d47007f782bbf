/*
 * Holds per-color absorption values, as Float lists for glaze and impasto.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep

@Keep
data class Absorption(
    val glaze: List<Float>,
    val impasto: List<Float>,
)
