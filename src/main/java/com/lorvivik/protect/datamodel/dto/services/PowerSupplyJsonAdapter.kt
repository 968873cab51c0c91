/*
 * Converts PowerSupply objects to and from JSON objects whose only known key is "is_power_on",
 * handing the boolean value to a Moshi adapter obtained once at construction. fromJson records in
 * a bitmask whether that key appeared, then builds the object either through the ordinary
 * constructor or through a defaults-aware constructor found by reflection and cached for later
 * calls. toJson always writes the one key, even when isPowerOn is null.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PowerSupplyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PowerSupply>() {
  /**
   * selectName returns index 0 for "is_power_on" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_power_on")

  private val isPowerOnAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPowerOn")

  @Volatile
  private var constructorRef: Constructor<PowerSupply>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PowerSupply").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): PowerSupply {
    var isPowerOn: Boolean? = null
    // Every bit starts set, and a set bit marks a property that was absent from the JSON, so its
    // constructor default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isPowerOn = isPowerOnAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with bit 0 cleared, meaning the key was present, even if its value was an
    // explicit null.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
      return PowerSupply(
        isPowerOn = isPowerOn
      )
    } else {
      // Bit 0 is still set here, so the defaults constructor receives the mask and fills isPowerOn
      // itself; the trailing null fills the marker parameter.
      val localConstructor: Constructor<PowerSupply> = this.constructorRef ?:
          PowerSupply::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
           ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isPowerOn,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PowerSupply?) {
    
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("is_power_on")
    isPowerOnAdapter.toJson(writer, value_.isPowerOn)

    writer.endObject()
  }
}
