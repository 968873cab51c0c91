/*
 * Reads and writes DeviceInfo as a JSON object with fourteen keys, using shared string, nullable
 * boolean and nullable integer adapters taken from the Moshi instance at construction. fromJson
 * matches each key to a fixed option list by position and records the keys it saw in a bitmask. It
 * then builds the object through the primary constructor, or, when some keys were absent, through
 * Kotlin's default-argument constructor, looked up by reflection and cached in constructorRef.
 * toJson writes every property back under the same names in the same order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeviceInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceInfo>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so it must
   * match the branch numbers and bit positions there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "device_definition_id", "fw_version", "hw_version", "serial", "can_be_removed",
      "installation_date", "main", "room_id", "default_room_id", "sha_device_type", "enabled",
      "device_id", "dm_version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canBeRemoved")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "installationDate")

  /**
   * Filled lazily on the first read that lacks some key. It is volatile so a constructor stored by
   * one thread is visible to others, though two racing threads may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DeviceInfo").append(')') }

  override fun fromJson(reader: JsonReader): DeviceInfo {
    var name: String? = null
    var deviceDefinitionId: String? = null
    var fwVersion: String? = null
    var hwVersion: String? = null
    var serial: String? = null
    var canBeRemoved: Boolean? = null
    var installationDate: Int? = null
    var main: Boolean? = null
    var roomId: String? = null
    var defaultRoomId: String? = null
    var shaDeviceType: Int? = null
    var enabled: Boolean? = null
    var deviceId: String? = null
    var dmVersion: String? = null
    // Starts with every bit set. Bit n is cleared when the key at option index n is read, even if
    // its value is JSON null, so a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read at its earlier occurrence.
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            deviceDefinitionId = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            fwVersion = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            hwVersion = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            serial = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            canBeRemoved = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            installationDate = integerAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            main = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            roomId = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            defaultRoomId = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x200.inv()
        }
        10 -> {
            shaDeviceType = integerAdapter.fromJson(reader)
            mask0 = mask0 and 0x400.inv()
        }
        11 -> {
            enabled = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x800.inv()
        }
        12 -> {
            deviceId = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
            dmVersion = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 13 cleared with the upper bits still set means all fourteen keys were present, so
    // no defaults are needed and the primary constructor is called directly.
    if (mask0 == 0xffffc000.toInt()) {
      return DeviceInfo(
        name = name,
        deviceDefinitionId = deviceDefinitionId,
        fwVersion = fwVersion,
        hwVersion = hwVersion,
        serial = serial,
        canBeRemoved = canBeRemoved,
        installationDate = installationDate,
        main = main,
        roomId = roomId,
        defaultRoomId = defaultRoomId,
        shaDeviceType = shaDeviceType,
        enabled = enabled,
        deviceId = deviceId,
        dmVersion = dmVersion
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructor = constructorRef
      if (constructor == null) {
        // Kotlin's default-argument constructor takes the fourteen properties, then an int mask in
        // which a set bit makes that parameter use its default (null here), then a marker argument
        // that is passed as null.
        constructor = DeviceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // For example, a body holding only name and serial clears bits 0 and 4, so every other
      // property takes its null default.
      return constructor!!.newInstance(
        name,
        deviceDefinitionId,
        fwVersion,
        hwVersion,
        serial,
        canBeRemoved,
        installationDate,
        main,
        roomId,
        defaultRoomId,
        shaDeviceType,
        enabled,
        deviceId,
        dmVersion,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written whether null or not; whether a null value actually appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("device_definition_id")
    stringAdapter.toJson(writer, value.deviceDefinitionId)
    writer.name("fw_version")
    stringAdapter.toJson(writer, value.fwVersion)
    writer.name("hw_version")
    stringAdapter.toJson(writer, value.hwVersion)
    writer.name("serial")
    stringAdapter.toJson(writer, value.serial)
    writer.name("can_be_removed")
    booleanAdapter.toJson(writer, value.canBeRemoved)
    writer.name("installation_date")
    integerAdapter.toJson(writer, value.installationDate)
    writer.name("main")
    booleanAdapter.toJson(writer, value.main)
    writer.name("room_id")
    stringAdapter.toJson(writer, value.roomId)
    writer.name("default_room_id")
    stringAdapter.toJson(writer, value.defaultRoomId)
    writer.name("sha_device_type")
    integerAdapter.toJson(writer, value.shaDeviceType)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("dm_version")
    stringAdapter.toJson(writer, value.dmVersion)
    writer.endObject()
  }
}
