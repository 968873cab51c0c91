/*
 * Converts GaltalorAlarm to and from a JSON object with the three string keys alarm_type, end_at
 * and start_at, all handled by one non-null String adapter. fromJson reads them into locals,
 * skipping unknown keys, and copies any that were present onto a new GaltalorAlarm. toJson writes
 * all three in alphabetical key order. The strings are stored as received, with no check of the
 * ISO 8601 form that GaltalorAlarm's time getters parse or of the alarm-type values.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorAlarmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GaltalorAlarm>() {
  /**
   * The index order here (alarm_type=0, end_at=1, start_at=2) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alarm_type",
      "end_at", "start_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "alarmType")

  override fun toString(): String = "GeneratedJsonAdapter(GaltalorAlarm)"

  override fun fromJson(reader: JsonReader): GaltalorAlarm {
    var alarmType: String? = null
    var endAt: String? = null
    var startAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any field throws. A missing key keeps the empty-string
          // default from GaltalorAlarm().
          alarmType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("alarmType", "alarm_type", reader)
        }
        1 -> {
          endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt",
              "end_at", reader)
        }
        2 -> {
          startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
              "start_at", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only GaltalorAlarm fields are filled here; subclass fields are not read by this adapter.
    return GaltalorAlarm().apply {
      this.alarmType = alarmType ?: this.alarmType
      this.endAt = endAt ?: this.endAt
      this.startAt = startAt ?: this.startAt
    }
  }

  /**
   * When given a subclass instance, only these three base fields are written.
   */
  override fun toJson(writer: JsonWriter, value: GaltalorAlarm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alarm_type")
    stringAdapter.toJson(writer, value.alarmType)
    writer.name("end_at")
    stringAdapter.toJson(writer, value.endAt)
    writer.name("start_at")
    stringAdapter.toJson(writer, value.startAt)
    writer.endObject()
  }
}
