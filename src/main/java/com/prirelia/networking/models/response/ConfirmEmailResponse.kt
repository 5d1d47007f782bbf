/*
 * Response model with one required string, token, read from key token.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfirmEmailResponse(
  @Json(name = "token")
  val token: String
)
