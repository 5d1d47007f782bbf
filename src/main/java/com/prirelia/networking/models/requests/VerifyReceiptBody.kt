/*
 * Request body pairing a required receipt string with a required integer platform.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyReceiptBody(
  @Json(name = "receipt")
  val receipt: String,
  @Json(name = "platform")
  val platform: Int
)
