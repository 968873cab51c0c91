/*
 * Reads and writes ApiParamPatchScenarioArmIOAction as a JSON object with device_id and
 * scenario_arm_action. Delegate adapters for String and IoWindowCoveringSecurityScenarioAction
 * come from Moshi once, at construction. fromJson accepts the keys in any order, ignores unknown
 * ones and validates both fields after the object closes. toJson writes the same two keys back.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiParamPatchScenarioArmIOActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiParamPatchScenarioArmIOAction>() {
  /**
   * The order of these names fixes the branch numbers in fromJson: device_id is 0 and
   * scenario_arm_action is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "scenario_arm_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val scenarioActionAdapter:
      JsonAdapter<IoWindowCoveringSecurityScenarioAction> = moshi.adapter(
      IoWindowCoveringSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamPatchScenarioArmIOAction)"

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioArmIOAction {
    var deviceId: String? = null
    var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null under either known key fails immediately with unexpectedNull, and a duplicated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> scenarioAction = scenarioActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scenarioAction", "scenario_arm_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must have been seen, so an object holding only scenario_arm_action throws
    // missingProperty for device_id.
    return ApiParamPatchScenarioArmIOAction(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
            "scenario_arm_action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioArmIOAction?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written device_id first, then scenario_arm_action, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("device_id")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("scenario_arm_action")
    scenarioActionAdapter.toJson(writer, value_.scenarioAction)
    writer.endObject()
  }
}
