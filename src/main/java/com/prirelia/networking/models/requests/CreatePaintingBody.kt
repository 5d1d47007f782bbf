/*
 * Request body holding the canvas width, height and type as required integers under the same JSON
 * names.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaintingBody(
    @Json(name = "canvasWidth") val canvasWidth: Int,
    @Json(name = "canvasHeight") val canvasHeight: Int,
    @Json(name = "canvasType") val canvasType: Int
)
