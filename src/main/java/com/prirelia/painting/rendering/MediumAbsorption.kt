/*
 * Wraps the medium's nominal absorption values as a list of Floats.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep

@Keep
data class MediumAbsorption(
    val nominal: List<Float>,
)
