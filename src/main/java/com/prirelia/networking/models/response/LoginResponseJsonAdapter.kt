/*
 * Reads and writes LoginResponse as a JSON object with Moshi. Parsing loops over the keys, skips
 * any name other than token, result and errors, and keeps each value in a nullable local until the
 * object closes. token and result go through non-null adapters, so a JSON null or a missing key
 * for either one throws. errors goes through a nullable adapter and stays null when it is missing
 * or null. Output writes token, result and then errors, in that order.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  /**
   * The option order differs from the constructor's parameter order: index 1 is result and index 2
   * is errors, which matches the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "result", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): LoginResponse {
    var token: String? = null
    var result: Boolean? = null
    var errors: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        // A null or absent errors value is accepted here and passed straight to the constructor,
        // unlike the two required fields.
        2 -> errors = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        errors = errors,
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("result")
    booleanAdapter.toJson(writer, value_.result)
    writer.name("errors")
    nullableStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }
}
