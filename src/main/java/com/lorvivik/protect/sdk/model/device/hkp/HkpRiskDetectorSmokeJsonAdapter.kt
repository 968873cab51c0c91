/*
 * Converts HkpRiskDetectorSmoke to and from a JSON object with Moshi, using snake_case keys for
 * its 23 properties. Reading walks the object once, matching each key against the options table
 * and decoding its value with one of the per-type adapters held as fields. It then copies what was
 * read onto a freshly constructed instance, so absent keys keep that instance's defaults. Writing
 * emits every key in a fixed order through the same adapters. The options table, the when branches
 * in fromJson and the names written in toJson must stay aligned, or keys will be read into the
 * wrong property or fail to round-trip.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings
import com.lorvivik.protect.sdk.model.GaltalorDeviceStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HkpRiskDetectorSmokeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HkpRiskDetectorSmoke>() {
    /**
     * selectName returns the position of a matched key in this list, so the order here fixes the
     * branch numbers 0 to 22 in fromJson. Inserting a name shifts every later index: adding one
     * before room_id would send room_id to branch 17 and decode it as settings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription", "master", "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type", "status", "version", "video_backend")

    /**
     * Each nested model type gets its own adapter from the Moshi instance passed in, so adapters
     * registered on that instance apply to these fields.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = moshi.adapter(com.lorvivik.protect.sdk.model.HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Shared by every required string property; the callers turn a JSON null read through it into
     * an error rather than storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "boxId")

    /**
     * Reads cvr_span; a value that is not an integral number within Int range is rejected by the
     * reader while parsing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(com.lorvivik.protect.sdk.model.LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * One adapter serves all six boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isFullGsm")

    /**
     * Types.arrayOf builds the Array<String> type for Moshi to resolve; the nullable declared type
     * lets repeated_device hold an explicit null.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Same String type as stringAdapter; the only difference is that room_id results are stored
     * even when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> = moshi.adapter(com.lorvivik.protect.sdk.model.GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = moshi.adapter(com.lorvivik.protect.sdk.model.GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * Gives the adapter a readable name in debugging output; 42 is only the initial buffer
     * capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HkpRiskDetectorSmoke").append(')')
    }

    /**
     * Each local starts null to mean "not seen". A key that appears twice is simply read twice, so
     * the last value wins.
     */
    override fun fromJson(reader: JsonReader): HkpRiskDetectorSmoke {
        var behavior: HkpDeviceBehavior? = null
        var boxId: String? = null
        var cvrSpan: Int? = null
        var deviceDefinition: LorvivikProtectDeviceDefinition? = null
        var deviceId: String? = null
        var isFullGsm: Boolean? = null
        var isIntoSubscription: Boolean? = null
        var isMaster: Boolean? = null
        var isPushToTalkAvailable: Boolean? = null
        var isRepeater: Boolean? = null
        var isUpdateAvailable: Boolean? = null
        var label: String? = null
        var mac: String? = null
        var providerId: String? = null
        var radioIdentifier: String? = null
        var repeatedDevice: Array<String>? = null
        // This flag is needed because null is a legal value for repeatedDevice, so the local alone
        // cannot tell a missing key from an explicit null.
        var repeatedDeviceSet: Boolean = false
        var roomId: String? = null
        var roomIdSet: Boolean = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null

        // Throws if the next token is not the start of an object, so a top-level array or null
        // never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields: a JSON null makes Util.unexpectedNull build an exception naming
                // the property, the JSON key and the reader path, and it is thrown at once. A
                // missing key is not an error here.
                0 ->
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
                        "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span",
                    reader)
                3 ->
                    deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id",
                    reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
                    "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
                        "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
                        "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                    reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac",
                            "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
                        "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                // Unlike the required fields, a null value is kept, and the flag records that the
                // key was present.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                // Last key in the table; any name outside it falls through to -1.
                22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It must follow the loop so that the reader is left
        // positioned after this object for any enclosing adapter.
        reader.endObject()
        // Defaults come from the no-argument constructor; the assignments below need every
        // property to be mutable.
        val result = HkpRiskDetectorSmoke()

        // For a body without behavior, the local is null and the elvis keeps result.behavior, so
        // the constructor default survives.
        result.behavior = behavior ?: result.behavior
        result.boxId = boxId ?: result.boxId
        result.cvrSpan = cvrSpan ?: result.cvrSpan
        result.deviceDefinition = deviceDefinition ?: result.deviceDefinition
        result.deviceId = deviceId ?: result.deviceId
        result.isFullGsm = isFullGsm ?: result.isFullGsm
        result.isIntoSubscription = isIntoSubscription ?: result.isIntoSubscription
        result.isMaster = isMaster ?: result.isMaster
        result.isPushToTalkAvailable = isPushToTalkAvailable ?: result.isPushToTalkAvailable
        result.isRepeater = isRepeater ?: result.isRepeater
        result.isUpdateAvailable = isUpdateAvailable ?: result.isUpdateAvailable
        result.label = label ?: result.label
        result.mac = mac ?: result.mac
        result.providerId = providerId ?: result.providerId
        result.radioIdentifier = radioIdentifier ?: result.radioIdentifier
        // Only a seen key replaces the default here, even when the value read was null.
        result.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else result.repeatedDevice
        // Worked case: {"room_id": null} sets roomIdSet, so result.roomId becomes null. With no
        // room_id key the flag stays false and the default is kept.
        result.roomId = if (roomIdSet) roomId else result.roomId
        result.settings = settings ?: result.settings
        result.siteId = siteId ?: result.siteId
        result.lorvivikOneType = lorvivikOneType ?: result.lorvivikOneType
        result.status = status ?: result.status
        result.version = version ?: result.version
        result.videoBackend = videoBackend ?: result.videoBackend
        return result
    }

    /**
     * Writes all 23 keys on every call, in the same order as the options table, using the current
     * property values.
     */
    override fun toJson(writer: JsonWriter, value_: HkpRiskDetectorSmoke?) {
        if (value_ == null) {
            // A null argument is rejected rather than written as JSON null. Callers that need that
            // must wrap this adapter with nullSafe(), which handles null before this method is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name written here must equal its entry in options, or output from this method will
        // not read back into the same property.
        writer.name("behavior")
        hkpDeviceBehaviorAdapter.toJson(writer, value_.behavior)

        writer.name("box_id")
        stringAdapter.toJson(writer, value_.boxId)

        writer.name("cvr_span")
        intAdapter.toJson(writer, value_.cvrSpan)

        writer.name("device_definition")
        lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value_.deviceDefinition)

        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)

        writer.name("is_full_gsm")
        booleanAdapter.toJson(writer, value_.isFullGsm)

        writer.name("into_subscription")
        booleanAdapter.toJson(writer, value_.isIntoSubscription)

        writer.name("master")
        booleanAdapter.toJson(writer, value_.isMaster)

        writer.name("push_to_talk_available")
        booleanAdapter.toJson(writer, value_.isPushToTalkAvailable)

        writer.name("repeater")
        booleanAdapter.toJson(writer, value_.isRepeater)

        writer.name("update_available")
        booleanAdapter.toJson(writer, value_.isUpdateAvailable)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("mac")
        stringAdapter.toJson(writer, value_.mac)

        writer.name("provider_id")
        stringAdapter.toJson(writer, value_.providerId)

        writer.name("radio_identifier")
        stringAdapter.toJson(writer, value_.radioIdentifier)

        writer.name("repeated_device")
        // A null array is handed to the writer as a null value; whether the key appears in the
        // output then depends on the writer's serializeNulls setting.
        nullableArrayOfStringAdapter.toJson(writer, value_.repeatedDevice)

        writer.name("room_id")
        // Same null handling as repeated_device applies to room_id.
        nullableStringAdapter.toJson(writer, value_.roomId)

        writer.name("settings")
        galtalorDeviceSettingsAdapter.toJson(writer, value_.settings)

        writer.name("site_id")
        stringAdapter.toJson(writer, value_.siteId)

        writer.name("lorvivik_one_type")
        stringAdapter.toJson(writer, value_.lorvivikOneType)

        writer.name("status")
        galtalorDeviceStatusAdapter.toJson(writer, value_.status)

        writer.name("version")
        stringAdapter.toJson(writer, value_.version)

        writer.name("video_backend")
        stringAdapter.toJson(writer, value_.videoBackend)
        // Closes the object; beginObject and endObject must stay paired or the writer reports a
        // nesting error.
        writer.endObject()
    }
}
