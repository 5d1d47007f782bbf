/*
 * Pairs a pageAmount count with a list of GetSketchResponse entries, each mapped from the JSON key
 * of the same name.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSketchesResponse(
    @Json(name = "pageAmount")
    val pageAmount: Int,
    @Json(name = "sketches")
    val sketches: List<GetSketchResponse>
)
