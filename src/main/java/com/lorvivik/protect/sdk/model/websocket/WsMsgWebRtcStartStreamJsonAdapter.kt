/*
 * Converts WsMsgWebRtcStartStream to and from a JSON object with Moshi, under the names forward,
 * session_id, device_id, key and site_id. fromJson decodes each matched name into a local with the
 * shared boolean or string adapter and skips unknown names. It then fills a message made by the
 * no-argument constructor. toJson writes all five names in a fixed order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgWebRtcStartStreamJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMsgWebRtcStartStream>() {
  /**
   * Positions in this list are the numbers in fromJson's when branches, so both must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forward", "session_id",
      "device_id", "key", "site_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "forward")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WsMsgWebRtcStartStream").append(')')
    }

  override fun fromJson(reader: JsonReader): WsMsgWebRtcStartStream {
    reader.beginObject()
    var forward: Boolean? = null
    var sessionId: String? = null
    var deviceId: String? = null
    var key: String? = null
    var siteId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that is present but null throws unexpectedNull with the Kotlin name (e.g.
        // sessionId) and the JSON name (session_id).
        0 -> forward = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("forward", "forward", reader)
        1 -> sessionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sessionId", "session_id", reader)
        2 -> deviceId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceId", "device_id", reader)
        3 -> key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("key", "key", reader)
        4 -> siteId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("siteId", "site_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required here: each one absent from the JSON keeps the constructor's value, so
    // {} yields a default message and {"key":"k"} changes only key.
    return WsMsgWebRtcStartStream()
     .apply {
      this.forward = forward ?: this.forward
      this.sessionId = sessionId ?: this.sessionId
      this.deviceId = deviceId ?: this.deviceId
      this.key = key ?: this.key
      this.siteId = siteId ?: this.siteId
    }
  }

  override fun toJson(writer: JsonWriter, value_: WsMsgWebRtcStartStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forward")
    booleanAdapter.toJson(writer, value_.forward)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }
}
