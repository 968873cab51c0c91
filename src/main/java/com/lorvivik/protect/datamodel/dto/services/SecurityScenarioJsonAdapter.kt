/*
 * Converts SecurityScenario to and from a JSON object with the keys trigger and is_enabled.
 * fromJson clears a mask bit for each key it reads. It uses the mask to choose between the direct
 * constructor and a cached reflective one that applies defaults. toJson writes both keys in a
 * fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityScenarioJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecurityScenario>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trigger",
      "is_enabled")

  private val triggerAdapter: JsonAdapter<SecurityScenarioTrigger?> =
      moshi.adapter(SecurityScenarioTrigger::class.java, emptySet(), "trigger")

  private val isEnabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnabled")

  @Volatile
  private var constructorRef: Constructor<SecurityScenario>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SecurityScenario"})"

  override fun fromJson(reader: JsonReader): SecurityScenario {
    var result0: SecurityScenarioTrigger? = null
    var result1: Boolean? = null
    // Bit 0 tracks trigger and bit 1 tracks is_enabled. A bit that is still set after reading
    // means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // trigger
          result0 = triggerAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // is_enabled
          result1 = isEnabledAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input with only is_enabled leaves the mask at 0xfffffffd. That fails this
    // check, so the reflective constructor fills trigger with its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return SecurityScenario(
          result0,
          result1
      )
    }
    // The lookup signature is the two field types plus an int mask and the marker type. The handle
    // is stored for later calls.
    val localConstructor = constructorRef ?:
        SecurityScenario::class.java.getDeclaredConstructor(SecurityScenarioTrigger::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(result0, result1, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SecurityScenario?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trigger")
    triggerAdapter.toJson(writer, value_.trigger)
    writer.name("is_enabled")
    isEnabledAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
