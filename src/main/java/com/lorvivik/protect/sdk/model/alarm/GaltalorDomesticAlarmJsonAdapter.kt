/*
 * Converts between a JSON object and a GaltalorDomesticAlarm, using String and List<String>
 * adapters that are looked up from the given Moshi when the adapter is constructed. fromJson reads
 * the object, matches each key to its position in options, and holds each value in a local. It
 * then copies only the keys that appeared onto a new GaltalorDomesticAlarm(). toJson writes all
 * five keys in a fixed order. An explicit JSON null for any key throws, and so does a null value
 * passed to toJson.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps GaltalorDomesticAlarm to and from JSON, pairing snake_case keys with the camelCase properties.
 */
class GaltalorDomesticAlarmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GaltalorDomesticAlarm>() {
  override fun fromJson(reader: JsonReader): GaltalorDomesticAlarm {
    var alarmId: String? = null
    var devices: List<String>? = null
    var alarmType: String? = null
    var endAt: String? = null
    var startAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matched key in options, or -1 for any other key, so
      // the branch numbers 0 to 4 must follow the order of names in options; reordering one
      // without the other would put values into the wrong properties.
      when (reader.selectName(options)) {
        0 ->
            alarmId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("alarmId", "alarm_id", reader)
        1 ->
            devices = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("devices", "devices", reader)
        2 ->
            alarmType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("alarmType", "alarm_type", reader)
        3 ->
            endAt = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("endAt", "end_at", reader)
        4 ->
            startAt = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startAt", "start_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops only the key, and skipValue then drops its whole value, including any
          // nested object or array, so that the next hasNext and selectName start at the following
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assigning each local with ?: the current value means a key missing from the JSON keeps the
    // default set by GaltalorDomesticAlarm(); for example, input holding only alarm_id changes
    // just alarmId.
    val galtalorDomesticAlarm = GaltalorDomesticAlarm()
    galtalorDomesticAlarm.alarmId = alarmId ?: galtalorDomesticAlarm.alarmId
    galtalorDomesticAlarm.devices = devices ?: galtalorDomesticAlarm.devices
    galtalorDomesticAlarm.alarmType = alarmType ?: galtalorDomesticAlarm.alarmType
    galtalorDomesticAlarm.endAt = endAt ?: galtalorDomesticAlarm.endAt
    galtalorDomesticAlarm.startAt = startAt ?: galtalorDomesticAlarm.startAt
    return galtalorDomesticAlarm
  }

  override fun toJson(writer: JsonWriter, value_: GaltalorDomesticAlarm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on every call, in the same order as options, so output from toJson
    // read back through fromJson sets all five properties.
    writer.beginObject()
    writer.name("alarm_id")
    stringAdapter.toJson(writer, value_.alarmId)
    writer.name("devices")
    listOfStringAdapter.toJson(writer, value_.devices)
    writer.name("alarm_type")
    stringAdapter.toJson(writer, value_.alarmType)
    writer.name("end_at")
    stringAdapter.toJson(writer, value_.endAt)
    writer.name("start_at")
    stringAdapter.toJson(writer, value_.startAt)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GaltalorDomesticAlarm").append(')')
  }

  /**
   * Positions 0 to 4 here are the indices the when branches in fromJson test; alarm_id is 0 and
   * start_at is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alarm_id",
      "devices",
      "alarm_type",
      "end_at",
      "start_at")

  /**
   * This single String adapter serves alarmId, alarmType, endAt and startAt; the name passed last
   * only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "alarmId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "devices")
}
