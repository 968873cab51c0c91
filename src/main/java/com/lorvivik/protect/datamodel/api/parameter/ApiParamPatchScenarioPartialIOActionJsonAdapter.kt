/*
 * Serializes ApiParamPatchScenarioPartialIOAction as a JSON object with device_id and
 * scenario_partial_action, and parses it back. Parsing accepts extra keys and any key order but
 * requires both known keys with non-null values. Writing emits both keys, device_id first.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.lorvivik.protect.datamodel.dto.services.IoWindowCoveringSecurityScenarioAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamPatchScenarioPartialIOActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParamPatchScenarioPartialIOAction>() {
  /**
   * The key at index 1 differs from the disarm key. A disarm payload parsed here therefore skips
   * its scenario_disarm_action field and fails with missingProperty.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "scenario_partial_action")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val scenarioActionAdapter:
      JsonAdapter<IoWindowCoveringSecurityScenarioAction> =
      moshi.adapter(IoWindowCoveringSecurityScenarioAction::class.java, emptySet(), "scenarioAction")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("ApiParamPatchScenarioPartialIOAction")
      append(')')
      }

  override fun fromJson(reader: JsonReader): ApiParamPatchScenarioPartialIOAction {
    var deviceId: String? = null
    var scenarioAction: IoWindowCoveringSecurityScenarioAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated device_id overwrites the earlier value, so
        // {"device_id":"a","device_id":"b",...} yields b.
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> scenarioAction = scenarioActionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scenarioAction", "scenario_partial_action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Validation happens here rather than inside the loop, because keys may arrive in any order
    // and either one may come last.
    reader.endObject()
    return ApiParamPatchScenarioPartialIOAction(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        scenarioAction = scenarioAction ?: throw Util.missingProperty("scenarioAction",
            "scenario_partial_action", reader)
    )
  }

  /**
   * Each field adapter writes its value right after the preceding name call, so every name and
   * value pair must stay together and in this order.
   */
  override fun toJson(writer: JsonWriter, value_: ApiParamPatchScenarioPartialIOAction?) {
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
