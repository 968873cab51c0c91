/*
 * Converts ApiParamCode to and from a JSON object with one required string member, value. Unknown
 * members are skipped. Reading throws if value is absent or null, and writing rejects a null
 * object unless it is wrapped with nullSafe.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiParamCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamCode)"

  override fun fromJson(reader: JsonReader): ApiParamCode {
    reader.beginObject()
    // value__ stays null until the value name is read, which lets the final check tell an absent
    // member from a present one.
    var value__: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the local property and the JSON key value, so a failing payload
          // can be traced.
          value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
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
    // For {"other":1}, the unknown member is skipped, value__ is still null, and missingProperty
    // is thrown.
    return ApiParamCode(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
