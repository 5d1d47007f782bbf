/*
 * Response body with optional type, title and status, and a required traceId and errors object.
 */
package com.prirelia.networking.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkingResponseWrapper(
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "traceId") val traceId: String,
    @Json(name = "errors") val errors: NetworkingError,
)
