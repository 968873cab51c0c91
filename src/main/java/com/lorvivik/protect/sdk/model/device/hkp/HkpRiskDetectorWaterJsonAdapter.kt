/*
 * Converts HkpRiskDetectorWater to and from a JSON object whose snake_case keys map one-to-one
 * onto its properties, using Moshi adapters fetched once per value type in the constructor. toJson
 * writes a key for each of the 23 properties in the fixed order of the options table. fromJson
 * matches keys against that table by index, buffers each value in a local, then builds a default
 * instance and overwrites only the properties whose keys appeared. Only repeated_device and
 * room_id accept a null result; for every other key a null result from the delegate adapter
 * throws, and unknown keys are skipped.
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

class HkpRiskDetectorWaterJsonAdapter(moshi: Moshi) : JsonAdapter<HkpRiskDetectorWater>() {
    /**
     * Index i in this table is the value selectName returns for that key, and the when branches in
     * fromJson are numbered to match, so inserting or reordering a key means renumbering every
     * later branch; e.g. "label" is index 11 and lands in branch 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "behavior", "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm",
        "into_subscription", "master", "push_to_talk_available", "repeater", "update_available", "label",
        "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
        "lorvivik_one_type", "status", "version", "video_backend"
    )
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * Shared by every non-null String property (box_id, device_id, label, mac and the rest), not
     * only boxId; the trailing name is just the one used when requesting it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "boxId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "cvrSpan")
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")
    /**
     * One instance serves all six boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isFullGsm")
    /**
     * Types.arrayOf yields the String[] array type; like room_id's adapter, its result is stored
     * without a null check so null can come through from the JSON.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(),
            "repeatedDevice")
    /**
     * Same String type as stringAdapter, but its result for room_id is stored without a null
     * check.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HkpRiskDetectorWater)"
    }

    /**
     * Writing a null device itself throws; the message points callers to nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value_: HkpRiskDetectorWater?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property gets a key here, including repeated_device and room_id when they are
        // null, in the same order as the options table.
        writer.beginObject()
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
        nullableArrayOfStringAdapter.toJson(writer, value_.repeatedDevice)
        writer.name("room_id")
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
        writer.endObject()
    }

    /**
     * Reads one JSON object into a fresh HkpRiskDetectorWater, letting absent keys fall back to
     * the instance's own defaults rather than requiring every key.
     */
    override fun fromJson(reader: JsonReader): HkpRiskDetectorWater {
        val result: HkpRiskDetectorWater
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        // Object and String locals use null to mean the key was not seen; this works only because
        // a null value for those keys throws below.
        var behavior: HkpDeviceBehavior? = null
        var boxId: String? = null
        // Primitives have no null to mark absence, so each Int or Boolean pairs with a Set flag;
        // without it a JSON 0 or false could not be told apart from a missing key.
        var cvrSpan = 0
        var cvrSpanSet = false
        var deviceDefinition: LorvivikProtectDeviceDefinition? = null
        var deviceId: String? = null
        var isFullGsm = false
        var isFullGsmSet = false
        var isIntoSubscription = false
        var isIntoSubscriptionSet = false
        var isMaster = false
        var isMasterSet = false
        var isPushToTalkAvailable = false
        var isPushToTalkAvailableSet = false
        var isRepeater = false
        var isRepeaterSet = false
        var isUpdateAvailable = false
        var isUpdateAvailableSet = false
        var label: String? = null
        var mac: String? = null
        var providerId: String? = null
        var radioIdentifier: String? = null
        // For repeated_device and room_id null is a valid value, so they also need Set flags to
        // tell an explicit null from a missing key.
        var repeatedDevice: Array<String>? = null
        var repeatedDeviceSet = false
        var roomId: String? = null
        var roomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        // Keys may come in any order; a key seen twice simply overwrites the earlier value, so the
        // last one wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its whole value, including any nested object or array, are both
                    // consumed so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // unexpectedNull builds an exception naming both the Kotlin property and the JSON
                // key, so a null here aborts the whole parse.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> {
                    // Example: "cvr_span": 0 leaves cvrSpan at 0 but flips cvrSpanSet, so the 0 is
                    // later applied instead of the default.
                    cvrSpan = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                    cvrSpanSet = true
                }
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> {
                    isFullGsm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                    isFullGsmSet = true
                }
                6 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                    isIntoSubscriptionSet = true
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMaster", "master", reader)
                    isMasterSet = true
                }
                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
                    isPushToTalkAvailableSet = true
                }
                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                    isRepeaterSet = true
                }
                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                    isUpdateAvailableSet = true
                }
                11 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                15 -> {
                    // No elvis guard: {"repeated_device": null} stores null and still sets the
                    // flag, so the default array is replaced with null.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    // Like repeated_device, an explicit null here clears roomId on the result.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("settings", "settings", reader)
                18 -> siteId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                21 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                else -> {}
            }
        }
        // Values are applied only after the full object is read, so a throw midway leaves no
        // partly built instance.
        reader.endObject()
        // The no-argument constructor supplies the defaults that missing keys fall back to.
        result = HkpRiskDetectorWater()
        // Fields absent from the JSON keep the defaults of a fresh instance
        result.behavior = behavior ?: result.behavior
        // Null here can only mean box_id was absent, since a null value threw during reading.
        result.boxId = boxId ?: result.boxId
        // Example: with no cvr_span key cvrSpanSet stays false and the constructor's cvrSpan is
        // kept; with "cvr_span": 30 the result gets 30.
        result.cvrSpan = if (cvrSpanSet) cvrSpan else result.cvrSpan
        result.deviceDefinition = deviceDefinition ?: result.deviceDefinition
        result.deviceId = deviceId ?: result.deviceId
        result.isFullGsm = if (isFullGsmSet) isFullGsm else result.isFullGsm
        result.isIntoSubscription = if (isIntoSubscriptionSet) isIntoSubscription else result.isIntoSubscription
        result.isMaster = if (isMasterSet) isMaster else result.isMaster
        result.isPushToTalkAvailable =
            if (isPushToTalkAvailableSet) isPushToTalkAvailable else result.isPushToTalkAvailable
        result.isRepeater = if (isRepeaterSet) isRepeater else result.isRepeater
        result.isUpdateAvailable = if (isUpdateAvailableSet) isUpdateAvailable else result.isUpdateAvailable
        result.label = label ?: result.label
        result.mac = mac ?: result.mac
        result.providerId = providerId ?: result.providerId
        result.radioIdentifier = radioIdentifier ?: result.radioIdentifier
        // Uses the flag rather than an elvis, since ?: would keep the default when the JSON held
        // an explicit null.
        result.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else result.repeatedDevice
        result.roomId = if (roomIdSet) roomId else result.roomId
        result.settings = settings ?: result.settings
        result.siteId = siteId ?: result.siteId
        result.lorvivikOneType = lorvivikOneType ?: result.lorvivikOneType
        result.status = status ?: result.status
        result.version = version ?: result.version
        result.videoBackend = videoBackend ?: result.videoBackend
        return result
    }
}
