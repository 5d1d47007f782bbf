/*
 * Maps ConfirmEmailResponse to and from a JSON object whose only required key is token. fromJson
 * loops over the keys, stores token, discards anything else, then fails if token never arrived;
 * toJson writes the token back as the sole key.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ConfirmEmailResponseJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<ConfirmEmailResponse>() {
  /**
   * Only token has an index (0); every other key gets -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(ConfirmEmailResponse)"

  override fun fromJson(reader: JsonReader): ConfirmEmailResponse {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null token in JSON throws here instead of reaching the non-null property.
          token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"token":"t","other":[1,2]} the array is skipped and the result holds token "t".
    return ConfirmEmailResponse(
        token = token ?: throw missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfirmEmailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
