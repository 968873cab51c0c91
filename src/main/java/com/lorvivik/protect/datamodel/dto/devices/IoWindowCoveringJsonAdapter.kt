/*
 * Reads and writes IoWindowCovering as a JSON object with eight optional keys, handing each
 * section to a Moshi adapter for its type, with one adapter shared by the four scenario actions.
 * Reading records, for each key, both the value and whether the key appeared. It then starts from
 * a no-argument IoWindowCovering and overwrites only the keys that appeared, so absent keys keep
 * the constructor defaults. Writing always emits all eight keys in the same alphabetical order.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.datamodel.dto.services.IoInfo
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringControl
import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IoWindowCoveringJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IoWindowCovering>() {
  /**
   * Keys are listed alphabetically, and selectName returns the index in this list, so the when
   * branches 0 to 7 must follow this order. Unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_info", "identify",
      "io_info", "scenario_alarm_action", "scenario_arm_action", "scenario_disarm_action",
      "scenario_partial_action", "window_covering_control")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter(DeviceInfo::class.java,
      emptySet(), "deviceInfo")

  private val identifyAdapter: JsonAdapter<Identify> = moshi.adapter(Identify::class.java,
      emptySet(), "identify")

  private val ioInfoAdapter: JsonAdapter<IoInfo> = moshi.adapter(IoInfo::class.java, emptySet(),
      "ioInfo")

  /**
   * The four scenario fields share this one adapter because they have the same type, even though
   * it is named after scenarioAlarmAction.
   */
  private val securityScenarioActionAdapter: JsonAdapter<IoWindowCoveringSecurityScenarioAction> =
      moshi.adapter(IoWindowCoveringSecurityScenarioAction::class.java, emptySet(),
      "scenarioAlarmAction")

  private val windowCoveringControlAdapter: JsonAdapter<IoWindowCoveringControl> =
      moshi.adapter(IoWindowCoveringControl::class.java, emptySet(), "windowCoveringControl")

  override fun toString(): String = "GeneratedJsonAdapter(IoWindowCovering)"

  override fun fromJson(reader: JsonReader): IoWindowCovering {
    // The Set flags separate a key that was absent from one that was present with a JSON null.
    // Both leave the local value null, but only the second overwrites the default.
    var deviceInfoSet: Boolean = false
    var identifySet: Boolean = false
    var ioInfoSet: Boolean = false
    var scenarioAlarmActionSet: Boolean = false
    var scenarioArmActionSet: Boolean = false
    var scenarioDisarmActionSet: Boolean = false
    var scenarioPartialActionSet: Boolean = false
    var windowCoveringControlSet: Boolean = false
    var deviceInfo: DeviceInfo? = null
    var identify: Identify? = null
    var ioInfo: IoInfo? = null
    var scenarioAlarmAction: IoWindowCoveringSecurityScenarioAction? = null
    var scenarioArmAction: IoWindowCoveringSecurityScenarioAction? = null
    var scenarioDisarmAction: IoWindowCoveringSecurityScenarioAction? = null
    var scenarioPartialAction: IoWindowCoveringSecurityScenarioAction? = null
    var windowCoveringControl: IoWindowCoveringControl? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key keeps its last value. Unlike the partial
    // RTS adapter, this one requires no key and accepts explicit nulls.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each member adapter consumes exactly one JSON value and leaves the reader at the next
          // name.
          deviceInfo = deviceInfoAdapter.fromJson(reader)
          deviceInfoSet = true
        }
        1 -> {
          identify = identifyAdapter.fromJson(reader)
          identifySet = true
        }
        2 -> {
          ioInfo = ioInfoAdapter.fromJson(reader)
          ioInfoSet = true
        }
        3 -> {
          scenarioAlarmAction = securityScenarioActionAdapter.fromJson(reader)
          scenarioAlarmActionSet = true
        }
        4 -> {
          scenarioArmAction = securityScenarioActionAdapter.fromJson(reader)
          scenarioArmActionSet = true
        }
        5 -> {
          scenarioDisarmAction = securityScenarioActionAdapter.fromJson(reader)
          scenarioDisarmActionSet = true
        }
        6 -> {
          scenarioPartialAction = securityScenarioActionAdapter.fromJson(reader)
          scenarioPartialActionSet = true
        }
        7 -> {
          windowCoveringControl = windowCoveringControlAdapter.fromJson(reader)
          windowCoveringControlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"scenario_arm_action":null,"identify":{...}} leaves scenarioArmAction null and
    // sets identify. The disarm, partial and alarm actions keep their disabled defaults from init,
    // and deviceInfo keeps the class default.
    return IoWindowCovering().apply {
      this.deviceInfo = if (deviceInfoSet) deviceInfo else this.deviceInfo
      this.identify = if (identifySet) identify else this.identify
      this.ioInfo = if (ioInfoSet) ioInfo else this.ioInfo
      this.scenarioAlarmAction = if (scenarioAlarmActionSet) scenarioAlarmAction else
          this.scenarioAlarmAction
      this.scenarioArmAction = if (scenarioArmActionSet) scenarioArmAction else
          this.scenarioArmAction
      this.scenarioDisarmAction = if (scenarioDisarmActionSet) scenarioDisarmAction else
          this.scenarioDisarmAction
      this.scenarioPartialAction = if (scenarioPartialActionSet) scenarioPartialAction else
          this.scenarioPartialAction
      this.windowCoveringControl = if (windowCoveringControlSet) windowCoveringControl else
          this.windowCoveringControl
    }
  }

  override fun toJson(writer: JsonWriter, value_: IoWindowCovering?) {
    // Only the top-level object may not be null; a null value_ throws before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its member is null. The member value is passed to its adapter
    // as is, so how a null section appears depends on that adapter.
    writer.beginObject()
    writer.name("device_info")
    deviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("identify")
    identifyAdapter.toJson(writer, value_.identify)
    writer.name("io_info")
    ioInfoAdapter.toJson(writer, value_.ioInfo)
    writer.name("scenario_alarm_action")
    securityScenarioActionAdapter.toJson(writer, value_.scenarioAlarmAction)
    writer.name("scenario_arm_action")
    securityScenarioActionAdapter.toJson(writer, value_.scenarioArmAction)
    writer.name("scenario_disarm_action")
    securityScenarioActionAdapter.toJson(writer, value_.scenarioDisarmAction)
    writer.name("scenario_partial_action")
    securityScenarioActionAdapter.toJson(writer, value_.scenarioPartialAction)
    writer.name("window_covering_control")
    windowCoveringControlAdapter.toJson(writer, value_.windowCoveringControl)
    writer.endObject()
  }
}
