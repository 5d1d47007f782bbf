/*
 * Describes the painting medium by name, base, id, absorption and color.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep

@Keep
data class Medium(
    val name: String,
    val base: String,
    val id: String,
    val absorption: MediumAbsorption,
    val color: String,
)
