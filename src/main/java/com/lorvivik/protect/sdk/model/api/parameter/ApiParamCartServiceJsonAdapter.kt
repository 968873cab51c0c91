/*
 * Converts ApiParamCartService to and from a JSON object whose boolean member selected maps to
 * isSelected. Reading starts from an object built by the no-argument constructor, so selected is
 * optional on input. Writing always emits it.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamCartServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiParamCartService>() {
  /**
   * Index 0 is selected; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selected")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamCartService)"

  override fun fromJson(reader: JsonReader): ApiParamCartService {
    reader.beginObject()
    var isSelected: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for selected throws rather than falling back to the default.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "selected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When selected is absent, isSelected keeps whatever the no-argument constructor assigned.
    // When it is present, the parsed value replaces it.
    return ApiParamCartService().apply {
      this.isSelected = isSelected ?: this.isSelected
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamCartService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // selected is written on every call, even when it equals the constructor's default.
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
