/*
 * Converts HkpDevice objects to and from JSON objects with snake_case keys by handing each
 * property to a Moshi adapter for its type. Reading walks the object once and matches keys by
 * their position in a fixed option list. It holds each value in a local, then copies the locals
 * onto a freshly built HkpDevice, so absent keys keep that object's own values. Writing emits all
 * twenty-three keys in a fixed order from the current property values. The option list, the branch
 * numbers in fromJson and the key names in toJson must stay in step.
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
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only at construction, to look up the delegate adapters that every
 * later call reuses; the instance itself is not stored.
 */
class HkpDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<HkpDevice>() {
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior?> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * Shared by all ten required string keys, from box_id to video_backend; when it returns null
     * for one of them, fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "boxId")
    /**
     * Reads cvr_span, so a JSON value of 30 becomes cvrSpan = 30, while a JSON null throws in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.java, emptySet(), "cvrSpan")
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition?> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")
    /**
     * Reused for all six boolean keys, from is_full_gsm through update_available.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")
    /**
     * Reads repeated_device as a string array; like room_id, a JSON null here is stored rather
     * than rejected.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")
    /**
     * Used only for room_id, the one string key whose JSON null is accepted and stored rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings?> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus?> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")
    /**
     * Position in this list is the number selectName returns, so index 0 is behavior and 22 is
     * video_backend; reordering or inserting a name shifts every branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("behavior", "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription", "master", "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type", "status", "version", "video_backend")

    /**
     * A key that appears more than once keeps its last value, because each branch overwrites its
     * local. A required key that is absent is not an error; only an explicit JSON null for it
     * throws.
     */
    override fun fromJson(reader: JsonReader): HkpDevice {
        // Locals start null to mean not seen; for non-null keys, null and absent coincide because
        // a null read throws before assignment.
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
        // Nullable fields track presence separately so an explicit null overrides the default.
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
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index; for an unknown key it
            // returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    ?: throw unexpectedNull("behavior", "behavior", reader)

                // For example, {"box_id": null} throws naming both boxId and box_id, while
                // omitting box_id leaves the constructor's value.
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deviceDefinition", "device_definition", reader)

                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isMaster", "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("radioIdentifier", "radio_identifier", reader)

                // Example: {"repeated_device": null} stores null and sets the flag, so the result
                // gets null even if HkpDevice() starts with a non-null array.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }

                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }

                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("settings", "settings", reader)

                18 -> siteId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)

                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)

                21 -> version = stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("videoBackend", "video_backend", reader)

                -1 -> {
                    // After selectName returns -1 the unknown name is still unread, so it is
                    // skipped before its value, and unrecognised keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are assigned after construction, so HkpDevice needs a no-argument constructor
        // and settable properties, and any key absent from the JSON keeps the value the
        // constructor gives.
        val result = HkpDevice()
        // The elvis fallback writes back the property's current value when the key was not seen.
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
        // These two use their flags instead of the elvis fallback, so a present null replaces the
        // constructor's value while an absent key keeps it.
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

    /**
     * Keys are written in the same order as the option list, each name followed by its delegate
     * adapter's output for that property.
     */
    override fun toJson(writer: JsonWriter, value: HkpDevice?) {
        // A null HkpDevice is refused outright; a caller that wants JSON null must wrap this
        // adapter with nullSafe, as the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    /**
     * This label appears in debugging and error output and has no effect on reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HkpDevice)"
}
