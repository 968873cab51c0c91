/*
 * Converts HkpMotionDetectorDog objects to and from JSON objects using Moshi's streaming reader
 * and writer. The constructor gets one delegate adapter per property type from the given Moshi
 * instance, and both directions reuse these delegates for nested values. Reading goes key by key:
 * each known name is matched by its index in the options table and decoded into a local variable.
 * Only after the closing brace are the collected values copied onto a new instance. Writing emits
 * every property under its JSON name in one fixed order. The key list in options, the index
 * branches in fromJson and the name literals in toJson must be kept in step by hand.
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
 * JSON adapter for [HkpMotionDetectorDog] mapping the snake_case JSON keys to its properties.
 * Fields absent from the JSON keep the defaults of a freshly created instance.
 */
class HkpMotionDetectorDogJsonAdapter(moshi: Moshi) : JsonAdapter<HkpMotionDetectorDog>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this exact order. Inserting a key in the middle shifts every later index; for
     * example "label" is position 11 and is handled by branch 11.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "behavior", "box_id", "cvr_span", "device_definition", "device_id",
            "is_full_gsm", "into_subscription", "master", "push_to_talk_available",
            "repeater", "update_available", "label", "mac",
            "provider_id", "radio_identifier", "repeated_device", "room_id",
            "settings", "site_id", "lorvivik_one_type", "status", "version", "video_backend"
        )

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * One String adapter serves every non-null string property; the "boxId" argument is only a
     * name passed to Moshi for this lookup. Null values for these properties are rejected by the
     * checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boxId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * This comes from the same String lookup as stringAdapter; it differs only in that fromJson
     * accepts a null from it. Together with repeated_device, room_id is one of only two keys
     * decoded without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * Each local starts as null, meaning "key not seen yet". A key that occurs twice is read
     * twice, and the later value wins. A non-nullable property throws as soon as its JSON value is
     * null, so a partly read object is never returned.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorDog {
        reader.beginObject()

        var behavior: HkpDeviceBehavior? = null
        var boxId: String? = null
        var cvrSpan: Int? = null
        var deviceDefinition: LorvivikProtectDeviceDefinition? = null
        var deviceId: String? = null
        var isFullGsm: Boolean? = null
        var intoSubscription: Boolean? = null
        var master: Boolean? = null
        var pushToTalkAvailable: Boolean? = null
        var repeater: Boolean? = null
        var updateAvailable: Boolean? = null
        var label: String? = null
        var mac: String? = null
        var providerId: String? = null
        var radioIdentifier: String? = null
        var repeatedDevice: Array<String>? = null
        // For the two nullable properties, null is a legal JSON value, so a separate flag records
        // whether the key appeared. Without the flag, an explicit null could not be told apart
        // from an absent key.
        var repeatedDeviceSet = false
        var roomId: String? = null
        var roomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds Moshi's data exception naming the Kotlin property,
                // the JSON key and the reader's current path, here "behavior" for both names.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                // The property here is isIntoSubscription even though the key and the local drop
                // the "is"; branches 7 to 10 follow the same pattern.
                6 -> intoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> master = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "master", reader)
                8 -> pushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
                9 -> repeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> updateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                15 -> {
                    // An explicit JSON null is stored as null here and later overrides the
                    // constructed value, unlike an absent key.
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
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                -1 -> {
                    // Index -1 means the name is not in options. Skipping both the name and its
                    // value keeps the reader aligned on the next key, so unknown fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Values are applied only after a default-constructed instance exists, and the Elvis
        // fallback keeps that instance's own value for any key never seen. Example:
        // {"label":"Hall"} yields label "Hall", with every other property as constructed.
        return HkpMotionDetectorDog().apply {
            this.behavior = behavior ?: this.behavior
            this.boxId = boxId ?: this.boxId
            this.cvrSpan = cvrSpan ?: this.cvrSpan
            this.deviceDefinition = deviceDefinition ?: this.deviceDefinition
            this.deviceId = deviceId ?: this.deviceId
            this.isFullGsm = isFullGsm ?: this.isFullGsm
            this.isIntoSubscription = intoSubscription ?: this.isIntoSubscription
            this.isMaster = master ?: this.isMaster
            this.isPushToTalkAvailable = pushToTalkAvailable ?: this.isPushToTalkAvailable
            this.isRepeater = repeater ?: this.isRepeater
            this.isUpdateAvailable = updateAvailable ?: this.isUpdateAvailable
            this.label = label ?: this.label
            this.mac = mac ?: this.mac
            this.providerId = providerId ?: this.providerId
            this.radioIdentifier = radioIdentifier ?: this.radioIdentifier
            // Here the flag decides, not null: {"room_id":null} clears roomId, while leaving out
            // room_id keeps the constructed value.
            this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
            this.roomId = if (roomIdSet) roomId else this.roomId
            this.settings = settings ?: this.settings
            this.siteId = siteId ?: this.siteId
            this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
            this.status = status ?: this.status
            this.version = version ?: this.version
            this.videoBackend = videoBackend ?: this.videoBackend
        }
    }

    /**
     * Writes all 23 properties in the same order as options, each through the same adapter used
     * for reading. Output read back through fromJson therefore maps each key to the same property.
     */
    override fun toJson(writer: JsonWriter, value: HkpMotionDetectorDog?) {
        // A null top-level value is refused outright; callers that need null support must wrap
        // this adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("behavior")
        hkpDeviceBehaviorAdapter.toJson(writer, value.behavior)
        writer.name("box_id")
        stringAdapter.toJson(writer, value.boxId)
        writer.name("cvr_span")
        intAdapter.toJson(writer, value.cvrSpan)
        writer.name("device_definition")
        lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value.deviceDefinition)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("is_full_gsm")
        booleanAdapter.toJson(writer, value.isFullGsm)
        writer.name("into_subscription")
        booleanAdapter.toJson(writer, value.isIntoSubscription)
        writer.name("master")
        booleanAdapter.toJson(writer, value.isMaster)
        writer.name("push_to_talk_available")
        booleanAdapter.toJson(writer, value.isPushToTalkAvailable)
        writer.name("repeater")
        booleanAdapter.toJson(writer, value.isRepeater)
        writer.name("update_available")
        booleanAdapter.toJson(writer, value.isUpdateAvailable)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("mac")
        stringAdapter.toJson(writer, value.mac)
        writer.name("provider_id")
        stringAdapter.toJson(writer, value.providerId)
        writer.name("radio_identifier")
        stringAdapter.toJson(writer, value.radioIdentifier)
        // repeated_device and room_id may be null here; whether their names then appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("repeated_device")
        nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("settings")
        galtalorDeviceSettingsAdapter.toJson(writer, value.settings)
        writer.name("site_id")
        stringAdapter.toJson(writer, value.siteId)
        writer.name("lorvivik_one_type")
        stringAdapter.toJson(writer, value.lorvivikOneType)
        writer.name("status")
        galtalorDeviceStatusAdapter.toJson(writer, value.status)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("video_backend")
        stringAdapter.toJson(writer, value.videoBackend)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorDog)"
}
