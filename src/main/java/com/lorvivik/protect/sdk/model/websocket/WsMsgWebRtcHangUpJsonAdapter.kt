/*
 * Converts WsMsgWebRtcHangUp to and from a JSON object with Moshi, under the names forward,
 * session_id, site_id, device_id and key. fromJson reads the object once and decodes each matched
 * name into a local through the shared boolean or string adapter. It skips unknown names, then
 * builds the message from the three required values. toJson writes all five names in a fixed
 * order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgWebRtcHangUpJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgWebRtcHangUp>() {
  /**
   * selectName returns a name's position in this list, so this order must match the numbered
   * branches in fromJson; reordering one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forward", "session_id", "site_id",
      "device_id", "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "forward")

  /**
   * One string adapter serves all four string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "session_id")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WsMsgWebRtcHangUp").append(')')
    }

  override fun fromJson(reader: JsonReader): WsMsgWebRtcHangUp {
    reader.beginObject()
    var forward: Boolean? = null
    var session_id: String? = null
    var siteId: String? = null
    var deviceId: String? = null
    var key: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known name throws at once instead of counting as absent.
        0 -> forward = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("forward", "forward", reader)
        1 -> session_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("session_id", "session_id", reader)
        2 -> siteId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("siteId", "site_id", reader)
        3 -> deviceId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceId", "device_id", reader)
        4 -> key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing forward, session_id or site_id throws missingProperty naming both the Kotlin and
    // JSON names, e.g. siteId and site_id.
    return WsMsgWebRtcHangUp(
        forward = forward ?: throw Util.missingProperty("forward", "forward", reader),
        session_id = session_id ?: throw Util.missingProperty("session_id", "session_id", reader),
        siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader)
    ).apply {
      // device_id and key are optional: for {"forward":true,"session_id":"s","site_id":"x"} both
      // locals stay null and the message keeps the values it was constructed with.
      this.deviceId = deviceId ?: this.deviceId
      this.key = key ?: this.key
    }
  }

  override fun toJson(writer: JsonWriter, value_: WsMsgWebRtcHangUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forward")
    booleanAdapter.toJson(writer, value_.forward)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.session_id)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
