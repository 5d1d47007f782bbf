/*
 * Reads and writes RegisterBody as a JSON object whose keys follow the order email, password,
 * newsletter, language. fromJson collects values into nullable locals and skips unknown keys.
 * Email, password and newsletter must be present and non-null, while language may be absent or
 * null. Construction uses named arguments, so the JSON order need not match the constructor order.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "newsletter",
      "language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "newsletter")

  /**
   * A separate nullable String adapter is used because language is the only field whose null is
   * kept.
   */
  private val languageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "language")

  override fun fromJson(reader: JsonReader): RegisterBody {
    var email: String? = null
    var password: String? = null
    var newsletter: Boolean? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        // Option index 2 is newsletter and 3 is language, following the options list rather than
        // the constructor.
        2 -> newsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsletter",
            "newsletter", reader)
        // There is no null check here, so both a JSON null and a missing key leave language null.
        3 -> language = languageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"email":"a","password":"b","newsletter":false} builds an object whose language
    // is null.
    return RegisterBody(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        language = language,
        newsletter = newsletter ?: throw Util.missingProperty("newsletter", "newsletter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RegisterBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("newsletter")
    booleanAdapter.toJson(writer, value.newsletter)
    writer.name("language")
    languageAdapter.toJson(writer, value.language)
    writer.endObject()
  }

  /**
   * Capacity 34 is 21 prefix characters, plus 12 for RegisterBody, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RegisterBody").append(')')
    }
}
