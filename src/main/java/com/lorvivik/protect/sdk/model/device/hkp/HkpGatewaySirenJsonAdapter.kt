/*
 * Converts HkpGatewaySiren objects to and from JSON objects with Moshi, mapping 24 snake_case keys
 * onto the class's properties. Reading walks the object key by key and matches each name against a
 * fixed options table. It hands each value to one of several per-type adapters looked up once in
 * the constructor, holds the results in locals, and copies them onto a freshly built
 * HkpGatewaySiren at the end. Writing emits every key, in the same order, through the same
 * adapters, so toJson output reads back through fromJson. All fields are fixed after construction,
 * and each call keeps its working state in locals.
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
 * Moshi is used only during construction to look up the adapters below; the adapter does not keep
 * a reference to it.
 */
class HkpGatewaySirenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HkpGatewaySiren>() {
    /**
     * The order of this table is the contract for fromJson: selectName returns the position of the
     * matched key, so "has_integrated_siren" is 0 and "video_backend" is 23, and each when branch
     * is keyed by those numbers. Inserting a key in the middle shifts every later index, and every
     * later branch must move with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "has_integrated_siren",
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
            "video_backend"
        )

    /**
     * One Boolean adapter serves all seven boolean keys; the trailing name only labels the lookup
     * and does not tie the adapter to hasIntegratedSiren.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "hasIntegratedSiren"
    )

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Shared by all ten required string keys, from box_id to video_backend; fromJson treats a null
     * result from it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "boxId"
    )

    /**
     * Used only for cvr_span; like the other required adapters, a null result is rejected in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter:
            JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(
        LorvivikProtectDeviceDefinition::class.java,
        emptySet(),
        "deviceDefinition"
    )

    /**
     * Serves repeated_device, which is allowed to be null, so fromJson stores its result without a
     * null check.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(
            Types.arrayOf(String::class.java),
            emptySet(),
            "repeatedDevice"
        )

    /**
     * Same String type as stringAdapter but used only for room_id, where null is an accepted value
     * rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "roomId"
    )

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * The capacity of 40 only presizes the builder; the text names the adapter's target type,
     * HkpGatewaySiren.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HkpGatewaySiren").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object and consumes it entirely, including
     * unknown keys. A JSON null on any required key throws, while a missing key leaves that
     * property at its constructor default.
     */
    override fun fromJson(reader: JsonReader): HkpGatewaySiren {
        // Each local stays null until its key is read, so null here means the key was absent; JSON
        // nulls on required keys are rejected before they reach these locals.
        var hasIntegratedSiren: Boolean? = null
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
        // A separate flag is needed because repeatedDevice may legitimately be null. It tells an
        // explicit "repeated_device": null (flag true, value null) apart from an absent key (flag
        // false, default kept).
        var isRepeatedDeviceSet = false
        var roomId: String? = null
        var isRoomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index into options, or -1 for a name that is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // For "has_integrated_siren": null, unexpectedNull builds an exception naming
                    // both the property and the JSON key. If a key appears twice, the later value
                    // simply overwrites the earlier one, and the same holds for every branch.
                    hasIntegratedSiren = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasIntegratedSiren",
                            "has_integrated_siren", reader
                        )
                }
                1 -> {
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                }
                2 -> {
                    boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "boxId",
                        "box_id",
                        reader
                    )
                }
                3 -> {
                    cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cvrSpan",
                        "cvr_span",
                        reader
                    )
                }
                4 -> {
                    deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deviceDefinition",
                            "device_definition", reader
                        )
                }
                5 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId",
                        "device_id",
                        reader
                    )
                }
                6 -> {
                    isFullGsm = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFullGsm", "is_full_gsm",
                            reader
                        )
                }
                7 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isIntoSubscription",
                            "into_subscription", reader
                        )
                }
                8 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isMaster",
                            "master", reader
                        )
                }
                9 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPushToTalkAvailable",
                            "push_to_talk_available", reader
                        )
                }
                10 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isRepeater",
                            "repeater", reader
                        )
                }
                11 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isUpdateAvailable",
                            "update_available", reader
                        )
                }
                12 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "label",
                            "label", reader
                        )
                }
                13 -> {
                    mac = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mac", "mac",
                            reader
                        )
                }
                14 -> {
                    providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "providerId",
                        "provider_id", reader
                    )
                }
                15 -> {
                    radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "radioIdentifier",
                        "radio_identifier", reader
                    )
                }
                16 -> {
                    // No null check here: a JSON null is stored as is and, thanks to the flag
                    // below, survives into the result.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    isRepeatedDeviceSet = true
                }
                17 -> {
                    // Same pattern as repeated_device, so "room_id": null yields a null roomId
                    // instead of the default.
                    roomId = nullableStringAdapter.fromJson(reader)
                    isRoomIdSet = true
                }
                18 -> {
                    settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("settings", "settings", reader)
                }
                19 -> {
                    siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "siteId",
                        "site_id", reader
                    )
                }
                20 -> {
                    lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lorvivikOneType",
                        "lorvivik_one_type", reader
                    )
                }
                21 -> {
                    status = galtalorDeviceStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                22 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version",
                        "version", reader
                    )
                }
                23 -> {
                    videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "videoBackend",
                        "video_backend", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value in the stream. skipValue also consumes
                    // it, including any nested object or array, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Reached once hasNext reports no more members, closing the object that beginObject
        // opened.
        reader.endObject()

        // Key presence is never enforced. The no-argument constructor supplies defaults first, and
        // each elvis keeps that default when the local is still null. For example, JSON lacking
        // "mac" produces an object whose mac is whatever HkpGatewaySiren() assigned.
        return HkpGatewaySiren().also {
            it.hasIntegratedSiren = hasIntegratedSiren ?: it.hasIntegratedSiren
            it.behavior = behavior ?: it.behavior
            it.boxId = boxId ?: it.boxId
            it.cvrSpan = cvrSpan ?: it.cvrSpan
            it.deviceDefinition = deviceDefinition ?: it.deviceDefinition
            it.deviceId = deviceId ?: it.deviceId
            it.isFullGsm = isFullGsm ?: it.isFullGsm
            it.isIntoSubscription = isIntoSubscription ?: it.isIntoSubscription
            it.isMaster = isMaster ?: it.isMaster
            it.isPushToTalkAvailable = isPushToTalkAvailable ?: it.isPushToTalkAvailable
            it.isRepeater = isRepeater ?: it.isRepeater
            it.isUpdateAvailable = isUpdateAvailable ?: it.isUpdateAvailable
            it.label = label ?: it.label
            it.mac = mac ?: it.mac
            it.providerId = providerId ?: it.providerId
            it.radioIdentifier = radioIdentifier ?: it.radioIdentifier
            // Here the flag decides, not null. {"repeated_device": null} gives null, while
            // omitting the key keeps the constructor's value.
            it.repeatedDevice = if (isRepeatedDeviceSet) repeatedDevice else it.repeatedDevice
            it.roomId = if (isRoomIdSet) roomId else it.roomId
            it.settings = settings ?: it.settings
            it.siteId = siteId ?: it.siteId
            it.lorvivikOneType = lorvivikOneType ?: it.lorvivikOneType
            it.status = status ?: it.status
            it.version = version ?: it.version
            it.videoBackend = videoBackend ?: it.videoBackend
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HkpGatewaySiren?,
    ) {
        // Only a non-null value can be written; callers that need to write a null must wrap the
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the 24 keys is written on every call, in the same order as the options
        // table, with no skipping of defaults.
        writer.beginObject()

        writer.name("has_integrated_siren")
        // The required adapters receive the property directly; what they emit is exactly what
        // fromJson later reads back under the same key.
        booleanAdapter.toJson(writer, value_.hasIntegratedSiren)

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
        // A null array goes through as a JSON null. Whether the writer then keeps the key or drops
        // it depends on its serializeNulls setting; either form reads back as null or default in
        // fromJson.
        nullableArrayOfStringAdapter.toJson(writer, value_.repeatedDevice)

        writer.name("room_id")
        // Same handling as repeated_device: a null roomId is passed through rather than replaced.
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

        // Closes the object started by beginObject; the writer requires this pairing before
        // anything further is written at the outer level.
        writer.endObject()
    }
}
