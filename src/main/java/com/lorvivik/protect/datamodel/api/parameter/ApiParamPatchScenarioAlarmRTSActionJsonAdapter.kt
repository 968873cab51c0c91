/*
 * Serializes ApiParamPatchScenarioAlarmRTSAction as a two-key JSON object, device_id and
 * scenario_alarm_action, with the action handled by the adapter Moshi supplies for
 * RTSRemoteSecurityScenarioAction. Parsing fills nullable locals from keys in any order and
 * constructs the result once the object ends, so incomplete input throws rather than yielding
 * defaults. Writing emits device_id first, then the action.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiParamPatchScenarioAlarmRTSActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiParamPatchScenarioAlarmRTSAction>() {
  /**
   * Positions here are the selectName results: device_id is 0 and scenario_alarm_action is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "scenario_alarm_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val scenarioActionAdapter: JsonAdapter<RTSRemoteSecurityScenarioAction> =
      moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(),
      "scenarioAction")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamPatchScenarioAlarmRTSAction)"

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioAlarmRTSAction {
    var deviceId: String? = null
    var scenarioAction: RTSRemoteSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside the options gives -1, so {"device_id":"r1","note":"x",...} skips note and
      // keeps reading.
      when (reader.selectName(options)) {
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> scenarioAction = scenarioActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scenarioAction", "scenario_alarm_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty naming both the Kotlin property and the JSON key.
    return ApiParamPatchScenarioAlarmRTSAction(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
            "scenario_alarm_action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioAlarmRTSAction?): Unit {
    // Writing null is rejected, so nullable fields need this adapter wrapped by nullSafe().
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
