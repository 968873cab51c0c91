/*
 * Converts JSON domestic-alarm messages to and from WsMsgDomesticAlarm objects. Strings and the
 * Boolean use adapters from Moshi, while the device list uses an adapter obtained through
 * MoshiAdapters. Reading collects each known key into a local variable, then copies present values
 * onto a default-constructed object. The device list is the only field where an explicit JSON null
 * is accepted and stored. Writing emits all ten keys in a fixed order, and unknown input keys are
 * skipped.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.MoshiAdapters

public class WsMsgDomesticAlarmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WsMsgDomesticAlarm>() {
  /**
   * Each name's index must equal its branch number in fromJson; "devices" is 1, so shifting this
   * list breaks every later branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("alarm_id", "devices", "end_at", "manual_alarm", "start_at",
      "start_siren_at", "type", "device_id", "key", "site_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alarmId")

  /**
   * The declared type is nullable, which lets a JSON null for "devices" pass through as a Kotlin
   * null instead of raising an error. The list type and the "devices" property name are passed
   * along with the adapter call.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = MoshiAdapters.adapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "devices",
      "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"devices\")")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "manualAlarm")

  public override fun fromJson(reader: JsonReader): WsMsgDomesticAlarm {
    var alarmId: String? = null
    var devices: List<String>? = null
    // A null in devices cannot tell "key absent" from "key was null", so this flag records that
    // the key was seen at all.
    var devicesSet: Boolean = false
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
        // For this and the other non-list keys, a JSON null raises JsonDataException via
        // Util.unexpectedNull.
        0 -> alarmId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmId",
            "alarm_id", reader)
        1 -> {
          devices = nullableListOfStringAdapter.fromJson(reader)
          devicesSet = true
        }
        2 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
            reader)
        3 -> manualAlarm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manualAlarm",
            "manual_alarm", reader)
        4 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
            "start_at", reader)
        5 -> startSirenAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startSirenAt",
            "start_siren_at", reader)
        6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        7 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        8 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        9 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: the unknown key and its value must both be consumed before the
          // loop reads the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WsMsgDomesticAlarm().apply {
      this.alarmId = alarmId ?: this.alarmId
      // With "devices": null, devicesSet is true, so the default list is replaced by null. With no
      // "devices" key, the default list is kept.
      this.devices = if (devicesSet) devices else this.devices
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
   * A null model throws here. The caller must use nullSafe() on this adapter to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: WsMsgDomesticAlarm?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alarm_id")
    stringAdapter.toJson(writer, value_.alarmId)
    writer.name("devices")
    nullableListOfStringAdapter.toJson(writer, value_.devices)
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
    // Every key is written every time, in the same order as the options list.
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(WsMsgDomesticAlarm)"
}
