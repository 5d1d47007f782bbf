/*
 * Request body carrying a single required email under the JSON key email.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindPasswordBody(
    @Json(name = "email") val email: String
)
