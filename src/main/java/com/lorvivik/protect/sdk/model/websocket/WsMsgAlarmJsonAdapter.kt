/*
 * Converts JSON alarm messages to and from WsMsgAlarm objects, with Moshi supplying one shared
 * adapter for String and one for Boolean. Reading matches each key against a fixed list of names
 * and keeps each value in a local variable. It then builds a default WsMsgAlarm and overwrites
 * only the fields that were present. Writing emits all eight keys in one fixed order. Unknown keys
 * are skipped, while a JSON null for any known key fails the whole read.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WsMsgAlarmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WsMsgAlarm>() {
  /**
   * The position of each name here is the number that selectName returns, so the `when` branches
   * depend on this order; for example "manual_alarm" is index 1. Adding or reordering a name means
   * renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end_at", "manual_alarm",
      "start_at", "start_siren_at", "type", "device_id", "key", "site_id")

  /**
   * One String adapter serves every text field; the "endAt" argument only names the property Moshi
   * reports in errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "manualAlarm")

  /**
   * If a key appears twice, the later value overwrites the earlier one in its local variable.
   */
  public override fun fromJson(reader: JsonReader): WsMsgAlarm {
    var endAt: String? = null
    var manualAlarm: Boolean? = null
    var startAt: String? = null
    var startSirenAt: String? = null
    var type: String? = null
    var deviceId: String? = null
    var key: String? = null
    var siteId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
            reader)
        // A JSON null here throws JsonDataException through Util.unexpectedNull, naming both the
        // property and the JSON key, rather than storing null.
        1 -> manualAlarm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manualAlarm",
            "manual_alarm", reader)
        2 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
            "start_at", reader)
        3 -> startSirenAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startSirenAt",
            "start_siren_at", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        6 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        7 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the unknown key's value in the stream, and the next
          // selectName would then misread it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its local variable null, so the `?:` falls back to
    // whatever the no-argument constructor set. For example, JSON holding only "type" changes just
    // type.
    return WsMsgAlarm().apply {
      this.endAt = endAt ?: this.endAt
      this.manualAlarm = manualAlarm ?: this.manualAlarm
      this.startAt = startAt ?: this.startAt
      this.startSirenAt = startSirenAt ?: this.startSirenAt
      this.type = type ?: this.type
      this.deviceId = deviceId ?: this.deviceId
      this.key = key ?: this.key
      this.siteId = siteId ?: this.siteId
    }
  }

  /**
   * Every key is always written, including fields that fromJson would have left at their defaults.
   */
  public override fun toJson(writer: JsonWriter, value_: WsMsgAlarm?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_at")
    stringAdapter.toJson(writer, value_.endAt)
    writer.name("manual_alarm")
    booleanAdapter.toJson(writer, value_.manualAlarm)
    writer.name("start_at")
    stringAdapter.toJson(writer, value_.startAt)
    writer.name("start_siren_at")
    stringAdapter.toJson(writer, value_.startSirenAt)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(WsMsgAlarm)"
}
