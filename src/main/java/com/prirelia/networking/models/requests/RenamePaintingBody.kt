/*
 * Request body holding the new name, sent under JSON key name.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenamePaintingBody(
  @Json(name = "name")
  val name: String
)
