/*
 * Converts SecurityLevel to and from JSON with four keys, each handled by its own delegate adapter
 * from the supplied Moshi instance. fromJson reads the keys in any order, skips unknown ones, and
 * tracks in a bit mask which of the four appeared. That mask selects either the direct constructor
 * or a reflective default-arguments constructor. toJson writes all four keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelCommand
import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityLevelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecurityLevel>() {
  /**
   * The key order here fixes the indices that selectName returns, and the when branches below
   * depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state",
      "requested_state", "arm_tempo", "night_mode_support")

  private val stateAdapter: JsonAdapter<SecurityLevelState?> =
      moshi.adapter(SecurityLevelState::class.java, emptySet(), "state")

  private val requestedStateAdapter: JsonAdapter<SecurityLevelCommand?> =
      moshi.adapter(SecurityLevelCommand::class.java, emptySet(), "requestedState")

  private val armTempoAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "armTempo")

  private val nightModeSupportAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "nightModeSupport")

  /**
   * A reflective constructor handle cached across calls. Concurrent first calls may each look it
   * up, and the last assignment is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SecurityLevel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SecurityLevel"})"

  override fun fromJson(reader: JsonReader): SecurityLevel {
    var result0: SecurityLevelState? = null
    var result1: SecurityLevelCommand? = null
    var result2: Int? = null
    var result3: Boolean? = null
    // The mask starts with every bit set, and the keys clear bits 0 to 3 in declaration order. A
    // key repeated in the input overwrites its earlier result.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // state
          result0 = stateAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // requested_state
          result1 = requestedStateAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // arm_tempo
          result2 = armTempoAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // night_mode_support
          result3 = nightModeSupportAdapter.fromJson(reader)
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
    // If all four keys were seen, the mask is 0xfffffff0. If only state and arm_tempo were seen,
    // the mask is 0xfffffffa. Bits 1 and 3 then stay set, so requestedState and nightModeSupport
    // take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return SecurityLevel(
          result0,
          result1,
          result2,
          result3
      )
    }
    val localConstructor = constructorRef ?:
        SecurityLevel::class.java.getDeclaredConstructor(SecurityLevelState::class.java,
        SecurityLevelCommand::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The arguments follow the constructor's order: the four values, then the mask, then null for
    // the marker parameter.
    return localConstructor.newInstance(result0, result1, result2, result3, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SecurityLevel?) {
    // Only a non-null value is accepted here; wrapping the adapter with nullSafe lets a null be
    // written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("requested_state")
    requestedStateAdapter.toJson(writer, value_.requestedState)
    writer.name("arm_tempo")
    armTempoAdapter.toJson(writer, value_.armTempo)
    writer.name("night_mode_support")
    nightModeSupportAdapter.toJson(writer, value_.nightModeSupport)
    writer.endObject()
  }
}
