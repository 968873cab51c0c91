/*
 * Converts a device object to and from JSON through Moshi. fromJson matches each key to an index
 * in options, reads its value with the delegate adapter for that type into a local variable, and
 * then copies those locals onto a newly constructed device. toJson writes all 23 keys in a fixed
 * order. The delegate adapters are looked up once, from the Moshi instance given to the
 * constructor, and every read and write reuses them. The order of names in options must stay in
 * step with the numbered branches in fromJson.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that maps LorvivikProtectDevice to and from snake_case JSON. Keys it does not know
 * are skipped on read, and every property is written on output.
 */
class LorvivikProtectDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikProtectDevice>() {
    /**
     * selectName returns a key's position in this list, so each `when` branch number in fromJson
     * depends on this order. For example, "box_id" sits at index 1, so it lands in branch 1 and
     * fills boxId. Inserting or reordering a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "behavior", "box_id", "cvr_span", "device_definition", "device_id",
        "is_full_gsm", "into_subscription", "master", "push_to_talk_available",
        "repeater", "update_available", "label", "mac", "provider_id",
        "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
        "lorvivik_one_type", "status", "version", "video_backend"
    )
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")
    /**
     * A single adapter serves every property of its type, so stringAdapter also reads deviceId,
     * label, mac and the other strings, even though it is looked up with "boxId".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "boxId")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cvrSpan")
    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")
    /**
     * Types.arrayOf builds the String[] type that Moshi needs to resolve an array adapter. The
     * Kotlin type is nullable because repeated_device may hold JSON null.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")
    /**
     * This uses the same String lookup as stringAdapter, but it is declared nullable so that a
     * JSON null for room_id is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")
    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")
    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(LorvivikProtectDevice)"

    /**
     * Each local stays null until its key is read. If a key appears twice, the later value
     * overwrites the earlier one. A missing key raises no error; the property just keeps its
     * default.
     */
    override fun fromJson(reader: JsonReader): LorvivikProtectDevice {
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
        var repeatedDevice: Array<String>? = null
        // repeatedDevice and roomId accept null, so null alone cannot tell an absent key from an
        // explicit null. These flags record that the key was actually present.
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
            // Unknown names come back as -1. The other results are indexes 0 to 22 into options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value must be consumed so the reader is
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
                    // Moshi's built-in adapters turn JSON null into Kotlin null, so each required
                    // property is checked here. The JsonDataException from Util.unexpectedNull
                    // names the property, the JSON key and the reader path.
                    if (behavior == null) throw Util.unexpectedNull("behavior", "behavior", reader)
                }
                1 -> {
                    boxId = stringAdapter.fromJson(reader)
                    if (boxId == null) throw Util.unexpectedNull("boxId", "box_id", reader)
                }
                2 -> {
                    cvrSpan = intAdapter.fromJson(reader)
                    if (cvrSpan == null) throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                }
                3 -> {
                    deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
                    if (deviceDefinition == null) throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) throw Util.unexpectedNull("deviceId", "device_id", reader)
                }
                5 -> {
                    // JSON key names and property names differ for most flags. For example,
                    // "master" fills isMaster and "into_subscription" fills isIntoSubscription.
                    isFullGsm = booleanAdapter.fromJson(reader)
                    if (isFullGsm == null) throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                }
                6 -> {
                    isIntoSubscription = booleanAdapter.fromJson(reader)
                    if (isIntoSubscription == null) throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                }
                7 -> {
                    isMaster = booleanAdapter.fromJson(reader)
                    if (isMaster == null) throw Util.unexpectedNull("isMaster", "master", reader)
                }
                8 -> {
                    isPushToTalkAvailable = booleanAdapter.fromJson(reader)
                    if (isPushToTalkAvailable == null) throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
                }
                9 -> {
                    isRepeater = booleanAdapter.fromJson(reader)
                    if (isRepeater == null) throw Util.unexpectedNull("isRepeater", "repeater", reader)
                }
                10 -> {
                    isUpdateAvailable = booleanAdapter.fromJson(reader)
                    if (isUpdateAvailable == null) throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                }
                11 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) throw Util.unexpectedNull("label", "label", reader)
                }
                12 -> {
                    mac = stringAdapter.fromJson(reader)
                    if (mac == null) throw Util.unexpectedNull("mac", "mac", reader)
                }
                13 -> {
                    providerId = stringAdapter.fromJson(reader)
                    if (providerId == null) throw Util.unexpectedNull("providerId", "provider_id", reader)
                }
                14 -> {
                    radioIdentifier = stringAdapter.fromJson(reader)
                    if (radioIdentifier == null) throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                }
                15 -> {
                    // There is no null check here: an explicit null is stored, and the flag marks
                    // it as deliberate.
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    // Example: {"room_id": null} leaves roomId null with roomIdSet true, so the
                    // returned device has roomId null even if its default is not.
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> {
                    settings = galtalorDeviceSettingsAdapter.fromJson(reader)
                    if (settings == null) throw Util.unexpectedNull("settings", "settings", reader)
                }
                18 -> {
                    siteId = stringAdapter.fromJson(reader)
                    if (siteId == null) throw Util.unexpectedNull("siteId", "site_id", reader)
                }
                19 -> {
                    lorvivikOneType = stringAdapter.fromJson(reader)
                    if (lorvivikOneType == null) throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                }
                20 -> {
                    status = galtalorDeviceStatusAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                }
                21 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) throw Util.unexpectedNull("version", "version", reader)
                }
                22 -> {
                    videoBackend = stringAdapter.fromJson(reader)
                    if (videoBackend == null) throw Util.unexpectedNull("videoBackend", "video_backend", reader)
                }
                else -> {}
            }
        }
        // The loop ends only when the object has no more names, so this consumes the closing brace
        // and leaves the reader after the object.
        reader.endObject()

        // Fields absent from the JSON keep the defaults of a freshly constructed device
        return LorvivikProtectDevice().apply {
            // The local can only be null here when the key was absent, because explicit nulls were
            // rejected while reading. The elvis operator then keeps the default value.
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
            // The presence flag, not nullness, decides here. With {"repeated_device": null},
            // repeatedDeviceSet is true, so the default array is replaced with null.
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
     * Every property is written in the same order as options, under the snake_case keys that
     * fromJson reads. This means output from this method can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: LorvivikProtectDevice?) {
        // A null device is rejected outright rather than being written as JSON null. Callers that
        // need null output must wrap this adapter with nullSafe().
        val device = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("behavior")
        // Each value is handed straight to its delegate adapter, so how nested objects are written
        // is decided by those adapters.
        hkpDeviceBehaviorAdapter.toJson(writer, device.behavior)
        writer.name("box_id")
        stringAdapter.toJson(writer, device.boxId)
        writer.name("cvr_span")
        intAdapter.toJson(writer, device.cvrSpan)
        writer.name("device_definition")
        lorvivikProtectDeviceDefinitionAdapter.toJson(writer, device.deviceDefinition)
        writer.name("device_id")
        stringAdapter.toJson(writer, device.deviceId)
        writer.name("is_full_gsm")
        booleanAdapter.toJson(writer, device.isFullGsm)
        writer.name("into_subscription")
        booleanAdapter.toJson(writer, device.isIntoSubscription)
        writer.name("master")
        booleanAdapter.toJson(writer, device.isMaster)
        writer.name("push_to_talk_available")
        booleanAdapter.toJson(writer, device.isPushToTalkAvailable)
        writer.name("repeater")
        booleanAdapter.toJson(writer, device.isRepeater)
        writer.name("update_available")
        booleanAdapter.toJson(writer, device.isUpdateAvailable)
        writer.name("label")
        stringAdapter.toJson(writer, device.label)
        writer.name("mac")
        stringAdapter.toJson(writer, device.mac)
        writer.name("provider_id")
        stringAdapter.toJson(writer, device.providerId)
        writer.name("radio_identifier")
        stringAdapter.toJson(writer, device.radioIdentifier)
        writer.name("repeated_device")
        // For a null array or room id, Moshi's serializeNulls setting on the writer decides
        // whether "key": null is emitted or the key is left out.
        nullableArrayOfStringAdapter.toJson(writer, device.repeatedDevice)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, device.roomId)
        writer.name("settings")
        galtalorDeviceSettingsAdapter.toJson(writer, device.settings)
        writer.name("site_id")
        stringAdapter.toJson(writer, device.siteId)
        writer.name("lorvivik_one_type")
        stringAdapter.toJson(writer, device.lorvivikOneType)
        writer.name("status")
        galtalorDeviceStatusAdapter.toJson(writer, device.status)
        writer.name("version")
        stringAdapter.toJson(writer, device.version)
        writer.name("video_backend")
        stringAdapter.toJson(writer, device.videoBackend)
        // This closes the object opened at the start; every name written above must already have
        // its value, or the writer throws.
        writer.endObject()
    }
}
