/*
 * Converts RemindPasswordBody to and from a JSON object with one string key, email. fromJson scans
 * the object's keys, keeps the email value, skips every other key and then builds the body; toJson
 * writes the single key back.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RemindPasswordBodyJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<RemindPasswordBody>() {
  /**
   * selectName returns 0 when the current key is email and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(RemindPasswordBody)"

  override fun fromJson(reader: JsonReader): RemindPasswordBody {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If email appears twice, the later value wins.
          email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without email, such as {}, fails here with a missing-property error.
    return RemindPasswordBody(
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemindPasswordBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
