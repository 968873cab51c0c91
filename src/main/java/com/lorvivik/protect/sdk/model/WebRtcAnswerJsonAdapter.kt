/*
 * Converts WebRtcAnswer to and from JSON with Moshi. Reading keeps only the sdp field and skips
 * every other name, type included; writing emits type then sdp.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebRtcAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebRtcAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sdp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sdp")

  override fun toString(): String = "GeneratedJsonAdapter(WebRtcAnswer)"

  override fun fromJson(reader: JsonReader): WebRtcAnswer {
    var sdp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for sdp and -1 for any name not in options, whose value is then
      // skipped.
      when (reader.selectName(options)) {
        0 -> sdp = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // type is not read back; the constructor always sets it to answer.
    return WebRtcAnswer(sdp)
  }

  override fun toJson(writer: JsonWriter, value: WebRtcAnswer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    writer.value(value.type)
    writer.name("sdp")
    nullableStringAdapter.toJson(writer, value.sdp)
    writer.endObject()
  }
}
