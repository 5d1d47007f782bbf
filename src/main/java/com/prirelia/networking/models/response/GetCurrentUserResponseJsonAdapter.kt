/*
 * Converts GetCurrentUserResponse to and from a JSON object of eight keys. fromJson maps each key
 * to an index through options, reads its value with the adapter for that type into a nullable
 * local and skips unknown keys; once the object closes, absent required values throw and the
 * constructor runs. Five adapters are built once per instance and shared between fields of the
 * same type. toJson writes every key in options order.
 */
package com.prirelia.networking.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GetCurrentUserResponseJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<GetCurrentUserResponse>() {
  /**
   * Key order here fixes the selectName indices 0 to 7 used below, so inserting a name shifts
   * every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userName", "email", "language",
      "animatedMenu", "menuPosition", "twoFactorEnabled", "trialEndDate", "roles")

  /**
   * One non-null string adapter is shared by userName and email; language is read as nullable.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  /**
   * Shared by animatedMenu and twoFactorEnabled, both required booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "animatedMenu")

  /**
   * Reads menuPosition; a missing or null value ends in an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "menuPosition")

  /**
   * Reads language and trialEndDate, which may be null or missing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trialEndDate")

  /**
   * Types.newParameterizedType builds the List<String> type so Moshi supplies a collection
   * adapter; roles may be null.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "roles")

  override fun toString(): String = "GeneratedJsonAdapter(GetCurrentUserResponse)"

  override fun fromJson(reader: JsonReader): GetCurrentUserResponse {
    var userName: String? = null
    var email: String? = null
    var language: String? = null
    var animatedMenu: Boolean? = null
    var menuPosition: Int? = null
    var twoFactorEnabled: Boolean? = null
    var trialEndDate: String? = null
    var roles: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each index matches the options order, so case 4 is menuPosition and case 7 is roles.
      when (reader.selectName(options)) {
        0 -> {
          userName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userName", "userName",
              reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        }
        2 -> {
          language = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          animatedMenu = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("animatedMenu",
              "animatedMenu", reader)
        }
        4 -> {
          menuPosition = intAdapter.fromJson(reader) ?: throw unexpectedNull("menuPosition",
              "menuPosition", reader)
        }
        5 -> {
          // twoFactorEnabled reuses booleanAdapter; null here throws rather than defaulting to
          // false.
          twoFactorEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
              "twoFactorEnabled", "twoFactorEnabled", reader)
        }
        6 -> {
          trialEndDate = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // roles has no null check, so {"roles":null} and a missing roles key both give null,
          // while [] gives an empty list.
          roles = listOfStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so with userName and email both absent the
    // error names userName.
    return GetCurrentUserResponse(
        userName = userName ?: throw missingProperty("userName", "userName", reader),
        email = email ?: throw missingProperty("email", "email", reader),
        language = language,
        animatedMenu = animatedMenu ?: throw missingProperty("animatedMenu", "animatedMenu",
            reader),
        menuPosition = menuPosition ?: throw missingProperty("menuPosition", "menuPosition",
            reader),
        twoFactorEnabled = twoFactorEnabled ?: throw missingProperty("twoFactorEnabled",
            "twoFactorEnabled", reader),
        trialEndDate = trialEndDate,
        roles = roles
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCurrentUserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userName")
    stringAdapter.toJson(writer, value.userName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("animatedMenu")
    booleanAdapter.toJson(writer, value.animatedMenu)
    writer.name("menuPosition")
    intAdapter.toJson(writer, value.menuPosition)
    writer.name("twoFactorEnabled")
    booleanAdapter.toJson(writer, value.twoFactorEnabled)
    writer.name("trialEndDate")
    nullableStringAdapter.toJson(writer, value.trialEndDate)
    writer.name("roles")
    listOfStringAdapter.toJson(writer, value.roles)
    writer.endObject()
  }
}
