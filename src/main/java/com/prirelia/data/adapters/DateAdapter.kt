/*
 * Moshi adapter that converts between JSON date-time strings and java.util.Date.
 */
package com.prirelia.data.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.util.Date

/**
 * ISO-8601 date-times with an offset, e.g. 2024-03-01T10:15:30.5Z; written back in UTC.
 */
class DateAdapter {
    @FromJson
    public fun fromJson(value: String): Date = Date.from(OffsetDateTime.parse(value).toInstant())

    @ToJson
    public fun toJson(value: Date): String = value.toInstant().toString()
}
