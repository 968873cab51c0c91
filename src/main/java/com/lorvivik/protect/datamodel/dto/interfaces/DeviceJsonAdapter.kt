/*
 * Converts a Device to and from a JSON object keyed by "deviceInfo", handing that value to the
 * DeviceInfo adapter and skipping every other key. Reading builds a new Device and sets deviceInfo
 * only if the key appeared. Writing always emits the key, even when its value is null.
 */
package com.lorvivik.protect.datamodel.dto.interfaces

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {

    private val nameOptions = JsonReader.Options.of("deviceInfo")
    private val deviceInfoAdapter: JsonAdapter<DeviceInfo?> =
        moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    override fun fromJson(reader: JsonReader): Device {
        reader.beginObject()
        var deviceInfo: DeviceInfo? = null
        var deviceInfoSet = false

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    deviceInfoSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val instance = Device()
        // With {"deviceInfo": null}, the property is set to null explicitly. With {}, it keeps
        // Device's own default.
        instance.deviceInfo = if (deviceInfoSet) deviceInfo else instance.deviceInfo
        return instance
    }

    override fun toJson(writer: JsonWriter, value: Device?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, v.deviceInfo)
        writer.endObject()
    }

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(Device)"
}
