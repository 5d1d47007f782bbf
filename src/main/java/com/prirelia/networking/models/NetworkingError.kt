/*
 * Holds error messages from the JSON keys Email and general; a missing key yields an empty list.
 */
package com.prirelia.networking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkingError(
    @Json(name = "Email") val emailErrors: List<String>? = emptyList(),
    @Json(name = "general") val general: List<String>? = emptyList()
)
