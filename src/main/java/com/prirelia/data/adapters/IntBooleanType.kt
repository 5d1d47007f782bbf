/*
 * Qualifier that routes a Boolean property through IntBooleanAdapter; runtime retention lets Moshi
 * see it.
 */
package com.prirelia.data.adapters

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IntBooleanType
