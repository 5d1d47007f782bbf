/*
 * Response with required id and result, and an errors integer that may be absent or null.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaintingResponse(
  @Json(name = "id")
  val id: String,
  @Json(name = "result")
  val result: Boolean,
  @Json(name = "errors")
  val errors: Int?
)
