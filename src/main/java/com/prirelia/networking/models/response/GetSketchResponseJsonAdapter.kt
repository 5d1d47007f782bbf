/*
 * Converts GetSketchResponse to and from a JSON object with Moshi. The constructor resolves one
 * Boolean, one Int and one String adapter. fromJson routes each recognised key to the adapter for
 * its type: basicAccess to the Boolean one, the three canvas numbers to the Int one and the four
 * text fields to the String one. Values are buffered in nullable locals, unknown keys are skipped,
 * and the instance is built only once endObject has consumed the closing brace. toJson writes the
 * same eight keys in a fixed order.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GetSketchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetSketchResponse>() {
    public override fun toString(): String = "GeneratedJsonAdapter(GetSketchResponse)"

    /**
     * The position of each name is its selectName index, so this list and the branch numbers 0 to
     * 7 in fromJson must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("basicAccess", "canvasHeight", "canvasType", "canvasWidth", "id",
            "image", "name", "thumbnail")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "basicAccess")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "canvasHeight")

    /**
     * One adapter reads id, image, name and thumbnail; because it returns null for JSON null, each
     * call site adds its own unexpectedNull check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    public override fun fromJson(reader: JsonReader): GetSketchResponse {
        var basicAccess: Boolean? = null
        var canvasHeight: Int? = null
        var canvasType: Int? = null
        var canvasWidth: Int? = null
        var id: String? = null
        var image: String? = null
        var name: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here, as in "basicAccess":null, throws unexpectedNull immediately
                // rather than waiting for the missing-key check after the loop.
                0 -> basicAccess = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("basicAccess",
                        "basicAccess", reader)
                1 -> canvasHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasHeight",
                        "canvasHeight", reader)
                2 -> canvasType = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasType",
                        "canvasType", reader)
                3 -> canvasWidth = intAdapter.fromJson(reader) ?: throw unexpectedNull("canvasWidth",
                        "canvasWidth", reader)
                4 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                5 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
                        reader)
                6 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                7 -> thumbnail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thumbnail",
                        "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only after the whole object has been read; with
        // {"basicAccess":true} alone, canvasHeight is the first reported, since the checks run in
        // argument order.
        return GetSketchResponse(basicAccess = basicAccess ?: throw missingProperty("basicAccess",
                "basicAccess", reader), canvasHeight = canvasHeight ?: throw
                missingProperty("canvasHeight", "canvasHeight", reader), canvasType = canvasType ?:
                throw missingProperty("canvasType", "canvasType", reader), canvasWidth =
                canvasWidth ?: throw missingProperty("canvasWidth", "canvasWidth", reader), id = id
                ?: throw missingProperty("id", "id", reader), image = image ?: throw
                missingProperty("image", "image", reader), name = name ?: throw
                missingProperty("name", "name", reader), thumbnail = thumbnail ?: throw
                missingProperty("thumbnail", "thumbnail", reader))
    }

    public override fun toJson(writer: JsonWriter, value: GetSketchResponse?) {
        // A null value is rejected; callers that need to write null must wrap this adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("basicAccess")
        booleanAdapter.toJson(writer, value.basicAccess)

        writer.name("canvasHeight")
        intAdapter.toJson(writer, value.canvasHeight)

        writer.name("canvasType")
        intAdapter.toJson(writer, value.canvasType)

        writer.name("canvasWidth")
        intAdapter.toJson(writer, value.canvasWidth)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("image")
        stringAdapter.toJson(writer, value.image)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)

        writer.endObject()
    }
}
