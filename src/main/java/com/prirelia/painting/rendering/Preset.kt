/*
 * Holds one immutable set of brush settings: bristle physics, splats, paint removal, depletion and
 * fluid simulation values, plus a primary and a secondary layer preset.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep
import com.prirelia.data.adapters.IntBooleanType

@Keep
data class Preset(
    val verticesPerBristle: Int,
    @IntBooleanType val useAsRag: Boolean,
    @IntBooleanType val useAsPencil: Boolean,
    @IntBooleanType val useAsBrush: Boolean,
    val stiffnessVariation: Float,
    val splatsPerSegment: Int,
    val splatRadius: Float,
    val normalScale: Float,
    val paintRemovingScale: Float,
    val paintRemovingMaxSize: Float,
    val nPreviousSpeeds: Int,
    val brushZThreshold: Float,
    val brushScale: Float,
    val brushIterations: Int,
    val brushHeight: Float,
    val brushGravity: Float,
    val brushDamping: Float,
    val bristleLength: Float,
    val bristleJitter: Float,
    val bristleCount: Int,
    val depletionFunction: Array<String>,
    @IntBooleanType val depletionIsOn: Boolean,
    val depletionMaxSpeed: Float,
    @IntBooleanType val fluidityIsOn: Boolean,
    val framesToSimulate: Float,
    val pressureJacobiIterations: Int,
    val splatVelocityScale: Float,
    val primary: LayerPreset,
    val secondary: LayerPreset
)
