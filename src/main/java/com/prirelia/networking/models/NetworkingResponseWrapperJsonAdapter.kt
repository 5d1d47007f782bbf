/*
 * Converts NetworkingResponseWrapper to and from a JSON object. fromJson reads the keys in any
 * order into nullable locals, skips unknown keys, and then builds the object. Type, title and
 * status may be null or absent, while traceId and errors are required. The nested errors object
 * goes to the NetworkingError adapter taken from the same Moshi instance. toJson writes all five
 * keys in a fixed order.
 */
package com.prirelia.networking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkingResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkingResponseWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "status",
      "traceId", "errors")

  /**
   * One adapter is shared by type and title, which are both nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Uses the boxed Int type, matching the nullable status property.
   */
  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val traceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "traceId")

  private val errorsAdapter: JsonAdapter<NetworkingError> = moshi.adapter(NetworkingError::class.java,
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): NetworkingResponseWrapper {
    var type: String? = null
    var title: String? = null
    var status: Int? = null
    var traceId: String? = null
    var errors: NetworkingError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> status = statusAdapter.fromJson(reader)
        // A key that is present with a null value fails here with unexpectedNull; a key that is
        // absent fails later with missingProperty.
        3 -> traceId = traceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceId",
            "traceId", reader)
        4 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"traceId":"x","errors":{}} yields null type, title and status, and a
    // NetworkingError with two empty lists.
    return NetworkingResponseWrapper(
        type = type,
        title = title,
        status = status,
        traceId = traceId ?: throw Util.missingProperty("traceId", "traceId", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkingResponseWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("traceId")
    traceIdAdapter.toJson(writer, value.traceId)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length: 21 characters for the prefix, 25 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkingResponseWrapper").append(')')
    }
}
