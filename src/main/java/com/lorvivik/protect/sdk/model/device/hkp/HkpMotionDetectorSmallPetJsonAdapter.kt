/*
 * Converts HkpMotionDetectorSmallPet objects to and from JSON objects with snake_case keys using
 * Moshi. The constructor looks up one delegate adapter per value type from the supplied Moshi, and
 * both fromJson and toJson route every property through those shared delegates. fromJson reads
 * keys in any order into local variables and rejects JSON null for every property except
 * repeated_device and room_id. It then copies the values onto a freshly constructed object, so
 * absent keys keep that object's defaults. toJson writes all twenty-three keys in one fixed order
 * and refuses a null top-level value.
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
import java.io.IOException

/**
 * The Moshi instance is used only to look up delegates at construction time, and the adapter keeps
 * no per-call state between reads and writes.
 */
class HkpMotionDetectorSmallPetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HkpMotionDetectorSmallPet>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed on those positions: "cvr_span" matches index 2 and goes to intAdapter. Inserting or
     * reordering a name here without renumbering the branches would send values into the wrong
     * properties. Keys match exactly, so "boxId" or "BOX_ID" falls into the -1 branch and is
     * skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("behavior", "box_id", "cvr_span", "device_definition",
            "device_id", "is_full_gsm", "into_subscription", "master",
            "push_to_talk_available", "repeater", "update_available", "label", "mac",
            "provider_id", "radio_identifier", "repeated_device", "room_id", "settings",
            "site_id", "lorvivik_one_type", "status", "version", "video_backend")

    /**
     * This delegate is declared nullable, as are those for device_definition, settings and status,
     * yet fromJson still rejects a null result for each of them; only the two properties tracked
     * by Set flags accept null.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior?> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * One String delegate serves box_id, device_id, label, mac, provider_id, radio_identifier,
     * site_id, lorvivik_one_type, version and video_backend, and fromJson null-checks each of its
     * results separately.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boxId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition?> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * Shared by the six flag keys from is_full_gsm through update_available, each with its own
     * null check in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

    /**
     * Reads repeated_device as a JSON array of strings; its null result is stored as is rather
     * than rejected.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Same String type as stringAdapter, but used only for room_id, whose result fromJson stores
     * without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings?> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus?> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")


    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorSmallPet)"

    /**
     * Expects the reader to be positioned at a JSON object, consumes the whole object including
     * unknown members, and leaves the reader after its closing brace. If a key appears twice, the
     * later value overwrites the earlier local, so the last occurrence wins.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HkpMotionDetectorSmallPet {
        // Each local stays null until its key is seen; a null at the end means the key was absent
        // and lets the default survive in the build step.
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
        // For these two properties null is a legal value, so it cannot also signal absence; the
        // Set flag records that the key was read, even when its value was JSON null.
        var repeatedDeviceSet = false
        var repeatedDevice: Array<String>? = null
        var roomIdSet = false
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null

        // beginObject throws if the next token is not the start of an object, for example when the
        // payload is an array or a bare null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    // A JSON null for a required key fails the whole read at once; the exception
                    // names both the property and the JSON key with the reader's path, and no
                    // later keys are read.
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
                    cvrSpan = intAdapter.fromJson(reader)
                    if (cvrSpan == null) {
                        throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                    }
                }
                3 -> {
                    deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    if (deviceDefinition == null) {
                        throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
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
                        throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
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
                        throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available",
                            reader)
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
                        throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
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
                        throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                    }
                }
                // No null check here: {"repeated_device": null} sets the flag and leaves
                // repeatedDevice null, which later overwrites the default.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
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
                    // skipName is needed because selectName leaves an unmatched name unconsumed;
                    // skipValue then discards the whole value, nested objects and arrays included,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading a surrounding array or object continues
        // from the right token.
        reader.endObject()

        // For {"box_id":"b1","room_id":null}, boxId becomes "b1" and roomId is overwritten with
        // null because roomIdSet is true. Every other property, repeatedDevice included, keeps the
        // value HkpMotionDetectorSmallPet() gave it. The class therefore needs a no-argument
        // constructor and mutable properties.
        return HkpMotionDetectorSmallPet().also {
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
            // Uses the flag instead of ?: so an explicit JSON null clears the default while a
            // missing key keeps it.
            it.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else it.repeatedDevice
            it.roomId = if (roomIdSet) roomId else it.roomId
            it.settings = settings ?: it.settings
            it.siteId = siteId ?: it.siteId
            it.lorvivikOneType = lorvivikOneType ?: it.lorvivikOneType
            it.status = status ?: it.status
            it.version = version ?: it.version
            it.videoBackend = videoBackend ?: it.videoBackend
        }
    }

    /**
     * Writes the name of every property on each call, in the same sequence as the options list,
     * although fromJson does not depend on key order. Whether null values of repeated_device and
     * room_id appear as JSON null depends on the writer's serializeNulls setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorSmallPet?) {
        // This adapter does not write null values; wrap it in nullSafe() for that.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Inside with(value_), unqualified names such as behavior refer to the value's properties,
        // and this.roomId refers to the same receiver.
        with(value_) {
            writer.name("behavior")
            hkpDeviceBehaviorAdapter.toJson(writer, behavior)
            writer.name("box_id")
            stringAdapter.toJson(writer, boxId)
            writer.name("cvr_span")
            intAdapter.toJson(writer, cvrSpan)
            writer.name("device_definition")
            lorvivikProtectDeviceDefinitionAdapter.toJson(writer, deviceDefinition)
            writer.name("device_id")
            stringAdapter.toJson(writer, deviceId)
            writer.name("is_full_gsm")
            booleanAdapter.toJson(writer, isFullGsm)
            writer.name("into_subscription")
            booleanAdapter.toJson(writer, isIntoSubscription)
            writer.name("master")
            booleanAdapter.toJson(writer, isMaster)
            writer.name("push_to_talk_available")
            booleanAdapter.toJson(writer, isPushToTalkAvailable)
            writer.name("repeater")
            booleanAdapter.toJson(writer, isRepeater)
            writer.name("update_available")
            booleanAdapter.toJson(writer, isUpdateAvailable)
            writer.name("label")
            stringAdapter.toJson(writer, label)
            writer.name("mac")
            stringAdapter.toJson(writer, mac)
            writer.name("provider_id")
            stringAdapter.toJson(writer, providerId)
            writer.name("radio_identifier")
            stringAdapter.toJson(writer, radioIdentifier)
            writer.name("repeated_device")
            // These two properties use the delegates declared to accept null, matching the two
            // keys fromJson allows to be null.
            nullableArrayOfStringAdapter.toJson(writer, repeatedDevice)
            writer.name("room_id")
            nullableStringAdapter.toJson(writer, this.roomId)
            writer.name("settings")
            galtalorDeviceSettingsAdapter.toJson(writer, settings)
            writer.name("site_id")
            stringAdapter.toJson(writer, siteId)
            writer.name("lorvivik_one_type")
            stringAdapter.toJson(writer, lorvivikOneType)
            writer.name("status")
            galtalorDeviceStatusAdapter.toJson(writer, status)
            writer.name("version")
            stringAdapter.toJson(writer, version)
            writer.name("video_backend")
            stringAdapter.toJson(writer, videoBackend)
        }
        // Closes the object opened at the start of toJson; if any delegate throws partway through,
        // the writer is left inside an unclosed object.
        writer.endObject()
    }
}
