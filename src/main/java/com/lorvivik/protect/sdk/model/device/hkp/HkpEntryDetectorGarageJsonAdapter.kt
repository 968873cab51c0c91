/*
 * Converts HkpEntryDetectorGarage objects to and from JSON objects through Moshi, with one
 * delegate adapter per value type taken from the Moshi instance at construction. fromJson matches
 * each key by its position in options, reads it into a local variable and rejects an explicit null
 * for any field whose adapter is non-nullable. It then builds a default instance and overwrites
 * only the fields that were read. toJson writes every property under its snake_case key in one
 * fixed order. The order of names in options must match the branch indices in fromJson.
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

/**
 * JSON adapter for [HkpEntryDetectorGarage].
 */
class HkpEntryDetectorGarageJsonAdapter(moshi: Moshi) : JsonAdapter<HkpEntryDetectorGarage>() {

    /**
     * selectName returns the index of the matching name in this list, so "behavior" is 0 and
     * "video_backend" is 22. Inserting, removing or reordering a name shifts every later branch in
     * fromJson, which must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "behavior",
        "box_id",
        "cvr_span",
        "device_definition",
        "device_id",
        "is_full_gsm",
        "into_subscription",
        "master",
        "push_to_talk_available",
        "repeater",
        "update_available",
        "label",
        "mac",
        "provider_id",
        "radio_identifier",
        "repeated_device",
        "room_id",
        "settings",
        "site_id",
        "lorvivik_one_type",
        "status",
        "version",
        "video_backend",
    )

    /**
     * The third argument names the property in Moshi's error messages if no adapter can be found
     * for the type.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Shared by all ten non-null String properties, from boxId to videoBackend; the "boxId" label
     * only reflects its first use.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boxId")

    /**
     * Used for cvrSpan alone; "cvr_span": 30 yields 30, while "cvr_span": null throws in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Shared by the six Boolean flags, isFullGsm through isUpdateAvailable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

    /**
     * Declared with a nullable type, so a JSON null for repeated_device is returned as null rather
     * than rejected.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Same element type as stringAdapter, but typed nullable so that a null room_id is kept as
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HkpEntryDetectorGarage)"

    /**
     * Locals start at null, meaning the key has not been seen; for a duplicate key the later value
     * overwrites the earlier one, because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): HkpEntryDetectorGarage {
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
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        // Nullable fields only replace the defaults when their key was present
        var repeatedDeviceSet = false
        var roomIdSet = false

        // Fails if the next token is not the start of an object, so a bare array or scalar is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch consumes exactly one value, which keeps the reader on the next name for
            // the following loop pass.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // payload neither fail parsing nor leave the reader misaligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws a data exception naming both the property and the JSON
                // key; a missing key instead leaves the local null, and the default is kept later.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMaster", "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isPushToTalkAvailable", "push_to_talk_available", reader,
                    )
                9 -> isRepeater = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isUpdateAvailable", "update_available", reader,
                    )
                11 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "radioIdentifier", "radio_identifier", reader,
                    )
                // Null is a legal decoded value here, so it cannot mark a missing key; the flag
                // records presence instead.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    // Set even when the decoded value is null, so {"repeated_device": null}
                    // replaces the default with null.
                    repeatedDeviceSet = true
                }
                16 -> {
                    // Follows the same rule as repeated_device: "room_id": null sets roomId to
                    // null, while an absent key keeps the default.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("settings", "settings", reader)
                18 -> siteId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lorvivikOneType", "lorvivik_one_type", reader,
                    )
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                21 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "videoBackend", "video_backend", reader,
                    )
            }
        }
        // Consumes the closing brace; called only after hasNext returns false, once every member
        // has been read or skipped.
        reader.endObject()

        // Built only after the whole object has been read, so its no-argument constructor supplies
        // the value of every absent key; the class therefore needs that constructor and settable
        // properties.
        val instance = HkpEntryDetectorGarage()
        // The elvis falls back to the instance's own value, so a JSON object without "behavior"
        // leaves the constructor default in place.
        instance.behavior = behavior ?: instance.behavior
        instance.boxId = boxId ?: instance.boxId
        instance.cvrSpan = cvrSpan ?: instance.cvrSpan
        instance.deviceDefinition = deviceDefinition ?: instance.deviceDefinition
        instance.deviceId = deviceId ?: instance.deviceId
        instance.isFullGsm = isFullGsm ?: instance.isFullGsm
        instance.isIntoSubscription = isIntoSubscription ?: instance.isIntoSubscription
        instance.isMaster = isMaster ?: instance.isMaster
        instance.isPushToTalkAvailable = isPushToTalkAvailable ?: instance.isPushToTalkAvailable
        instance.isRepeater = isRepeater ?: instance.isRepeater
        instance.isUpdateAvailable = isUpdateAvailable ?: instance.isUpdateAvailable
        instance.label = label ?: instance.label
        instance.mac = mac ?: instance.mac
        instance.providerId = providerId ?: instance.providerId
        instance.radioIdentifier = radioIdentifier ?: instance.radioIdentifier
        // Example: with no "repeated_device" key the flag stays false and the default survives;
        // with "repeated_device": ["a"] the array ["a"] replaces it.
        instance.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else instance.repeatedDevice
        instance.roomId = if (roomIdSet) roomId else instance.roomId
        instance.settings = settings ?: instance.settings
        instance.siteId = siteId ?: instance.siteId
        instance.lorvivikOneType = lorvivikOneType ?: instance.lorvivikOneType
        instance.status = status ?: instance.status
        instance.version = version ?: instance.version
        instance.videoBackend = videoBackend ?: instance.videoBackend
        return instance
    }

    /**
     * Null is refused here; a caller that must write null has to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HkpEntryDetectorGarage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 23 keys are written in one fixed order whatever their values; for null values,
        // whether the key appears depends on the writer's serializeNulls setting.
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
        // Only repeated_device and room_id go through the nullable adapters, matching the two
        // fields that fromJson accepts as null.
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
        // Closes the object started above; every name written in between is paired with exactly
        // one value.
        writer.endObject()
    }
}
