/*
 * Holds one immutable set of layer rendering parameters: from/to value ranges for alpha, fluidity
 * and three pen-force effects, each paired with a string array, plus boolean switches marked with
 * IntBooleanType that choose how each alpha bound and pen-force effect is applied.
 */
package com.prirelia.painting.rendering

import androidx.annotation.Keep
import com.prirelia.data.adapters.IntBooleanType

/**
 * Keep stops code shrinking from removing or renaming this class and its properties, and the
 * generated equals and hashCode compare the Array<String> fields by reference, not contents.
 */
@Keep
data class LayerPreset(
    val maxAlphaTo: Float,
    val minAlphaTo: Float,
    val maxAlphaFrom: Float,
    val minAlphaFrom: Float,
    val deltaTimeDivider: Float,
    val fluidityFrom: Float,
    val fluidityTo: Float,
    val fluidityFunction: Array<String>,
    val minAlphaFunction : Array<String>,
    @IntBooleanType val minAlphaAsMedium: Boolean,
    val maxAlphaFunction: Array<String>,
    @IntBooleanType val maxAlphaAsMedium: Boolean,
    @IntBooleanType val alphaAsMedium : Boolean,
    val alphaFunction: Array<String>,
    @IntBooleanType val alphaInvertedArgument: Boolean,
    @IntBooleanType val minAlphaAsForce: Boolean,
    val minAlphaConstantScale: Float,
    @IntBooleanType val maxAlphaAsForce: Boolean,
    val maxAlphaConstantScale: Float,
    @IntBooleanType val alphaAsForce: Boolean,
    val alphaConstantScale: Float,
    @IntBooleanType val penForceAlphaIsOn: Boolean,
    val penForceAlphaFrom: Float,
    val penForceAlphaTo: Float,
    val penForceAlphaFunction: Array<String>,
    @IntBooleanType val penForceBrushSizeIsOn: Boolean,
    val penForceBrushSizeFrom: Float,
    val penForceBrushSizeTo: Float,
    val penForceBrushSizeFunction: Array<String>,
    @IntBooleanType val penForceSplatRadiusSizeIsOn: Boolean,
    val penForceSplatRadiusSizeFrom: Float,
    val penForceSplatRadiusSizeTo: Float,
    val penForceSplatRadiusSizeFunction: Array<String>
)
