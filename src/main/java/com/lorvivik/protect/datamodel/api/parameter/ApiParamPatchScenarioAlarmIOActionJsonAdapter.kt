/*
 * Converts ApiParamPatchScenarioAlarmIOAction to and from a JSON object keyed device_id and
 * scenario_alarm_action. Each property goes through its own delegate adapter, taken from the Moshi
 * instance at construction. fromJson gathers both values into nullable locals in any key order and
 * builds the object only after the closing brace. toJson writes the two keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiParamPatchScenarioAlarmIOActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiParamPatchScenarioAlarmIOAction>() {
  /**
   * Index order matters: selectName returns 0 for device_id and 1 for scenario_alarm_action,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "scenario_alarm_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val scenarioActionAdapter: JsonAdapter<IoWindowCoveringSecurityScenarioAction> =
      moshi.adapter(IoWindowCoveringSecurityScenarioAction::class.java, emptySet(),
      "scenarioAction")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamPatchScenarioAlarmIOAction)"

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioAlarmIOAction {
    var deviceId: String? = null
    var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one, and an explicit null throws
      // unexpectedNull at once.
      when (reader.selectName(options)) {
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> scenarioAction = scenarioActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scenarioAction", "scenario_alarm_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped first and then
          // its whole value, such as a nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so {"device_id":"d1"} with no scenario_alarm_action throws
    // missingProperty here rather than building a partial object.
    return ApiParamPatchScenarioAlarmIOAction(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
            "scenario_alarm_action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioAlarmIOAction?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("scenario_alarm_action")
    scenarioActionAdapter.toJson(writer, value_.scenarioAction)
    writer.endObject()
  }
}
