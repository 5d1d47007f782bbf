/*
 * Registration request body with a required email, password and newsletter flag, and an optional
 * language.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterBody(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "language") val language: String?,
    @Json(name = "newsletter") val newsletter: Boolean
) {
    // Hashed and printed in JSON field order, not constructor order.
    override fun hashCode(): Int {
        // Uses the same four fields as the generated equals, so equal objects still share a hash.
        // Each step multiplies the result by 31 and adds the next hash, with newsletter counting
        // as 1 or 0.
        var result = email.hashCode()
        result = result * 31 + password.hashCode()
        result = result * 31 + if (newsletter) 1 else 0
        result = result * 31 + (language?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RegisterBody(email=$email, password=$password, newsletter=$newsletter, language=$language)"
}
