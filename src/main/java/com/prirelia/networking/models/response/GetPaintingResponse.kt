/*
 * Holds one painting's canvas size, canvasType, id, name and last-modified time; the
 * generateAdapter flag makes Moshi use GetPaintingResponseJsonAdapter, and every field is required
 * and non-null.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GetPaintingResponse(
    @Json(name = "canvasHeight")
    val canvasHeight: Int,
    @Json(name = "canvasType")
    val canvasType: Int,
    @Json(name = "canvasWidth")
    val canvasWidth: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "lastModifiedDateTime")
    val lastModifiedDateTime: Date
)
