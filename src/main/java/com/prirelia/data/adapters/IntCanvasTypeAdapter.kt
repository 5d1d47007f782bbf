/*
 * Moshi adapter that converts IntCanvasTypeType-qualified CanvasType values to and from their
 * integer id, using CanvasType.fromId and id.
 */
package com.prirelia.data.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.prirelia.domain.models.CanvasType

class IntCanvasTypeAdapter {
    @FromJson
    @com.prirelia.data.adapters.IntCanvasTypeType
    public fun fromJson(value: Int): CanvasType = CanvasType.fromId(value)

    @ToJson
    public fun toJson(
        @com.prirelia.data.adapters.IntCanvasTypeType value: CanvasType,
    ): Int = value.id
}
