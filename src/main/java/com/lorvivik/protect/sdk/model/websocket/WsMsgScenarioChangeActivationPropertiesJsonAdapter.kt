/*
 * Converts WsMsgScenarioChangeActivationProperties to and from a JSON object with four keys, each
 * holding a SecurityScenario. Reading starts from a default-constructed instance and replaces only
 * the fields whose keys appear. Per-field flags let a key whose value is null still overwrite the
 * default, and unknown keys are skipped. Writing always emits all four keys in a fixed order, and
 * a null message throws instead of being written as JSON null.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WsMsgScenarioChangeActivationPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgScenarioChangeActivationProperties>() {

    /**
     * Option indexes follow the order of Constants.FIELDS, so selectName returns 0 for
     * scenario_alarm through 3 for scenario_partial; reordering FIELDS without changing the when
     * branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*Constants.FIELDS)

    /**
     * One delegate adapter serves all four scenario fields, both when reading and when writing.
     */
    private val nullableSecurityScenarioAdapter: JsonAdapter<SecurityScenario> =
            moshi.adapter(SecurityScenario::class.java, emptySet(), "scenarioAlarm")

    override fun toString(): String = Constants.GENERATED_JSONADAPTER_NAME

    override fun fromJson(reader: JsonReader): WsMsgScenarioChangeActivationProperties {
        var result = WsMsgScenarioChangeActivationProperties()

        var scenarioAlarm: SecurityScenario? = null
        var scenarioArm: SecurityScenario? = null
        var scenarioDisarm: SecurityScenario? = null
        var scenarioPartial: SecurityScenario? = null

        // These flags record that a key was seen, because the local value alone cannot tell an
        // absent key from one whose value decoded to null.
        var scenarioAlarmSet = false
        var scenarioArmSet = false
        var scenarioDisarmSet = false
        var scenarioPartialSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scenarioAlarm = nullableSecurityScenarioAdapter.fromJson(reader)
                    scenarioAlarmSet = true
                }
                1 -> {
                    scenarioArm = nullableSecurityScenarioAdapter.fromJson(reader)
                    scenarioArmSet = true

                }
                2 -> {
                    scenarioDisarm = nullableSecurityScenarioAdapter.fromJson(reader)
                    scenarioDisarmSet = true
                }
                3 -> {
                    scenarioPartial = nullableSecurityScenarioAdapter.fromJson(reader)
                    scenarioPartialSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only keys that appeared replace the defaults; for example {"scenario_arm": null} sets
        // scenarioArm to null and leaves the other three as the constructor set them.
        result.scenarioAlarm = if (scenarioAlarmSet) scenarioAlarm else result.scenarioAlarm
        result.scenarioArm = if (scenarioArmSet) scenarioArm else result.scenarioArm
        result.scenarioDisarm = if (scenarioDisarmSet) scenarioDisarm else result.scenarioDisarm
        result.scenarioPartial = if (scenarioPartialSet) scenarioPartial else result.scenarioPartial

        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgScenarioChangeActivationProperties?) {
        if (value_ == null) {
            // Callers that may pass null must wrap this adapter with nullSafe(), as the message
            // says.
            throw NullPointerException(Constants.MSG_NULL_POINTER_EXCEPTION)
        }
        // Every key is written even when its value is null, so the output always has the same four
        // names.
        writer.beginObject()
        writer.name(Constants.FIELD_SCENARIO_ALARM)
        nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioAlarm)
        writer.name(Constants.FIELD_SCENARIO_ARM)
        nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioArm)
        writer.name(Constants.FIELD_SCENARIO_DISARM)
        nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioDisarm)
        writer.name(Constants.FIELD_SCENARIO_PARTIAL)
        nullableSecurityScenarioAdapter.toJson(writer, value_.scenarioPartial)
        writer.endObject()
    }

    private object Constants {
        const val GENERATED_JSONADAPTER_NAME = "GeneratedJsonAdapter(WsMsgScenarioChangeActivationProperties)"
        const val MSG_NULL_POINTER_EXCEPTION = "value_ was null! Wrap in .nullSafe() to write nullable values."
        const val FIELD_SCENARIO_ALARM = "scenario_alarm"
        const val FIELD_SCENARIO_ARM = "scenario_arm"
        const val FIELD_SCENARIO_DISARM = "scenario_disarm"
        const val FIELD_SCENARIO_PARTIAL = "scenario_partial"
        val FIELDS = arrayOf(Constants.FIELD_SCENARIO_ALARM, Constants.FIELD_SCENARIO_ARM, Constants.FIELD_SCENARIO_DISARM, Constants.FIELD_SCENARIO_PARTIAL)
    }
}
