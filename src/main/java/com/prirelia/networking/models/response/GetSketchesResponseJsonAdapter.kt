/*
 * Converts GetSketchesResponse to and from a JSON object using Moshi. It hands the int and list
 * values to adapters that it gets from the Moshi instance at construction. Reading walks the
 * object's keys once and matches them against a fixed options table. Each value goes into a
 * nullable local, and the object is built only after the closing brace, so key order in the input
 * does not matter. Writing always emits pageAmount before sketches.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetSketchesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSketchesResponse>() {
  /**
   * selectName returns positions in this list, so 0 means pageAmount and 1 means sketches;
   * reordering it would remap the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageAmount", "sketches")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "pageAmount")

  private val listOfGetSketchResponseAdapter: JsonAdapter<List<GetSketchResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetSketchResponse::class.java),
      emptySet(), "sketches")

  override fun fromJson(reader: JsonReader): GetSketchesResponse {
    var pageAmount: Int? = null
    var sketches: List<GetSketchResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pageAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageAmount",
            "pageAmount", reader)
        1 -> sketches = listOfGetSketchResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sketches",
            "sketches", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required: a key that never appeared throws missingProperty here, while an
    // explicit JSON null was already rejected by unexpectedNull in the loop.
    return GetSketchesResponse(
        pageAmount = pageAmount ?: throw Util.missingProperty("pageAmount", "pageAmount", reader),
        sketches = sketches ?: throw Util.missingProperty("sketches", "sketches", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSketchesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageAmount")
    intAdapter.toJson(writer, value_.pageAmount)
    writer.name("sketches")
    listOfGetSketchResponseAdapter.toJson(writer, value_.sketches)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetSketchesResponse").append(')')
    }
}
