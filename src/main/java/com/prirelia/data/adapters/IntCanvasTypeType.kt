/*
 * Qualifier that routes CanvasType properties through IntCanvasTypeAdapter; Moshi reads it at
 * runtime.
 */
package com.prirelia.data.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IntCanvasTypeType
