/*
 * Reads and writes NetworkingError as a JSON object with the keys Email and general, using one
 * list-of-strings adapter for both. fromJson records in a bit mask which keys appeared. When both
 * keys appeared it calls the constructor directly. Otherwise it calls a cached reflective
 * constructor that fills the missing properties with their declared defaults. toJson always writes
 * both keys.
 */
package com.prirelia.networking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkingErrorJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkingError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Email", "general")

  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "emailErrors")

  @Volatile
  private var constructorRef: Constructor<NetworkingError>? = null

  override fun fromJson(reader: JsonReader): NetworkingError? {
    var emailErrors: List<String>? = null
    var general: List<String>? = null
    // All bits start set. Bit 0 is cleared for Email and bit 1 for general, so a bit that is still
    // set means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          emailErrors = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          general = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared here: -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc. An explicit
    // JSON null still clears its bit, so the property is stored as null rather than replaced by an
    // empty list.
    if (mask0 == 0xfffffffc.toInt()) {
      return NetworkingError(
          emailErrors = emailErrors,
          general = general
      )
    } else {
      // The constructor taking the mask and a marker is looked up once and kept in the volatile
      // field for later reads.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NetworkingError> = this.constructorRef ?:
          NetworkingError::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // For example, if only general is present the mask is 0xfffffffd, so Email takes its
      // empty-list default.
      return localConstructor.newInstance(
          emailErrors,
          general,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NetworkingError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Email")
    stringListAdapter.toJson(writer, value.emailErrors)
    writer.name("general")
    stringListAdapter.toJson(writer, value.general)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters for the prefix, 15 for NetworkingError and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NetworkingError").append(')')
    }
}
