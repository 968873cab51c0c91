/*
 * Reads and writes WebRtcOffer as JSON using only the sdp key. The type field is read-only with a
 * constant value, so this adapter neither reads nor writes it. Serialized offers therefore carry
 * only sdp, and any incoming type key is skipped as unknown.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebRtcOfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebRtcOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sdp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "sdp")

  override fun toString(): String = "GeneratedJsonAdapter(WebRtcOffer)"

  override fun fromJson(reader: JsonReader): WebRtcOffer {
    var sdp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sdp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdp",
            "sdp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebRtcOffer().apply {
      // A missing sdp key leaves the empty-string default from WebRtcOffer(), while an explicit
      // null has already thrown above.
      this.sdp = sdp ?: this.sdp
    }
  }

  override fun toJson(writer: JsonWriter, value: WebRtcOffer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sdp")
    stringAdapter.toJson(writer, value.sdp)
    writer.endObject()
  }
}
