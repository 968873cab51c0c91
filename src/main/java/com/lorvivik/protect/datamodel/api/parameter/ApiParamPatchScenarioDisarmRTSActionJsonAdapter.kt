/*
 * Converts ApiParamPatchScenarioDisarmRTSAction to and from JSON with the keys device_id and
 * scenario_disarm_action. That is the same key the IO disarm variant uses, but here it holds an
 * RTSRemoteSecurityScenarioAction value. The field adapters are resolved once from Moshi at
 * construction and reused on every call. Reading fills nullable locals and validates them after
 * the object ends.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioDisarmRTSActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParamPatchScenarioDisarmRTSAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "scenario_disarm_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * emptySet means no qualifier annotations are applied, so Moshi supplies its plain adapter for
   * RTSRemoteSecurityScenarioAction.
   */
  private val scenarioActionAdapter:
      JsonAdapter<RTSRemoteSecurityScenarioAction> =
      moshi.adapter(RTSRemoteSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(")
      append("ApiParamPatchScenarioDisarmRTSAction")
      append(')')
      }

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioDisarmRTSAction {
    var deviceId: String? = null
    var scenarioAction: RTSRemoteSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        // Example: {"device_id":"a","scenario_disarm_action":null} throws unexpectedNull here.
        // Leaving the key out entirely reaches missingProperty below instead.
        1 -> scenarioAction =
            scenarioActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenarioAction",
            "scenario_disarm_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction, so the reader already sits past the closing brace. Any
    // absent field then throws missingProperty, naming both the property and its JSON key.
    reader.endObject()
    return ApiParamPatchScenarioDisarmRTSAction(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
            "scenario_disarm_action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioDisarmRTSAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("scenario_disarm_action")
    scenarioActionAdapter.toJson(writer, value_.scenarioAction)
    writer.endObject()
  }
}
