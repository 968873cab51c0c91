/*
 * Reads and writes a DeviceContainer as a JSON object with one "device_info" member, and hands the
 * nested value to a DeviceInfo adapter obtained from Moshi. When reading, names are matched by
 * their index in options and unknown members are skipped. If the member is missing, the default
 * DeviceInfo is kept.
 */
package com.lorvivik.protect.datamodel.dto.utils

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [DeviceContainer].
 */
class DeviceContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceContainer>() {
  /**
   * selectName returns 0 for "device_info" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_info")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  public override fun fromJson(reader: JsonReader): DeviceContainer {
    var deviceInfo: DeviceInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of falling back to the default.
        0 -> deviceInfo =
            deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "device_info",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceContainer().apply {
      // A missing member keeps the constructor's new DeviceInfo, and if the member repeats, the
      // last value wins.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
    }
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DeviceContainer").append(')')
    }

  public override fun toJson(writer: JsonWriter, value_: DeviceContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_info")
    deviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }
}
