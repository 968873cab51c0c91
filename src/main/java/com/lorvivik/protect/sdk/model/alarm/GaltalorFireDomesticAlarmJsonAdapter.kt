package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps GaltalorFireDomesticAlarm to and from JSON. It uses the same five keys and rules as the
 * domestic alarm adapter.
 */
class GaltalorFireDomesticAlarmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GaltalorFireDomesticAlarm>() {
  /**
   * Unmatched keys give -1 and are skipped. A matched key with a JSON null fails at once through
   * Util.unexpectedNull, which names both the property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): GaltalorFireDomesticAlarm {
    var alarmId: String? = null
    var devices: List<String>? = null
    var alarmType: String? = null
    var endAt: String? = null
    var startAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The numbers 0 to 4 are indices into options, so this when block and the options list have
      // to be changed together.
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
          // The value of an unknown key is dropped along with its name, whatever shape the value
          // has, so extra fields sent alongside the five known ones do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assigning each local with ?: the current value means a key absent from the input keeps
    // whatever GaltalorFireDomesticAlarm() gives it, and an empty JSON object returns an unchanged
    // new instance.
    val galtalorFireDomesticAlarm = GaltalorFireDomesticAlarm()
    galtalorFireDomesticAlarm.alarmId = alarmId ?: galtalorFireDomesticAlarm.alarmId
    galtalorFireDomesticAlarm.devices = devices ?: galtalorFireDomesticAlarm.devices
    galtalorFireDomesticAlarm.alarmType = alarmType ?: galtalorFireDomesticAlarm.alarmType
    galtalorFireDomesticAlarm.endAt = endAt ?: galtalorFireDomesticAlarm.endAt
    galtalorFireDomesticAlarm.startAt = startAt ?: galtalorFireDomesticAlarm.startAt
    return galtalorFireDomesticAlarm
  }

  /**
   * A null value_ is rejected before anything is written; wrapping this adapter in nullSafe() lets
   * a null be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GaltalorFireDomesticAlarm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written on every call, with no check for a missing value.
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
    append("GeneratedJsonAdapter(").append("GaltalorFireDomesticAlarm").append(')')
  }

  /**
   * Key order sets the indices returned by selectName: alarm_id is 0, devices is 1, alarm_type is
   * 2, end_at is 3, start_at is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alarm_id",
      "devices",
      "alarm_type",
      "end_at",
      "start_at")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "alarmId")

  /**
   * A List<String> type is built with Types.newParameterizedType so that Moshi returns a list
   * adapter with String elements for devices.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "devices")
}
