/*
 * Reads and writes ApiParamPatchScenarioDisarmIOAction as a JSON object holding device_id and
 * scenario_disarm_action, each handled by an adapter taken from Moshi when this adapter is built.
 * fromJson gathers values into nullable locals, skips unknown keys together with their values, and
 * constructs the object after endObject. toJson writes the same two keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioDisarmIOActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParamPatchScenarioDisarmIOAction>() {
  /**
   * Positions here are the numbers selectName returns: 0 for device_id and 1 for
   * scenario_disarm_action. Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "scenario_disarm_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val scenarioActionAdapter:
      JsonAdapter<IoWindowCoveringSecurityScenarioAction> =
      moshi.adapter(IoWindowCoveringSecurityScenarioAction::class.java, emptySet(),
          "scenarioAction")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(")
      append("ApiParamPatchScenarioDisarmIOAction")
      append(')')
      }

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioDisarmIOAction {
    var deviceId: String? = null
    var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> scenarioAction = scenarioActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scenarioAction", "scenario_disarm_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already dropped the unknown key. skipValue then discards its whole value,
          // including nested objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParamPatchScenarioDisarmIOAction(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
            "scenario_disarm_action", reader)
    )
  }

  /**
   * The action type held by the base class is not written, only the two keyed fields. A nullable
   * value must be wrapped with nullSafe before it reaches here.
   */
  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioDisarmIOAction?) {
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
