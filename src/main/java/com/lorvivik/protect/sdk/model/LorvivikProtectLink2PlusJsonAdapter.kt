/*
 * Reads and writes LorvivikProtectLink2Plus as a JSON object with 23 snake_case keys, each handled
 * by a child adapter resolved from Moshi once in the constructor. fromJson walks the object,
 * matches each key by its position in options and keeps the decoded value in a local. Only after
 * the object ends does it copy those locals onto a freshly constructed instance. Two keys,
 * repeated_device and room_id, accept JSON null and use flags to record whether they appeared;
 * every other known key must be non-null. toJson writes all 23 keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LorvivikProtectLink2PlusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LorvivikProtectLink2Plus>() {
    /**
     * The order here matters because selectName returns the index of the matched key, so behavior
     * is 0 and video_backend is 22, and the when branches in fromJson use those numbers. Inserting
     * or removing a key shifts every later index. Some keys differ from their properties, for
     * example master maps to isMaster and into_subscription to isIntoSubscription.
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
        "video_backend"
    )

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Shared by every required string key: box_id, device_id, label, mac, provider_id,
     * radio_identifier, site_id, lorvivik_one_type, version and video_backend. The boxId label
     * given to Moshi does not limit where it is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "boxId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Shared by the five boolean keys is_full_gsm, into_subscription, master,
     * push_to_talk_available, repeater and update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isFullGsm"
    )

    /**
     * Used only for repeated_device, whose result is stored without a null check.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Same String type as stringAdapter, kept separate for room_id, the one string key whose null
     * result is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "roomId"
    )

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"LorvivikProtectLink2Plus"})"

    override fun fromJson(reader: JsonReader): LorvivikProtectLink2Plus {
        // Each local stays null until its key is read. For required keys a present null throws, so
        // null here can only mean the key never appeared.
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
        // Needed because repeatedDevice alone cannot tell an absent key from an explicit JSON
        // null, since both leave it null; roomIdSet does the same for roomId.
        var repeatedDeviceSet = false
        var roomId: String? = null
        var roomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    // A present but null value fails here, and the exception names the property,
                    // the JSON key and the reader's path. Every required branch below follows the
                    // same pattern.
                    if (behavior == null) {
                        throw Util.unexpectedNull("behavior", "behavior", reader)
                    }
                }

                1 -> {
                    boxId = stringAdapter.fromJson(reader)
                    if (boxId == null) {
                        throw Util.unexpectedNull("boxId", "box_id", reader)
                    }
                }

                2 -> {
                    // The Int is boxed into a nullable local so that null can still mean the key
                    // was not seen.
                    cvrSpan = intAdapter.fromJson(reader)
                    if (cvrSpan == null) {
                        throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                    }
                }

                3 -> {
                    deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    if (deviceDefinition == null) {
                        throw Util.unexpectedNull(
                            "deviceDefinition",
                            "device_definition",
                            reader
                        )
                    }
                }

                4 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "device_id", reader)
                    }
                }

                5 -> {
                    isFullGsm = booleanAdapter.fromJson(reader)
                    if (isFullGsm == null) {
                        throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                    }
                }

                6 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader)
                    if (isIntoSubscription == null) {
                        throw Util.unexpectedNull(
                            "isIntoSubscription",
                            "into_subscription",
                            reader
                        )
                    }
                }

                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    if (isMaster == null) {
                        throw Util.unexpectedNull("isMaster", "master", reader)
                    }
                }

                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    if (isPushToTalkAvailable == null) {
                        throw Util.unexpectedNull(
                            "isPushToTalkAvailable",
                            "push_to_talk_available",
                            reader
                        )
                    }
                }

                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                    if (isRepeater == null) {
                        throw Util.unexpectedNull("isRepeater", "repeater", reader)
                    }
                }

                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                    if (isUpdateAvailable == null) {
                        throw Util.unexpectedNull(
                            "isUpdateAvailable",
                            "update_available",
                            reader
                        )
                    }
                }

                11 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }

                12 -> {
                    mac = stringAdapter.fromJson(reader)
                    if (mac == null) {
                        throw Util.unexpectedNull("mac", "mac", reader)
                    }
                }

                13 -> {
                    providerId = stringAdapter.fromJson(reader)
                    if (providerId == null) {
                        throw Util.unexpectedNull("providerId", "provider_id", reader)
                    }
                }

                14 -> {
                    radioIdentifier = stringAdapter.fromJson(reader)
                    if (radioIdentifier == null) {
                        throw Util.unexpectedNull(
                            "radioIdentifier",
                            "radio_identifier", reader
                        )
                    }
                }

                15 -> {
                    // Stored even when null, and the flag records only that the key was present.
                    // Example: {"repeated_device": null} ends with repeatedDevice = null and
                    // repeatedDeviceSet = true.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }

                16 -> {
                    // A null room_id is accepted and stored. Only roomIdSet shows that the key was
                    // present.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }

                17 -> {
                    settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    if (settings == null) {
                        throw Util.unexpectedNull("settings", "settings", reader)
                    }
                }

                18 -> {
                    siteId = stringAdapter.fromJson(reader)
                    if (siteId == null) {
                        throw Util.unexpectedNull("siteId", "site_id", reader)
                    }
                }

                19 -> {
                    lorvivikOneType = stringAdapter.fromJson(reader)
                    if (lorvivikOneType == null) {
                        throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                    }
                }

                20 -> {
                    status = galtalorDeviceStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                21 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }

                22 -> {
                    videoBackend = stringAdapter.fromJson(reader)
                    if (videoBackend == null) {
                        throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values are assigned onto a default-constructed instance, so a required key that never
        // appeared raises no error; that property keeps its constructor default.
        return LorvivikProtectLink2Plus().apply {
            this.behavior = behavior ?: this.behavior
            this.boxId = boxId ?: this.boxId
            this.cvrSpan = cvrSpan ?: this.cvrSpan
            this.deviceDefinition = deviceDefinition ?: this.deviceDefinition
            this.deviceId = deviceId ?: this.deviceId
            this.isFullGsm = isFullGsm ?: this.isFullGsm
            this.isIntoSubscription = isIntoSubscription ?: this.isIntoSubscription
            this.isMaster = isMaster ?: this.isMaster
            this.isPushToTalkAvailable = isPushToTalkAvailable ?: this.isPushToTalkAvailable
            this.isRepeater = isRepeater ?: this.isRepeater
            this.isUpdateAvailable = isUpdateAvailable ?: this.isUpdateAvailable
            this.label = label ?: this.label
            this.mac = mac ?: this.mac
            this.providerId = providerId ?: this.providerId
            this.radioIdentifier = radioIdentifier ?: this.radioIdentifier
            // Here the flag decides, not nullness. Example: {} keeps the default repeatedDevice,
            // while {"repeated_device": null} overwrites it with null.
            this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
            // Same rule as repeatedDevice: an explicit null for room_id replaces the default, and
            // an absent key keeps it.
            this.roomId = if (roomIdSet) roomId else this.roomId
            this.settings = settings ?: this.settings
            this.siteId = siteId ?: this.siteId
            this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
            this.status = status ?: this.status
            this.version = version ?: this.version
            this.videoBackend = videoBackend ?: this.videoBackend
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorvivikProtectLink2Plus?) {
        if (value_ == null) {
            // A null argument is an error here. As the message says, wrapping the adapter with
            // nullSafe() makes a null value write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all 23 keys, whatever their values, under the same JSON names that options
        // uses for reading, so a rename must change both places.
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
        // settings and status are handed whole to their own adapters, which decide the shape of
        // those nested values.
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
}
