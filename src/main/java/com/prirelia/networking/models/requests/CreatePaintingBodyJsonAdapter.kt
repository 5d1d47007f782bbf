/*
 * Maps CreatePaintingBody to and from a JSON object with three integer keys, using one shared
 * primitive Int adapter. fromJson accepts the keys in any order and ignores unknown ones. Each key
 * must appear with a non-null value or the read fails. toJson writes the three keys in declaration
 * order.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaintingBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePaintingBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("canvasWidth", "canvasHeight",
      "canvasType")

  /**
   * The primitive int type serves all three fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "canvasWidth")

  override fun fromJson(reader: JsonReader): CreatePaintingBody {
    var canvasWidth: Int? = null
    var canvasHeight: Int? = null
    var canvasType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The locals start as null so that the final check can tell an absent key from a present
        // one; a JSON null throws here instead.
        0 -> canvasWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canvasWidth",
            "canvasWidth", reader)
        1 -> canvasHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canvasHeight",
            "canvasHeight", reader)
        2 -> canvasType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canvasType",
            "canvasType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"canvasWidth":10,"canvasHeight":20} throws missingProperty for canvasType.
    return CreatePaintingBody(
        canvasWidth = canvasWidth ?: throw Util.missingProperty("canvasWidth", "canvasWidth",
            reader),
        canvasHeight = canvasHeight ?: throw Util.missingProperty("canvasHeight", "canvasHeight",
            reader),
        canvasType = canvasType ?: throw Util.missingProperty("canvasType", "canvasType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatePaintingBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canvasWidth")
    intAdapter.toJson(writer, value.canvasWidth)
    writer.name("canvasHeight")
    intAdapter.toJson(writer, value.canvasHeight)
    writer.name("canvasType")
    intAdapter.toJson(writer, value.canvasType)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length: a 21-character prefix, an 18-character name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreatePaintingBody").append(')')
    }
}
