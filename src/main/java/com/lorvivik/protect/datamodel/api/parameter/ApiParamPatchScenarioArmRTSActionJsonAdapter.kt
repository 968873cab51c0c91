/*
 * Converts ApiParamPatchScenarioArmRTSAction to and from a JSON object with the keys device_id and
 * scenario_arm_action. Each value is handed to an adapter taken from Moshi when this adapter is
 * built. Reading gathers both values into local variables, ignores unknown keys and builds the
 * object only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioArmRTSActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParamPatchScenarioArmRTSAction>() {
  /**
   * selectName returns 0 for device_id and 1 for scenario_arm_action, which matches the branches
   * in fromJson. Reordering these names without reordering those branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "scenario_arm_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val scenarioActionAdapter:
      JsonAdapter<RTSRemoteSecurityScenarioAction> =
      moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("ApiParamPatchScenarioArmRTSAction")
      append(')')
      }

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioArmRTSAction {
    var deviceId: String? = null
    var scenarioAction: RTSRemoteSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, so the later value wins. An explicit JSON null for
      // either key throws here at once rather than reaching the missing-property check.
      when (reader.selectName(options)) {
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> scenarioAction =
            scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenarioAction",
            "scenario_arm_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The checks below run only after the whole object is consumed. A body lacking both keys
    // therefore reports device_id first.
    reader.endObject()
    return ApiParamPatchScenarioArmRTSAction(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
            "scenario_arm_action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioArmRTSAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("scenario_arm_action")
    scenarioActionAdapter.toJson(writer, value_.scenarioAction)
    writer.endObject()
  }
}
