/*
 * Converts a GaltalorCheckoutResponseV2 to and from a JSON object with two string keys, status and
 * url, through one shared String adapter. fromJson gathers both values into locals, builds an
 * instance with its no-argument constructor, and overwrites only the fields that were read. toJson
 * always emits both keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorCheckoutResponseV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<GaltalorCheckoutResponseV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): GaltalorCheckoutResponseV2 {
    var status: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The index matches the position of the name in options: 0 is status and 1 is url. A JSON
        // null for either key throws instead of falling back to the default.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = GaltalorCheckoutResponseV2()
    // An absent key leaves the constructor's default in place, so {"status":"ok"} sets status and
    // keeps the default url.
    result.status = status ?: result.status
    result.url = url ?: result.url
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GaltalorCheckoutResponseV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, status then url.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorCheckoutResponseV2)"
}
