/*
 * Reads and writes RTSInfo as a JSON object with the keys "address", "rolling_code" and
 * "automation_device_type", each mapped to one constructor property. fromJson walks the object's
 * keys in any order, decodes the known ones with per-type Moshi adapters, skips the rest, and
 * clears one mask bit for each known key it sees. The mask then chooses between the plain
 * constructor and a cached reflective one that applies defaults for the keys not seen. toJson
 * writes all three keys in that fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RTSInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RTSInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "rolling_code",
      "automation_device_type")

  /**
   * This one adapter serves both address and rolling_code, since both are nullable Int values.
   */
  private val addressAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "address")

  private val automationDeviceTypeAdapter: JsonAdapter<AutomationType?> =
      moshi.adapter(AutomationType::class.java, emptySet(), "automationDeviceType")

  @Volatile
  private var constructorRef: Constructor<RTSInfo>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("RTSInfo").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RTSInfo {
    var address: Int? = null
    var rollingCode: Int? = null
    var automationDeviceType: AutomationType? = null
    // Bits 0, 1 and 2 track address, rolling_code and automation_device_type. A duplicate key is
    // simply decoded again, so the last value wins and its bit stays cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = addressAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          rollingCode = addressAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          automationDeviceType = automationDeviceTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON holding only "address" gives -1 and ~1 = 0xfffffffe, not 0xfffffff8.
    // Control then goes to the defaults constructor with bits 1 and 2 still set, so those two
    // properties get their null defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
      return RTSInfo(
        address = address,
        rollingCode = rollingCode,
        automationDeviceType = automationDeviceType
      )
    } else {
      // The lookup normally runs once per adapter, and the volatile field lets other threads see
      // the cached constructor.
      val localConstructor: Constructor<RTSInfo> = this.constructorRef ?:
          RTSInfo::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          AutomationType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
           ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          address,
          rollingCode,
          automationDeviceType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RTSInfo?) {
    
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)

    writer.name("rolling_code")
    addressAdapter.toJson(writer, value_.rollingCode)

    writer.name("automation_device_type")
    automationDeviceTypeAdapter.toJson(writer, value_.automationDeviceType)

    writer.endObject()
  }
}
