/*
 * Converts RtsRemote to and from JSON with Moshi, handing each nested section to an adapter looked
 * up once in the constructor. Reading walks the object's keys, keeps each recognised value with a
 * flag recording that its key appeared, then builds a default RtsRemote and overwrites only the
 * flagged fields. Writing emits all eight keys in a fixed order from the model's current fields.
 * The four scenario action fields share one adapter because they have the same type.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RtsRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RtsRemote>() {
    /**
     * Keys matched by selectName in fromJson. Each key's position in this list is the branch index
     * used there, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_info",
        "identify",
        "rts_info",
        "rts_remote_control",
        "scenario_alarm_action",
        "scenario_arm_action",
        "scenario_disarm_action",
        "scenario_partial_action"
    )

    private val deviceInfoAdapter: JsonAdapter<com.lorvivik.protect.datamodel.dto.services.DeviceInfo?> =
        moshi.adapter<com.lorvivik.protect.datamodel.dto.services.DeviceInfo>(
            com.lorvivik.protect.datamodel.dto.services.DeviceInfo::class.java,
            emptySet(),
            "deviceInfo"
        )

    private val identifyAdapter: JsonAdapter<com.lorvivik.protect.datamodel.dto.services.Identify?> =
        moshi.adapter<com.lorvivik.protect.datamodel.dto.services.Identify>(
            com.lorvivik.protect.datamodel.dto.services.Identify::class.java,
            emptySet(),
            "identify"
        )

    private val rtsInfoAdapter: JsonAdapter<com.lorvivik.protect.datamodel.dto.services.RTSInfo?> =
        moshi.adapter<com.lorvivik.protect.datamodel.dto.services.RTSInfo>(
            com.lorvivik.protect.datamodel.dto.services.RTSInfo::class.java,
            emptySet(),
            "rtsInfo"
        )

    private val rtsRemoteControlAdapter: JsonAdapter<com.lorvivik.protect.datamodel.dto.services.RTSRemoteControl?> =
        moshi.adapter<com.lorvivik.protect.datamodel.dto.services.RTSRemoteControl>(
            com.lorvivik.protect.datamodel.dto.services.RTSRemoteControl::class.java,
            emptySet(),
            "rtsRemoteControl"
        )

    /**
     * This single adapter serves all four scenario action keys, for both reading and writing.
     */
    private val scenarioActionAdapter: JsonAdapter<com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction?> =
        moshi.adapter<com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction>(
            com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction::class.java,
            emptySet(),
            "scenarioAlarmAction"
        )

    override fun fromJson(reader: JsonReader): RtsRemote {
        var deviceInfo: com.lorvivik.protect.datamodel.dto.services.DeviceInfo? = null
        var identify: com.lorvivik.protect.datamodel.dto.services.Identify? = null
        var rtsInfo: com.lorvivik.protect.datamodel.dto.services.RTSInfo? = null
        var rtsRemoteControl: com.lorvivik.protect.datamodel.dto.services.RTSRemoteControl? = null
        var scenarioAlarmAction: com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction? =
            null
        var scenarioArmAction: com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction? =
            null
        var scenarioDisarmAction: com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction? =
            null
        var scenarioPartialAction: com.lorvivik.protect.datamodel.dto.services.RTSRemoteSecurityScenarioAction? =
            null
        // Each flag becomes 1 once its key is read, which separates a key that was absent from one
        // whose value came back null. An absent key keeps the constructor default, while a present
        // key replaces it.
        var deviceInfoSet = 0
        var identifySet = 0
        var rtsInfoSet = 0
        var rtsRemoteControlSet = 0
        var scenarioAlarmActionSet = 0
        var scenarioArmActionSet = 0
        var scenarioDisarmActionSet = 0
        var scenarioPartialActionSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, nested objects
                    // included, so extra fields in the input are ignored instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                    deviceInfoSet = 1
                }
                1 -> {
                    identify = identifyAdapter.fromJson(reader)
                    identifySet = 1
                }
                2 -> {
                    rtsInfo = rtsInfoAdapter.fromJson(reader)
                    rtsInfoSet = 1
                }
                3 -> {
                    rtsRemoteControl = rtsRemoteControlAdapter.fromJson(reader)
                    rtsRemoteControlSet = 1
                }
                4 -> {
                    // Index 4 is the alarm action because the options list puts alarm first, so
                    // these branches follow that list rather than the property order in RtsRemote.
                    scenarioAlarmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioAlarmActionSet = 1
                }
                5 -> {
                    scenarioArmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioArmActionSet = 1
                }
                6 -> {
                    scenarioDisarmAction = scenarioActionAdapter.fromJson(reader)
                    scenarioDisarmActionSet = 1
                }
                7 -> {
                    scenarioPartialAction = scenarioActionAdapter.fromJson(reader)
                    scenarioPartialActionSet = 1
                }
            }
        }

        // The loop ends when the object has no more keys; endObject then moves the reader past the
        // closing brace so that whatever reads next starts after this object.
        reader.endObject()

        // Starting from a default instance keeps the defaults for absent keys. Example: input
        // {"identify": {...}, "scenario_arm_action": null} sets identifySet and
        // scenarioArmActionSet to 1. identify takes the parsed value, and scenarioArmAction takes
        // whatever the adapter returned for null. deviceInfo keeps its default with id RTSRemote
        // and version 1.2.0, and the other three actions stay disabled.
        return RtsRemote().apply {
            this.deviceInfo = if (deviceInfoSet == 0) this.deviceInfo else deviceInfo
            this.identify = if (identifySet == 0) this.identify else identify
            this.rtsInfo = if (rtsInfoSet == 0) this.rtsInfo else rtsInfo
            this.rtsRemoteControl = if (rtsRemoteControlSet == 0) this.rtsRemoteControl else rtsRemoteControl
            this.scenarioAlarmAction = if (scenarioAlarmActionSet == 0) this.scenarioAlarmAction else scenarioAlarmAction
            this.scenarioArmAction = if (scenarioArmActionSet == 0) this.scenarioArmAction else scenarioArmAction
            this.scenarioDisarmAction = if (scenarioDisarmActionSet == 0) this.scenarioDisarmAction else scenarioDisarmAction
            this.scenarioPartialAction = if (scenarioPartialActionSet == 0) this.scenarioPartialAction else scenarioPartialAction
        }
    }

    override fun toJson(writer: JsonWriter, rtsRemote: RtsRemote?) {
        // A null model is rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe, as the message says.
        val model = rtsRemote ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written whatever its field holds, in the same order as options. How a null
        // field appears in the output is left to the nested adapter and the writer.
        writer.name("device_info")
        deviceInfoAdapter.toJson(writer, model.deviceInfo)
        writer.name("identify")
        identifyAdapter.toJson(writer, model.identify)
        writer.name("rts_info")
        rtsInfoAdapter.toJson(writer, model.rtsInfo)
        writer.name("rts_remote_control")
        rtsRemoteControlAdapter.toJson(writer, model.rtsRemoteControl)
        writer.name("scenario_alarm_action")
        scenarioActionAdapter.toJson(writer, model.scenarioAlarmAction)
        writer.name("scenario_arm_action")
        scenarioActionAdapter.toJson(writer, model.scenarioArmAction)
        writer.name("scenario_disarm_action")
        scenarioActionAdapter.toJson(writer, model.scenarioDisarmAction)
        writer.name("scenario_partial_action")
        scenarioActionAdapter.toJson(writer, model.scenarioPartialAction)
        writer.endObject()
    }

    /**
     * Gives a fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RtsRemote)"
}
