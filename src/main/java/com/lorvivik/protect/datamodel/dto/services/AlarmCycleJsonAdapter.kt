/*
 * Converts AlarmCycle objects to and from JSON objects with Moshi, mapping each snake_case key to
 * one of twelve properties through delegate adapters built once in the constructor. fromJson reads
 * keys in whatever order they arrive and records each key it recognises by clearing one bit in an
 * int mask. If all twelve keys appeared, it calls the plain constructor. Otherwise it looks up and
 * caches Kotlin's default-arguments constructor and passes it the mask, so absent keys take their
 * declared defaults. toJson writes the same twelve keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.lorvivik.protect.datamodel.dto.enums.AlarmState
import com.lorvivik.protect.datamodel.dto.enums.AlarmType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AlarmCycleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlarmCycle>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches 0 to 11
   * and the mask bits depend on this order; inserting a key in the middle would shift every later
   * branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("initial_alarm_duration",
      "initial_prealarm_duration", "initial_action", "current_alarm_duration",
      "current_prealarm_duration", "current_action", "device_alarm_idx", "type", "state",
      "force_silent", "current_extended_alarm_duration", "alarm_device_id")

  /**
   * One nullable Int adapter is shared by all five Int properties, for both reading and writing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "initialAlarmDuration")

  /**
   * Shared by initialAction and currentAction, since both are AlarmAction.
   */
  private val initialActionAdapter: JsonAdapter<AlarmAction?> =
      moshi.adapter(AlarmAction::class.java, emptySet(), "initialAction")

  private val typeAdapter: JsonAdapter<AlarmType?> = moshi.adapter(AlarmType::class.java,
      emptySet(), "type")

  private val stateAdapter: JsonAdapter<AlarmState?> = moshi.adapter(AlarmState::class.java,
      emptySet(), "state")

  private val forceSilentAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "forceSilent")

  private val alarmDeviceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alarmDeviceId")

  @Volatile
  private var constructorRef: Constructor<AlarmCycle>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AlarmCycle").append(')') }


  override fun fromJson(reader: JsonReader): AlarmCycle {
    var initialAlarmDuration: Int? = null
    var initialPrealarmDuration: Int? = null
    var initialAction: AlarmAction? = null
    var currentAlarmDuration: Int? = null
    var currentPrealarmDuration: Int? = null
    var currentAction: AlarmAction? = null
    var deviceAlarmIdx: Int? = null
    var type: AlarmType? = null
    var state: AlarmState? = null
    var forceSilent: Boolean? = null
    var currentExtendedAlarmDuration: Int? = null
    var alarmDeviceId: String? = null
    // All 32 bits start set, and key index n clears bit n, so a bit still set in the low twelve
    // marks a property whose key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          initialAlarmDuration = integerAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // as null instead of being replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          initialPrealarmDuration = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          initialAction = initialActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currentAlarmDuration = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currentPrealarmDuration = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          currentAction = initialActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deviceAlarmIdx = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          state = stateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          forceSilent = forceSilentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          currentExtendedAlarmDuration = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          alarmDeviceId = alarmDeviceIdAdapter.fromJson(reader)
          // Bit 11 is the last one; reading all twelve keys leaves exactly 0xfffff000.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // This is true only if every one of the twelve keys was read. For example, an object with only
    // "type" leaves mask0 at 0xffffff7f, so the reflective path below runs with eleven bits asking
    // for defaults. A repeated key just overwrites the value and clears the same bit again.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AlarmCycle(
          initialAlarmDuration,
          initialPrealarmDuration,
          initialAction,
          currentAlarmDuration,
          currentPrealarmDuration,
          currentAction,
          deviceAlarmIdx,
          type,
          state,
          forceSilent,
          currentExtendedAlarmDuration,
          alarmDeviceId)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazy-init)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AlarmCycle> = constructorRef ?:
          AlarmCycle::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          AlarmAction::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          AlarmAction::class.java,
          Int::class.javaObjectType,
          AlarmType::class.java,
          AlarmState::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
              }
      // Arguments follow the parameter list given to getDeclaredConstructor: the twelve values,
      // then mask0 to say which parameters take defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          initialAlarmDuration,
          initialPrealarmDuration,
          initialAction,
          currentAlarmDuration,
          currentPrealarmDuration,
          currentAction,
          deviceAlarmIdx,
          type,
          state,
          forceSilent,
          currentExtendedAlarmDuration,
          alarmDeviceId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers must wrap the adapter with nullSafe() to write null. Null
   * properties are handed to the writer as null values, and whether those keys appear depends on
   * the writer's serialize-nulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AlarmCycle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initial_alarm_duration")
    integerAdapter.toJson(writer, value.initialAlarmDuration)
    writer.name("initial_prealarm_duration")
    integerAdapter.toJson(writer, value.initialPrealarmDuration)
    writer.name("initial_action")
    initialActionAdapter.toJson(writer, value.initialAction)
    writer.name("current_alarm_duration")
    integerAdapter.toJson(writer, value.currentAlarmDuration)
    writer.name("current_prealarm_duration")
    integerAdapter.toJson(writer, value.currentPrealarmDuration)
    writer.name("current_action")
    initialActionAdapter.toJson(writer, value.currentAction)
    writer.name("device_alarm_idx")
    integerAdapter.toJson(writer, value.deviceAlarmIdx)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("state")
    stateAdapter.toJson(writer, value.state)
    writer.name("force_silent")
    forceSilentAdapter.toJson(writer, value.forceSilent)
    writer.name("current_extended_alarm_duration")
    integerAdapter.toJson(writer, value.currentExtendedAlarmDuration)
    writer.name("alarm_device_id")
    alarmDeviceIdAdapter.toJson(writer, value.alarmDeviceId)
    writer.endObject()
  }
}
