/*
 * Reads and writes GaltalorServiceV2SotelContact as a JSON object with five snake_case string
 * fields, each of which may be null. fromJson fills a fresh instance one key at a time. toJson
 * writes the five names in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GaltalorServiceV2SotelContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GaltalorServiceV2SotelContact>() {
  /**
   * The position of each name here is the index that fromJson's when matches, so reordering this
   * list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "phone", "user_id", "pass_code")

  /**
   * A single nullable String adapter serves all five fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "first_name")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GaltalorServiceV2SotelContact").append(')') }

  /**
   * A key missing from the JSON leaves the null set by the constructor, and a repeated key keeps
   * its last value because selectName matches it again.
   */
  override fun fromJson(reader: JsonReader): GaltalorServiceV2SotelContact {
    val result = GaltalorServiceV2SotelContact()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result.first_name = nullableStringAdapter.fromJson(reader)
        1 -> result.last_name = nullableStringAdapter.fromJson(reader)
        2 -> result.phone = nullableStringAdapter.fromJson(reader)
        3 -> result.user_id = nullableStringAdapter.fromJson(reader)
        4 -> result.pass_code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  /**
   * The field order written here does not depend on the order the fields were read in.
   */
  override fun toJson(writer: JsonWriter, value: GaltalorServiceV2SotelContact?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.last_name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.user_id)
    writer.name("pass_code")
    nullableStringAdapter.toJson(writer, value.pass_code)
    writer.endObject()
  }
}
