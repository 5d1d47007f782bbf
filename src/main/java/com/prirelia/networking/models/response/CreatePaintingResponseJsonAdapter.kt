/*
 * Converts CreatePaintingResponse to and from JSON with keys id, result and errors. fromJson reads
 * id and result through adapters whose null results are rejected, reads errors through a nullable
 * one, skips unknown keys and finally checks that id and result were present; toJson writes all
 * three keys in that order.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CreatePaintingResponseJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<CreatePaintingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "result", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "result")

  /**
   * Boxed Integer type so errors can be read and written as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errors")

  override fun toString(): String = "GeneratedJsonAdapter(CreatePaintingResponse)"

  override fun fromJson(reader: JsonReader): CreatePaintingResponse {
    var id: String? = null
    var result: Boolean? = null
    var errors: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          // A JSON null result throws rather than defaulting to false.
          result = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
              reader)
        }
        2 -> {
          // No null check: a JSON null and an absent errors key both leave errors null.
          errors = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","result":true} yields errors = null, while a missing result throws.
    return CreatePaintingResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        result = result ?: throw missingProperty("result", "result", reader),
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatePaintingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("result")
    booleanAdapter.toJson(writer, value.result)
    writer.name("errors")
    nullableIntAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
