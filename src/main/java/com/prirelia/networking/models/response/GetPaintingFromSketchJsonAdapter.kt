/*
 * Converts the JSON object for GetPaintingFromSketch to and from that class with Moshi. fromJson
 * walks the keys once, holding each value in a nullable local, and builds the instance only after
 * the object closes, so it can report which required key was absent. toJson writes the three keys
 * back in a fixed order. id and result are required and non-null, while errors may be absent or
 * null.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GetPaintingFromSketchJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaintingFromSketch>() {
    public override fun toString(): String = "GeneratedJsonAdapter(GetPaintingFromSketch)"

    private val options: JsonReader.Options = JsonReader.Options.of("id", "result", "errors")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val resultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "result")

    /**
     * Unlike id and result, a null from this adapter is kept, so errors stays null when its key is
     * absent or holds JSON null.
     */
    private val errorsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    public override fun fromJson(reader: JsonReader): GetPaintingFromSketch {
        var id: String? = null
        var result: Boolean? = null
        var errors: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":"a","result":true,"x":1} this yields 0, then 1, then -1, so x is skipped
            // and errors stays null; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                1 -> result = resultAdapter.fromJson(reader) ?: throw unexpectedNull("result",
                    "result", reader)
                2 -> errors = errorsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPaintingFromSketch(
            id = id ?: throw missingProperty("id", "id", reader),
            result = result ?: throw missingProperty("result", "result", reader),
            errors = errors
        )
    }

    public override fun toJson(writer: JsonWriter, value: GetPaintingFromSketch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("result")
        resultAdapter.toJson(writer, value.result)

        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)

        writer.endObject()
    }
}
