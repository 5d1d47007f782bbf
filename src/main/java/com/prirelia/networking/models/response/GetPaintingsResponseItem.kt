/*
 * Holds one entry of a painting list: canvas size, id, name, a thumbnail string and last-modified
 * time; with generateAdapter set, Moshi uses GetPaintingsResponseItemJsonAdapter and every field
 * is required.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GetPaintingsResponseItem(
    @Json(name = "canvasHeight")
    val canvasHeight: Int,
    @Json(name = "canvasWidth")
    val canvasWidth: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "thumbnail")
    val thumbnail: String,
    @Json(name = "lastModifiedDateTime")
    val lastModifiedDateTime: Date
)
