/*
 * Reads and writes DeviceUninstall as a JSON object with keys device_id and request_uninstall.
 * fromJson records which keys appeared in a bitmask. It then builds the object through the plain
 * two-argument constructor when both keys appeared. Otherwise it uses Kotlin's synthetic defaults
 * constructor, which it looks up by reflection once and caches in constructorRef. toJson emits
 * both names in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DeviceUninstallJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceUninstall>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "request_uninstall")

  private val deviceIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deviceId")

  private val requestUninstallAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requestUninstall")

  @Volatile
  private var constructorRef: Constructor<DeviceUninstall>? = null

  override fun fromJson(reader: JsonReader): DeviceUninstall {
    var deviceId: String? = null
    var requestUninstall: Boolean? = null
    // Starts with every bit set. Reading device_id clears bit 0 (0x1) and reading
    // request_uninstall clears bit 1 (0x2), even when the value read is null. A bit still set
    // later tells the synthetic constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceId = deviceIdAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          requestUninstall = requestUninstallAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Both keys were present, so no default is needed.
    if (mask == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DeviceUninstall(
          deviceId = deviceId,
          requestUninstall = requestUninstall
      )
    }
    val localConstructor = constructorRef
    val constructor: Constructor<DeviceUninstall>
    if (localConstructor == null) {
      constructor = DeviceUninstall::class.java.getDeclaredConstructor(
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,


              Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
    } else {
      constructor = localConstructor
    }
    // The extra arguments are the mask, whose set bits select defaults, and a null marker that
    // only distinguishes the synthetic signature. For example, if only device_id is present, the
    // mask is -2 with bit 1 still set, so requestUninstall takes its default.
    return constructor.newInstance(deviceId, requestUninstall, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: DeviceUninstall?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("request_uninstall")
    requestUninstallAdapter.toJson(writer, value_.requestUninstall)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "DeviceUninstall" + ")"
}
