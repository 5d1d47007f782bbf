/*
 * Response with a required id and boolean result and an errors string that may be null.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetPaintingFromSketch(
  @Json(name = "id")
  val id: String,
  @Json(name = "errors")
  val errors: String?,
  @Json(name = "result")
  val result: Boolean
)
