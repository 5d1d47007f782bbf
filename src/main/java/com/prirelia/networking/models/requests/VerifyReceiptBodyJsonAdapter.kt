/*
 * Converts VerifyReceiptBody to and from JSON with keys receipt and platform. fromJson reads each
 * known key with its typed adapter into a nullable local, skips unknown keys, and builds the body
 * only when both locals are set; toJson writes receipt then platform.
 */
package com.prirelia.networking.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class VerifyReceiptBodyJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<VerifyReceiptBody>() {
  /**
   * Index 0 selects receipt and 1 selects platform in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receipt", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "receipt")

  /**
   * Requested as the primitive int type because platform is a non-nullable Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "platform")

  override fun toString(): String = "GeneratedJsonAdapter(VerifyReceiptBody)"

  override fun fromJson(reader: JsonReader): VerifyReceiptBody {
    var receipt: String? = null
    var platform: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          receipt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("receipt", "receipt",
              reader)
        }
        1 -> {
          platform = intAdapter.fromJson(reader) ?: throw unexpectedNull("platform", "platform",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required but may come in any order; {"receipt":"r"} alone fails on platform.
    return VerifyReceiptBody(
        receipt = receipt ?: throw missingProperty("receipt", "receipt", reader),
        platform = platform ?: throw missingProperty("platform", "platform", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyReceiptBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipt")
    stringAdapter.toJson(writer, value.receipt)
    writer.name("platform")
    // Output order is fixed, whatever order the input had.
    intAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
