/*
 * Converts WsMsgWebRtcTurnConfiguration to and from a JSON object with Moshi, under session_id,
 * turn, device_id, key and site_id. The four string fields share one string adapter and reject
 * JSON null. turn goes through a nullable WebRtcTurnConfiguration adapter that accepts null.
 * fromJson gathers values in locals, then overwrites only the ones present on a message from the
 * no-argument constructor; toJson writes all five names in order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgWebRtcTurnConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMsgWebRtcTurnConfiguration>() {
  /**
   * Index order here matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "turn",
      "device_id", "key", "site_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "session_id")

  /**
   * Typed as nullable so that a JSON null for turn decodes to null instead of throwing.
   */
  private val nullableWebRtcTurnConfigurationAdapter:
      JsonAdapter<WebRtcTurnConfiguration?> =
      moshi.adapter(WebRtcTurnConfiguration::class.java, emptySet(), "turn")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("WsMsgWebRtcTurnConfiguration").append(')')
    }

  override fun fromJson(reader: JsonReader): WsMsgWebRtcTurnConfiguration {
    reader.beginObject()
    var session_id: String? = null
    var turn: WebRtcTurnConfiguration? = null
    // A null turn local cannot tell an absent name from an explicit null, so this flag records
    // that turn was seen.
    var turn_set = false
    var deviceId: String? = null
    var key: String? = null
    var siteId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> session_id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("session_id", "session_id", reader)
        1 -> {
          turn = nullableWebRtcTurnConfigurationAdapter.fromJson(reader)
          turn_set = true
        }
        2 -> deviceId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceId", "device_id", reader)
        3 -> key = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("key", "key", reader)
        4 -> siteId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("siteId", "site_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WsMsgWebRtcTurnConfiguration()
     .apply {
      this.session_id = session_id ?: this.session_id
      // With turn_set, {"turn":null} clears turn to null, while JSON without turn keeps the
      // constructor's value; the string fields use ?: and so can only be kept or replaced.
      this.turn = if (turn_set) turn else this.turn
      this.deviceId = deviceId ?: this.deviceId
      this.key = key ?: this.key
      this.siteId = siteId ?: this.siteId
    }
  }

  override fun toJson(writer: JsonWriter, value_: WsMsgWebRtcTurnConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.session_id)
    writer.name("turn")
    nullableWebRtcTurnConfigurationAdapter.toJson(writer, value_.turn)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }
}
