/*
 * Reads and writes DeviceInstalled as a JSON object with four keys, through shared integer, string
 * and boolean adapters from the Moshi instance. fromJson tracks the keys it saw in a bitmask. It
 * uses the primary constructor when all four keys appeared, and otherwise the reflected
 * default-argument constructor cached in constructorRef. toJson writes all four keys in the same
 * order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeviceInstalledJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceInstalled>() {
  /**
   * The index order here gives the selectName results handled in fromJson; index and
   * sha_device_type are both read by the integer adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index",
      "device_id", "enabled", "sha_device_type")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<DeviceInstalled>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DeviceInstalled").append(')') }

  override fun fromJson(reader: JsonReader): DeviceInstalled {
    var index: Int? = null
    var deviceId: String? = null
    var enabled: Boolean? = null
    var shaDeviceType: Int? = null
    // Each key read clears its bit, including when its value is JSON null; unknown keys are
    // skipped and leave the mask untouched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            index = integerAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            deviceId = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            enabled = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            shaDeviceType = integerAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With bits 0 to 3 cleared, all four keys were seen. A body with only device_id leaves mask
    // 0xfffffffd, so the default-argument constructor supplies null for index, enabled and
    // sha_device_type.
    if (mask0 == 0xfffffff0.toInt()) {
      return DeviceInstalled(
        index = index,
        deviceId = deviceId,
        enabled = enabled,
        shaDeviceType = shaDeviceType
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructor = constructorRef
      if (constructor == null) {
        // The trailing int parameter receives the mask, and the final marker parameter is passed
        // null.
        constructor = DeviceInstalled::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      return constructor!!.newInstance(
        index,
        deviceId,
        enabled,
        shaDeviceType,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceInstalled?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    integerAdapter.toJson(writer, value.index)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("sha_device_type")
    integerAdapter.toJson(writer, value.shaDeviceType)
    writer.endObject()
  }
}
