/*
 * Converts RTSRemoteSecurityScenarioAction to and from a JSON object keyed "trigger", "is_enabled"
 * and "control", using one Moshi adapter for each property's type. fromJson fills local variables
 * as keys arrive in any order, clears bit 0, 1 or 2 of a mask for each, and ignores unknown keys
 * before constructing the object. When any key is missing, it calls a defaults-aware constructor
 * found by reflection and cached in a volatile field. toJson writes the three keys in the fixed
 * order trigger, is_enabled, control.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RTSRemoteSecurityScenarioActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RTSRemoteSecurityScenarioAction>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, matching the branches below, and
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trigger", "is_enabled", "control")

  private val triggerAdapter: JsonAdapter<SecurityScenarioTrigger?> =
      moshi.adapter(SecurityScenarioTrigger::class.java, emptySet(), "trigger")

  private val isEnabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnabled")

  private val controlAdapter: JsonAdapter<RtsControl?> = moshi.adapter(RtsControl::class.java,
      emptySet(), "control")

  @Volatile
  private var constructorRef: Constructor<RTSRemoteSecurityScenarioAction>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RTSRemoteSecurityScenarioAction").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RTSRemoteSecurityScenarioAction {
    var trigger: SecurityScenarioTrigger? = null
    var isEnabled: Boolean? = null
    var control: RtsControl? = null
    // -1 has all bits set, and bit i is cleared once the key at options index i has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          trigger = triggerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          isEnabled = isEnabledAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        2 -> {
          control = controlAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared, so all three keys were present. For
    // {"trigger": ..., "control": ...} the mask is 0xfffffffa, bit 1 stays set, and isEnabled gets
    // its default of null.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
      return RTSRemoteSecurityScenarioAction(
        trigger = trigger,
        isEnabled = isEnabled,
        control = control
      )
    } else {
      // The parameter types must match the three declared property types followed by the int mask
      // and the marker, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<RTSRemoteSecurityScenarioAction> = this.constructorRef ?:
          RTSRemoteSecurityScenarioAction::class.java.getDeclaredConstructor(
          SecurityScenarioTrigger::class.java,
          Boolean::class.javaObjectType,
          RtsControl::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
           ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          trigger,
          isEnabled,
          control,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RTSRemoteSecurityScenarioAction?) {
    
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("trigger")
    triggerAdapter.toJson(writer, value_.trigger)

    writer.name("is_enabled")
    isEnabledAdapter.toJson(writer, value_.isEnabled)

    writer.name("control")
    controlAdapter.toJson(writer, value_.control)

    writer.endObject()
  }
}
