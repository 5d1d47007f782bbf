/*
 * Login request body holding a required email and password under JSON keys of the same names.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBody(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)
