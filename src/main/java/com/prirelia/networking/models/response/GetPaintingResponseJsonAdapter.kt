/*
 * Reads and writes GetPaintingResponse as a JSON object through Moshi. Three value adapters, for
 * Int, String and Date, are resolved once in the constructor and reused for every field of their
 * type. fromJson gathers each known key into a nullable local, skips unknown keys, and builds the
 * response only after the object ends, so all six keys are required and none may be null. toJson
 * emits them in the same fixed order.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.Date

public class GetPaintingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaintingResponse>() {
    public override fun toString(): String = "GeneratedJsonAdapter(GetPaintingResponse)"

    private val options: JsonReader.Options =
            JsonReader.Options.of("canvasHeight", "canvasType", "canvasWidth", "id", "name",
            "lastModifiedDateTime")

    /**
     * The field name given here only labels Moshi's lookup errors; this one adapter serves
     * canvasHeight, canvasType and canvasWidth alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "canvasHeight")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Resolved at construction, so the Moshi instance passed in must already be able to supply a
     * Date adapter or building this adapter fails.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "lastModifiedDateTime")

    public override fun fromJson(reader: JsonReader): GetPaintingResponse {
        var canvasHeight: Int? = null
        var canvasType: Int? = null
        var canvasWidth: Int? = null
        var id: String? = null
        var name: String? = null
        var lastModifiedDateTime: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options or -1, so the branch numbers must keep
            // the same order as the names listed above; a JSON null on any known key throws
            // unexpectedNull at once.
            when (reader.selectName(options)) {
                0 -> canvasHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasHeight", "canvasHeight", reader)
                1 -> canvasType = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasType", "canvasType", reader)
                2 -> canvasWidth = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasWidth", "canvasWidth", reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                5 -> lastModifiedDateTime = dateAdapter.fromJson(reader) ?: throw unexpectedNull("lastModifiedDateTime", "lastModifiedDateTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input carrying every key except name, parsing runs to the end of the object and then
        // fails here with missingProperty for name; a key seen twice keeps its last value.
        return GetPaintingResponse(canvasHeight = canvasHeight ?: throw missingProperty("canvasHeight", "canvasHeight", reader), canvasType = canvasType ?: throw
                missingProperty("canvasType", "canvasType", reader), canvasWidth = canvasWidth ?: throw missingProperty("canvasWidth", "canvasWidth", reader), id = id ?: throw
                missingProperty("id", "id", reader), name = name ?: throw missingProperty("name", "name", reader),
                lastModifiedDateTime = lastModifiedDateTime ?: throw missingProperty("lastModifiedDateTime", "lastModifiedDateTime", reader))
    }

    public override fun toJson(writer: JsonWriter, value: GetPaintingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("canvasHeight")
        intAdapter.toJson(writer, value.canvasHeight)

        writer.name("canvasType")
        intAdapter.toJson(writer, value.canvasType)

        writer.name("canvasWidth")
        intAdapter.toJson(writer, value.canvasWidth)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("lastModifiedDateTime")
        dateAdapter.toJson(writer, value.lastModifiedDateTime)

        writer.endObject()
    }
}
