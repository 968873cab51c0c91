package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.LinkPremium
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.utils.DeviceContainer
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Data model counterpart of JsonAdapterGaltalorDevice: a Device is read as the class that its
 * device_info.device_definition_id names; an unknown id gives a plain Device.
 */
@Keep
class JsonAdapterDevice(private val moshiInstance: Moshi) {
    /** Reads only device_info, to pick the class. */
    private val containerAdapter: JsonAdapter<DeviceContainer> = moshiInstance.adapter(DeviceContainer::class.java)
    /** The Moshi passed in must not route Device through this class, or parsing would not end. */
    private val defaultJsonAdapter: JsonAdapter<Device> = moshiInstance.adapter(Device::class.java)

    // Adapters keyed by device definition id, the ids that new devices of each class are given
    private val jsonAdapters = HashMap<String, JsonAdapter<out Device>>()

    init {
        jsonAdapters["IoWindowCovering"] = moshiInstance.adapter(IoWindowCovering::class.java)
        jsonAdapters["RTSRemote"] = moshiInstance.adapter(RtsRemote::class.java)
        jsonAdapters["LinkPremium"] = moshiInstance.adapter(LinkPremium::class.java)
    }

    @FromJson
    fun deviceFromJson(reader: JsonReader): Device? {
        // The value is read once as a tree, then decoded twice: for its id, and as its class.
        val value = reader.readJsonValue() ?: return null
        val deviceDefinitionId = containerAdapter.fromJsonValue(value)?.deviceInfo?.deviceDefinitionId
        return (jsonAdapters[deviceDefinitionId] ?: defaultJsonAdapter).fromJsonValue(value)
    }

    /** Each device is written with the adapter of its own class. */
    @ToJson
    fun deviceToJson(writer: JsonWriter, device: Device?) {
        if (device == null) {
            writer.nullValue()
        } else {
            @Suppress("UNCHECKED_CAST")
            (moshiInstance.adapter(device.javaClass) as JsonAdapter<Device>).toJson(writer, device)
        }
    }
}
