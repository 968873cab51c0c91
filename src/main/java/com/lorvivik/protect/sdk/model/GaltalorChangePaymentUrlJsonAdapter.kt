/*
 * Converts a GaltalorChangePaymentUrl to and from a JSON object with a single string key, url.
 * fromJson collects the value into a local variable and then copies it onto a newly constructed
 * instance. toJson writes the property back under the same key.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorChangePaymentUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GaltalorChangePaymentUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): GaltalorChangePaymentUrl {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url ends the read with an exception rather than keeping the default. If
        // url appears twice, the later value wins.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = GaltalorChangePaymentUrl()
    // When the key is absent, url keeps whatever the no-argument constructor set, so {} yields a
    // default instance.
    result.url = url ?: result.url
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GaltalorChangePaymentUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorChangePaymentUrl)"
}
