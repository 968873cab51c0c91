/*
 * Converts GaltalorWaterDomesticAlarm objects to and from JSON objects with Moshi, mapping the
 * keys alarm_id, devices, alarm_type, end_at and start_at onto the object's properties. Reading
 * stores each recognised value in a local variable and builds the result only after the whole
 * object is consumed. A key that is absent from the JSON therefore leaves the property at whatever
 * the no-argument constructor set. Writing emits all five keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GaltalorWaterDomesticAlarmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GaltalorWaterDomesticAlarm>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example, end_at yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alarm_id", "devices", "alarm_type",
        "end_at", "start_at")

    /**
     * One String adapter is shared by the four string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "alarmId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "devices")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("GaltalorWaterDomesticAlarm").append(')') }

    override fun fromJson(reader: JsonReader): GaltalorWaterDomesticAlarm {
        var alarmId: String? = null
        var devices: List<String>? = null
        var alarmType: String? = null
        var endAt: String? = null
        var startAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key is not stored: it throws a JsonDataException that
                // names both the property and the JSON key.
                0 -> alarmId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmId",
                    "alarm_id", reader)
                1 -> devices = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("devices", "devices", reader)
                2 -> alarmType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmType",
                    "alarm_type", reader)
                3 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt",
                    "end_at", reader)
                4 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
                    "start_at", reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its value are consumed so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each fallback keeps the constructor's value, so only keys present in the input replace
        // it; when a key is repeated, the last occurrence wins.
        return GaltalorWaterDomesticAlarm().also {
            it.alarmId = alarmId ?: it.alarmId
            it.devices = devices ?: it.devices
            it.alarmType = alarmType ?: it.alarmType
            it.endAt = endAt ?: it.endAt
            it.startAt = startAt ?: it.startAt
        }
    }

    override fun toJson(writer: JsonWriter, value: GaltalorWaterDomesticAlarm?) {
        // Null input is refused; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alarm_id")
        stringAdapter.toJson(writer, value.alarmId)
        writer.name("devices")
        listOfStringAdapter.toJson(writer, value.devices)
        writer.name("alarm_type")
        stringAdapter.toJson(writer, value.alarmType)
        writer.name("end_at")
        stringAdapter.toJson(writer, value.endAt)
        writer.name("start_at")
        stringAdapter.toJson(writer, value.startAt)
        writer.endObject()
    }
}
