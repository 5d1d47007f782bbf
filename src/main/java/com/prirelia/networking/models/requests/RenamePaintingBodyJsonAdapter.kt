/*
 * Reads and writes RenamePaintingBody as a one-key JSON object. fromJson matches keys through
 * options, keeps name, skips unknown keys together with their values and fails if name was never
 * set; toJson emits {"name": ...}.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RenamePaintingBodyJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<RenamePaintingBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(RenamePaintingBody)"

  override fun fromJson(reader: JsonReader): RenamePaintingBody {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for name is rejected at once rather than stored.
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole value, so an unknown key holding a nested object or
          // array is skipped in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"x","extra":1} gives RenamePaintingBody(name = "x").
    return RenamePaintingBody(
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RenamePaintingBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
