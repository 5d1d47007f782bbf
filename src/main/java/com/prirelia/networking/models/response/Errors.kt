/*
 * Holds the string list under JSON key Email, empty by default.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json

data class Errors(
  @Json(name = "Email")
  val email: List<String> = emptyList()
)
