/*
 * Maps DeviceCompatible to and from a JSON object with keys sha_device_type and max_install.
 * maxInstall is converted by Moshi's adapter for EndReason. fromJson marks each key read in mask0
 * and picks the plain constructor when both appeared; otherwise it uses a reflectively found
 * defaults constructor cached in constructorRef.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.EndReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceCompatibleJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceCompatible>() {
  /**
   * Index 0 is sha_device_type and index 1 is max_install, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sha_device_type", "max_install")

  private val shaDeviceTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shaDeviceType")

  private val maxInstallAdapter: JsonAdapter<EndReason?> = moshi.adapter(EndReason::class.java,
      emptySet(), "maxInstall")

  @Volatile
  private var constructorRef: Constructor<DeviceCompatible>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DeviceCompatible)"

  override fun fromJson(reader: JsonReader): DeviceCompatible {
    var shaDeviceType: Int? = null
    var maxInstall: EndReason? = null
    // Bit 0x1 clears for sha_device_type and 0x2 for max_install. Both present gives ~0x3, which
    // is -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shaDeviceType = shaDeviceTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          maxInstall = maxInstallAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields present: use the primary constructor, otherwise the defaults constructor.
    if (mask0 == 0x00000003.inv()) {
      return DeviceCompatible(
          shaDeviceType = shaDeviceType,
          maxInstall = maxInstall
      )
    }
    // Found once by reflection: the two field types, an int mask and the marker class.
    val localConstructor: Constructor<DeviceCompatible> = this.constructorRef ?:
        DeviceCompatible::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        EndReason::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // If only max_install was read, mask0 is -2, so shaDeviceType falls back to its null default.
    // The marker argument is null.
    return localConstructor.newInstance(
        shaDeviceType,
        maxInstall,
        mask0,
        null
    )
  }

  /**
   * A null value throws; use nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceCompatible?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sha_device_type")
    shaDeviceTypeAdapter.toJson(writer, value_.shaDeviceType)

    writer.name("max_install")
    maxInstallAdapter.toJson(writer, value_.maxInstall)

    writer.endObject()
  }
}
