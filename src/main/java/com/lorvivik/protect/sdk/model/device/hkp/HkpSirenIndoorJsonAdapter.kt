/*
 * Converts the JSON form of an indoor siren device to and from an HkpSirenIndoor object using
 * Moshi's streaming reader and writer. The class builds one child adapter per value type when it
 * is constructed, and both directions reuse those adapters. fromJson finds each key by its index
 * in the options table, decodes the value with the matching child adapter, keeps it in a local
 * variable, and at the end copies the values onto a new HkpSirenIndoor. toJson writes all 23 keys
 * in the same order as the options table. The key spellings in toJson must match that table, or a
 * round trip will lose fields.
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
 * JSON model converter for HkpSirenIndoor.
 */
class HkpSirenIndoorJsonAdapter(moshi: Moshi) : JsonAdapter<HkpSirenIndoor>() {

    /**
     * selectName returns the position of a name in this table, so each when branch in fromJson is
     * tied to an index: behavior is 0, box_id is 1, and so on up to video_backend at 22. Inserting
     * or reordering a name shifts every later branch, and those branch numbers must be changed to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "behavior", "box_id", "cvr_span", "device_definition", "device_id",
        "is_full_gsm", "into_subscription", "master", "push_to_talk_available", "repeater",
        "update_available", "label", "mac",
        "provider_id", "radio_identifier", "repeated_device", "room_id", "settings",
        "site_id", "lorvivik_one_type", "status", "version", "video_backend"
    )
    /**
     * The last argument passed to moshi.adapter is a field name that Moshi uses in its error
     * messages; it does not limit which JSON key the adapter reads.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * One non-null String adapter serves every required string key: box_id, device_id, label, mac,
     * provider_id, radio_identifier, site_id, lorvivik_one_type, version and video_backend. Only
     * the first field is named in its error label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "boxId"
    )
    /**
     * Used only for cvr_span. Moshi's Int adapter raises an error on a JSON number that is not a
     * whole int, such as 1.5.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(
            LorvivikProtectDeviceDefinition::class.java,
            emptySet(), "deviceDefinition"
        )
    /**
     * Shared by the six boolean keys, from is_full_gsm through update_available. Each branch
     * checks for null itself, because a JSON null here is turned into a Moshi unexpectedNull
     * error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isFullGsm"
    )
    /**
     * Decodes repeated_device into an Array<String>. This is the only array-valued key, and a JSON
     * null is accepted here as a real value.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")
    /**
     * Kept apart from stringAdapter because room_id is the one string key that may be null. Its
     * branch has no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "roomId"
    )
    /**
     * The settings and status objects each have their own adapter, and both are treated as
     * required whenever their key appears.
     */
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> = moshi.adapter(
        GaltalorDeviceSettings::class.java,
        emptySet(), "settings"
    )
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = moshi.adapter(
        GaltalorDeviceStatus::class.java,
        emptySet(), "status"
    )

    /**
     * The initial capacity of 36 is exactly the output length: "GeneratedJsonAdapter(" is 21
     * characters, "HkpSirenIndoor" is 14, and ")" is 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HkpSirenIndoor").append(')')
    }

    /**
     * Reads one JSON object, so the reader must be positioned at its opening brace. A key that is
     * missing keeps the value HkpSirenIndoor() gives it on construction. A key that appears twice
     * keeps the later value, since each branch simply overwrites its local variable.
     */
    override fun fromJson(reader: JsonReader): HkpSirenIndoor {
        // A null in these locals means the key was not seen. For the required keys a JSON null
        // never reaches this point, because it throws first.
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
        // Null cannot mean "not seen" for repeated_device or room_id, because null is a legal
        // value for them. A separate flag records whether the key was present so that an explicit
        // null still replaces the default.
        var setRepeatedDevice = false
        var repeatedDevice: Array<String>? = null
        var setRoomId = false
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        // Must come before the loop. endObject after the loop also checks that the object is
        // closed.
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, with {"box_id":"b1","room_id":null,"x":1}, "box_id" selects 1 and sets
            // boxId to "b1". "room_id" selects 16 and sets roomId to null and setRoomId to true.
            // "x" selects -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed, including any nested
                    // object or array, so that the next hasNext and selectName start at the
                    // following key.
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter returns null because the JSON holds null, the branch fails at
                    // once, naming both the Kotlin field and the JSON key. The same pattern
                    // repeats in every branch except 15 and 16.
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    if (behavior == null) {
                        throw Util.unexpectedNull(
                            "behavior",
                            "behavior",
                            reader
                        )
                    }
                }
                1 -> {
                    boxId = stringAdapter.fromJson(reader)
                    if (boxId == null) {
                        throw Util.unexpectedNull(
                            "boxId",
                            "box_id",
                            reader
                        )
                    }
                }
                2 -> {
                    // A JSON null throws here, just as a missing key does not. A missing cvr_span
                    // silently keeps the model's default, while "cvr_span": null is an error.
                    cvrSpan = intAdapter.fromJson(reader)
                    if (cvrSpan == null) {
                        throw Util.unexpectedNull(
                            "cvrSpan",
                            "cvr_span",
                            reader
                        )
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
                        throw Util.unexpectedNull(
                            "deviceId",
                            "device_id",
                            reader
                        )
                    }
                }
                5 -> {
                    // The same decode-then-check pattern holds for indices 5 through 10. Each flag
                    // has its own local, so a failure names the exact key.
                    isFullGsm = booleanAdapter.fromJson(reader)
                    if (isFullGsm == null) {
                        throw Util.unexpectedNull(
                            "isFullGsm",
                            "is_full_gsm",
                            reader
                        )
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
                        throw Util.unexpectedNull(
                            "isMaster",
                            "master",
                            reader
                        )
                    }
                }
                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    if (isPushToTalkAvailable == null) {
                        throw Util.unexpectedNull(
                            "isPushToTalkAvailable", "push_to_talk_available",
                            reader
                        )
                    }
                }
                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                    if (isRepeater == null) {
                        throw Util.unexpectedNull(
                            "isRepeater",
                            "repeater",
                            reader
                        )
                    }
                }
                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                    if (isUpdateAvailable == null) {
                        throw Util.unexpectedNull(
                            "isUpdateAvailable", "update_available",
                            reader
                        )
                    }
                }
                11 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader
                        )
                    }
                }
                12 -> {
                    mac = stringAdapter.fromJson(reader)
                    if (mac == null) {
                        throw Util.unexpectedNull(
                            "mac",
                            "mac",
                            reader
                        )
                    }
                }
                13 -> {
                    providerId = stringAdapter.fromJson(reader)
                    if (providerId == null) {
                        throw Util.unexpectedNull(
                            "providerId", "provider_id",
                            reader
                        )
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
                    // No null check: the decoded array or null is stored, and the flag marks the
                    // key as seen whatever the value was.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    setRepeatedDevice = true
                }
                16 -> {
                    // Works like repeated_device. An explicit "room_id": null sets roomId to null
                    // in the result, while a missing room_id keeps the default.
                    roomId = nullableStringAdapter.fromJson(reader)
                    setRoomId = true
                }
                17 -> {
                    settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    if (settings == null) {
                        throw Util.unexpectedNull(
                            "settings",
                            "settings",
                            reader
                        )
                    }
                }
                18 -> {
                    siteId = stringAdapter.fromJson(reader)
                    if (siteId == null) {
                        throw Util.unexpectedNull(
                            "siteId",
                            "site_id",
                            reader
                        )
                    }
                }
                19 -> {
                    lorvivikOneType = stringAdapter.fromJson(reader)
                    if (lorvivikOneType == null) {
                        throw Util.unexpectedNull(
                            "lorvivikOneType",
                            "lorvivik_one_type", reader
                        )
                    }
                }
                20 -> {
                    status = galtalorDeviceStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                    }
                }
                21 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull(
                            "version",
                            "version",
                            reader
                        )
                    }
                }
                22 -> {
                    videoBackend = stringAdapter.fromJson(reader)
                    if (videoBackend == null) {
                        throw Util.unexpectedNull(
                            "videoBackend",
                            "video_backend", reader
                        )
                    }
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for whatever adapter
        // called this one.
        reader.endObject()
        // The no-argument constructor supplies every default. The apply block then overwrites only
        // the fields whose keys were read.
        return HkpSirenIndoor().apply {
            // The Elvis operator picks the decoded value when one exists, and otherwise reassigns
            // the constructor's own value. This is safe for required keys because a present key is
            // never null at this point.
            this.behavior = behavior ?: this.behavior
            this.boxId = boxId ?: this.boxId
            this.cvrSpan = cvrSpan ?: this.cvrSpan
            this.deviceDefinition = deviceDefinition
                ?: this.deviceDefinition
            this.deviceId = deviceId ?: this.deviceId
            this.isFullGsm = isFullGsm ?: this.isFullGsm
            this.isIntoSubscription = isIntoSubscription
                ?: this.isIntoSubscription
            this.isMaster = isMaster ?: this.isMaster
            this.isPushToTalkAvailable = isPushToTalkAvailable
                ?: this.isPushToTalkAvailable
            this.isRepeater = isRepeater ?: this.isRepeater
            this.isUpdateAvailable = isUpdateAvailable
                ?: this.isUpdateAvailable
            this.label = label ?: this.label
            this.mac = mac ?: this.mac
            this.providerId = providerId ?: this.providerId
            this.radioIdentifier = radioIdentifier
                ?: this.radioIdentifier
            // The flag, not the value, decides here. With setRepeatedDevice true and
            // repeatedDevice null, the result holds null instead of the default.
            this.repeatedDevice =
                if (setRepeatedDevice) repeatedDevice else this.repeatedDevice
            this.roomId = if (setRoomId) roomId else this.roomId
            this.settings = settings ?: this.settings
            this.siteId = siteId ?: this.siteId
            this.lorvivikOneType = lorvivikOneType
                ?: this.lorvivikOneType
            this.status = status ?: this.status
            this.version = version ?: this.version
            this.videoBackend = videoBackend
                ?: this.videoBackend
        }
    }

    /**
     * Writes the keys in the same order as the options table, so output read back by fromJson
     * selects 0 through 22 in sequence.
     */
    override fun toJson(writer: JsonWriter, value_: HkpSirenIndoor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written. The required-value adapters are given the property values
        // as they stand, with no null check in this method.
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
        // These two calls go through the nullable adapters, so a null array or room id is passed
        // on to the writer instead of being rejected here.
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
        // Closes the object opened above. Each name call must be followed by exactly one value,
        // which every adapter call here supplies.
        writer.endObject()
    }
}
