/*
 * Response model mapped key-for-key to JSON: userName, email, animatedMenu, menuPosition and
 * twoFactorEnabled are required, while language, trialEndDate and roles may be absent or null.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetCurrentUserResponse(
  @Json(name = "userName")
  val userName: String,
  @Json(name = "email")
  val email: String,
  @Json(name = "language")
  val language: String?,
  @Json(name = "animatedMenu")
  val animatedMenu: Boolean,
  @Json(name = "menuPosition")
  val menuPosition: Int,
  @Json(name = "twoFactorEnabled")
  val twoFactorEnabled: Boolean,
  @Json(name = "trialEndDate")
  val trialEndDate: String?,
  @Json(name = "roles")
  val roles: List<String>?
)
