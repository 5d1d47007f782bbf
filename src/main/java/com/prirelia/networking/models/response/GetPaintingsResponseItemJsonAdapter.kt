/*
 * Maps one painting-list entry between JSON and GetPaintingsResponseItem with Moshi. An Options
 * table fixes the accepted key names, and each matched value is read into a nullable local through
 * a shared Int, String or Date adapter. Unknown keys are skipped, and the instance is built only
 * once the object closes. All six keys are required and non-null in both directions.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.Date

public class GetPaintingsResponseItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetPaintingsResponseItem>() {
    public override fun toString(): String = "GeneratedJsonAdapter(GetPaintingsResponseItem)"

    /**
     * Order matters: the indices selectName returns from this table are the branch numbers in
     * fromJson, so inserting a name here shifts every branch after it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("canvasHeight", "canvasWidth", "id", "name", "thumbnail",
            "lastModifiedDateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "canvasHeight")

    /**
     * Serves id, name and thumbnail; a JSON null that it returns as Kotlin null is rejected at
     * each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Needs the supplied Moshi to provide a Date adapter, since the lookup happens when this
     * adapter is constructed.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "lastModifiedDateTime")

    public override fun fromJson(reader: JsonReader): GetPaintingsResponseItem {
        var canvasHeight: Int? = null
        var canvasWidth: Int? = null
        var id: String? = null
        var name: String? = null
        var thumbnail: String? = null
        var lastModifiedDateTime: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> canvasHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasHeight", "canvasHeight", reader)
                1 -> canvasWidth = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasWidth", "canvasWidth", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                4 -> thumbnail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thumbnail", "thumbnail", reader)
                5 -> lastModifiedDateTime = dateAdapter.fromJson(reader) ?: throw unexpectedNull("lastModifiedDateTime", "lastModifiedDateTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has consumed the unmatched key; skipValue then discards its whole
                    // value, nested objects or arrays included, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload with every key but thumbnail parses to the end and then fails here with
        // missingProperty for thumbnail.
        return GetPaintingsResponseItem(canvasHeight = canvasHeight ?: throw missingProperty("canvasHeight", "canvasHeight", reader), canvasWidth = canvasWidth ?: throw
                missingProperty("canvasWidth", "canvasWidth", reader), id = id ?: throw
                missingProperty("id", "id", reader), name = name ?: throw missingProperty("name", "name", reader),
                thumbnail = thumbnail ?: throw missingProperty("thumbnail", "thumbnail", reader),
                lastModifiedDateTime = lastModifiedDateTime ?: throw missingProperty("lastModifiedDateTime", "lastModifiedDateTime", reader))
    }

    public override fun toJson(writer: JsonWriter, value: GetPaintingsResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("canvasHeight")
        intAdapter.toJson(writer, value.canvasHeight)

        writer.name("canvasWidth")
        intAdapter.toJson(writer, value.canvasWidth)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)

        writer.name("lastModifiedDateTime")
        dateAdapter.toJson(writer, value.lastModifiedDateTime)

        writer.endObject()
    }
}
