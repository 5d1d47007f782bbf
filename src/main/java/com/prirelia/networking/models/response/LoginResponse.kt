/*
 * Holds the token, result flag and optional errors text read from a JSON login response.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginResponse(
    @Json(name = "token")
    val token: String,
    @Json(name = "errors")
    val errors: String?,
    @Json(name = "result")
    val result: Boolean
)
