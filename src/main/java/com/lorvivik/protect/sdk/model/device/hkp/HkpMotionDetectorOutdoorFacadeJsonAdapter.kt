/*
 * Converts HkpMotionDetectorOutdoorFacade objects to and from JSON objects with snake_case keys,
 * using Moshi. The constructor gets one delegate adapter per value type from the supplied Moshi,
 * and both fromJson and toJson pass each property through those delegates. fromJson gathers values
 * into local variables, chosen by the key's position in options. It then copies them onto a newly
 * constructed instance, so keys missing from the input keep the instance's own defaults. toJson
 * writes every property back under the same keys in the same fixed order, so fromJson can read its
 * output again.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings
import com.lorvivik.protect.sdk.model.GaltalorDeviceStatus
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceDefinition
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [HkpMotionDetectorOutdoorFacade].
 */
class HkpMotionDetectorOutdoorFacadeJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<HkpMotionDetectorOutdoorFacade>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches 0 to 22 in
     * fromJson depend on this exact order. Inserting or reordering a key without renumbering those
     * branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
            "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
            "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
            "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
            "status", "version", "video_backend")

    private val hkpDeviceBehaviorAdapter: com.squareup.moshi.JsonAdapter<HkpDeviceBehavior> =
            moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Every non-null String property shares this one instance, not only boxId: box_id, device_id,
     * label, mac, provider_id, radio_identifier, site_id, lorvivik_one_type, version and
     * video_backend.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "boxId")

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: com.squareup.moshi.JsonAdapter<LorvivikProtectDeviceDefinition> =
            moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    /**
     * All six boolean properties share this one instance, from is_full_gsm through
     * update_available.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isFullGsm")

    /**
     * Types.arrayOf builds the generic array type String[], so Moshi can resolve an adapter that
     * reads each element. The declared type is nullable because repeated_device may be JSON null.
     */
    private val nullableArrayOfStringAdapter: com.squareup.moshi.JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * This has the same String type as stringAdapter but is declared nullable, so a JSON null for
     * room_id is kept as a value instead of causing a throw.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: com.squareup.moshi.JsonAdapter<GaltalorDeviceSettings> =
            moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: com.squareup.moshi.JsonAdapter<GaltalorDeviceStatus> =
            moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorOutdoorFacade)"

    /**
     * Reads exactly one JSON object, whose keys may arrive in any order. A key that appears twice
     * is read both times, so its last value wins.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorOutdoorFacade {
        reader.beginObject()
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
        // Only the two nullable properties have touched flags. For them a null value cannot tell
        // an absent key from an explicit JSON null, so the flag records that the key was seen.
        var repeatedDeviceTouched = false
        var repeatedDevice: Array<String>? = null
        var roomIdTouched = false
        var roomId: String? = null
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each non-null property rejects a JSON null by throwing through
                // Util.unexpectedNull, which reports both the Kotlin property name and the JSON
                // key. For example, "box_id": null fails and names both boxId and box_id.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("behavior", "behavior", reader)

                1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)

                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)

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
                        ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)

                9 -> isRepeater = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)

                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)

                11 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)

                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)

                13 -> providerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerId", "provider_id", reader)

                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)

                // There is no null check here because an explicit null is a valid value. It is
                // stored, and the flag is set so the null later replaces the default.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceTouched = true
                }

                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdTouched = true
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

                -1 -> {
                    // selectName returns -1 for any name not in options. The name and its whole
                    // value, including any nested object or array, are skipped, so extra keys in
                    // the input are ignored instead of rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the instance is built, so an object that is not properly closed
        // fails before any result exists.
        reader.endObject()
        // The object is built with its no-arg constructor, and its property values are the
        // fallbacks used by every assignment below.
        val result = HkpMotionDetectorOutdoorFacade()
        // For non-null properties, a local null can only mean the key was absent, since a JSON
        // null already threw above. The elvis operator then keeps the constructor's value. For
        // example, input without cvr_span leaves cvrSpan as the constructor set it.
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
        // Here the flag, not the value, decides the result. {"repeated_device": null} sets the
        // flag and writes null over the default, while leaving out the key keeps the default.
        result.repeatedDevice = if (repeatedDeviceTouched) repeatedDevice else result.repeatedDevice
        result.roomId = if (roomIdTouched) roomId else result.roomId
        result.settings = settings ?: result.settings
        result.siteId = siteId ?: result.siteId
        result.lorvivikOneType = lorvivikOneType ?: result.lorvivikOneType
        result.status = status ?: result.status
        result.version = version ?: result.version
        result.videoBackend = videoBackend ?: result.videoBackend
        return result
    }

    /**
     * Rejects a null argument instead of writing JSON null. Callers that need null output must use
     * the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorOutdoorFacade?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 23 keys are written in the same order as options, even when a value equals the
        // constructor's default.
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
        // This property and room_id may write a JSON null. Whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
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
        // The output uses the same snake_case keys that fromJson matches, so reading it back
        // restores every property, including explicit nulls when the writer keeps them.
        writer.endObject()
    }
}
