/*
 * Holds a sketch's basicAccess flag, canvas size, canvasType, id, name and the image and thumbnail
 * strings; the generateAdapter flag makes Moshi use GetSketchResponseJsonAdapter, and all eight
 * fields are required.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSketchResponse(
    @Json(name = "basicAccess")
    val basicAccess: Boolean,
    @Json(name = "canvasHeight")
    val canvasHeight: Int,
    @Json(name = "canvasType")
    val canvasType: Int,
    @Json(name = "canvasWidth")
    val canvasWidth: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "thumbnail")
    val thumbnail: String
)
