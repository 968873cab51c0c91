/*
 * Converts ApiParamPatchScenarioPartialRTSAction to and from a JSON object with exactly two keys,
 * device_id and scenario_partial_action, and hands each value to an adapter for its type taken
 * from the Moshi instance. Reading collects both values in any key order, then checks that both
 * were seen before it builds the object. Writing always emits both keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioPartialRTSActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiParamPatchScenarioPartialRTSAction>() {
  /**
   * selectName returns the position in this list: 0 for device_id, 1 for scenario_partial_action,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "scenario_partial_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val scenarioActionAdapter: JsonAdapter<RTSRemoteSecurityScenarioAction> =
      moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamPatchScenarioPartialRTSAction)"

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioPartialRTSAction {
    var deviceId: String? = null
    var scenarioAction: RTSRemoteSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key fails at once with unexpectedNull, and a repeated
        // key keeps its last value.
        0 -> {
          deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
        }
        1 -> {
          scenarioAction = scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "scenarioAction", "scenario_partial_action", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked only after the whole object has been read. For
    // {"device_id":"a","x":1}, x is skipped, this check passes, and the scenarioAction check below
    // throws missingProperty.
    if (deviceId == null) {
      throw Util.missingProperty("deviceId", "device_id", reader)
    }
    if (scenarioAction == null) {
      throw Util.missingProperty("scenarioAction", "scenario_partial_action", reader)
    }
    return ApiParamPatchScenarioPartialRTSAction(deviceId, scenarioAction)
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioPartialRTSAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("scenario_partial_action")
    scenarioActionAdapter.toJson(writer, value_.scenarioAction)
    writer.endObject()
  }
}
