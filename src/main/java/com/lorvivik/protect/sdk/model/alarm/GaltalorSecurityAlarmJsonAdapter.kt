/*
 * Converts between a JSON object and a GaltalorSecurityAlarm, using a Boolean adapter and a String
 * adapter that are looked up from the given Moshi when the adapter is constructed. fromJson reads
 * keys by their position in options into nullable locals. It then applies only those that appeared
 * to a new GaltalorSecurityAlarm(). toJson writes the five keys in a fixed order. A JSON null for
 * any key throws, and so does a null value passed to toJson.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps GaltalorSecurityAlarm to and from JSON, pairing snake_case keys with camelCase properties,
 * including the Boolean manual_alarm.
 */
class GaltalorSecurityAlarmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GaltalorSecurityAlarm>() {
  override fun fromJson(reader: JsonReader): GaltalorSecurityAlarm {
    var manualAlarm: Boolean? = null
    var startSirenAt: String? = null
    var alarmType: String? = null
    var endAt: String? = null
    var startAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch 0 reads manual_alarm as a Boolean and branches 1 to 4 read strings, matching the
      // positions in options; -1 covers every other key.
      when (reader.selectName(options)) {
        0 ->
            manualAlarm = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("manualAlarm", "manual_alarm", reader)
        1 ->
            startSirenAt = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startSirenAt", "start_siren_at", reader)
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
          // The unknown value is discarded, whatever its shape, so that reading resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Using ?: with the current value means that when manual_alarm is absent, manualAlarm keeps
    // its default from GaltalorSecurityAlarm(), and any other missing key does the same; a false
    // read from the JSON is still applied, because only null falls back.
    val galtalorSecurityAlarm = GaltalorSecurityAlarm()
    galtalorSecurityAlarm.manualAlarm = manualAlarm ?: galtalorSecurityAlarm.manualAlarm
    galtalorSecurityAlarm.startSirenAt = startSirenAt ?: galtalorSecurityAlarm.startSirenAt
    galtalorSecurityAlarm.alarmType = alarmType ?: galtalorSecurityAlarm.alarmType
    galtalorSecurityAlarm.endAt = endAt ?: galtalorSecurityAlarm.endAt
    galtalorSecurityAlarm.startAt = startAt ?: galtalorSecurityAlarm.startAt
    return galtalorSecurityAlarm
  }

  override fun toJson(writer: JsonWriter, value_: GaltalorSecurityAlarm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as options, and every property is written on every
    // call.
    writer.beginObject()
    writer.name("manual_alarm")
    booleanAdapter.toJson(writer, value_.manualAlarm)
    writer.name("start_siren_at")
    stringAdapter.toJson(writer, value_.startSirenAt)
    writer.name("alarm_type")
    stringAdapter.toJson(writer, value_.alarmType)
    writer.name("end_at")
    stringAdapter.toJson(writer, value_.endAt)
    writer.name("start_at")
    stringAdapter.toJson(writer, value_.startAt)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GaltalorSecurityAlarm").append(')')
  }

  /**
   * manual_alarm is at index 0, so the Boolean branch in fromJson is branch 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("manual_alarm",
      "start_siren_at",
      "alarm_type",
      "end_at",
      "start_at")

  /**
   * booleanAdapter handles only manual_alarm.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "manualAlarm")

  /**
   * This single String adapter serves startSirenAt, alarmType, endAt and startAt; the name passed
   * last only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startSirenAt")
}
