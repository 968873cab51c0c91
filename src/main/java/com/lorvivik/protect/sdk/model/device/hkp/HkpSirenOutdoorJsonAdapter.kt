/*
 * Converts HkpSirenOutdoor objects to and from JSON objects with snake_case keys, using Moshi. The
 * constructor asks Moshi for one delegate adapter per property type, and both directions reuse
 * them. Reading collects each known key into a local variable, then copies those values onto a
 * freshly constructed instance, so keys that are absent keep that instance's defaults. Writing
 * always emits all 23 keys in one fixed order. The key order in the options table must stay in
 * step with the numbered branches in fromJson.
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
 * The class needs HkpSirenOutdoor to have a no-argument constructor and mutable properties,
 * because fromJson builds an empty instance and then assigns its fields.
 */
public class HkpSirenOutdoorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HkpSirenOutdoor>() {
    /**
     * selectName returns a key's position in this list, so "behavior" is 0 and "video_backend" is
     * 22. Inserting or reordering a key here shifts every branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
            "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
            "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
            "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
            "lorvivik_one_type", "status", "version", "video_backend")

    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior?> =
            moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * One String adapter serves most string properties: boxId, deviceId, label, mac, providerId,
     * radioIdentifier, siteId, lorvivikOneType, version and videoBackend. The last argument only
     * names a property for Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "boxId")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
            "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition?> =
            moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

    /**
     * Reads and writes repeated_device as a JSON array decoded into a Java String array.
     */
    private val repeatedDeviceAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * roomId has its own adapter because, unlike the shared string properties, a JSON null for it
     * is stored instead of rejected.
     */
    private val roomIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings?> =
            moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus?> =
            moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * The 42 is only the builder's starting capacity. The result is always
     * "GeneratedJsonAdapter(HkpSirenOutdoor)".
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("HkpSirenOutdoor").append(')') }

    /**
     * Reads one JSON object and returns a new HkpSirenOutdoor; it throws when the reader is not
     * positioned at an object.
     */
    public override fun fromJson(reader: JsonReader): HkpSirenOutdoor {
        // A null local means the key has not been seen yet. Most keys reject JSON null, so null
        // stays an unambiguous "absent" marker for them.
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
        // These flags exist because repeated_device and room_id accept JSON null. Without them, an
        // explicit null could not be told apart from a missing key.
        var repeatedDeviceSet = false
        var roomIdSet = false
        reader.beginObject()
        // When a key appears twice, each branch simply overwrites its local, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here, and in every branch except 15 and 16, throws a
                // JsonDataException from Util.unexpectedNull that names the Kotlin property, the
                // JSON key and the reader path.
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
                        ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available",
                                reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                // An explicit null is stored and marks the key as set, so it later replaces the
                // default.
                15 -> {
                    repeatedDevice = repeatedDeviceAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                // Handles room_id the same way as repeated_device: null is accepted and recorded
                // as set.
                16 -> {
                    roomId = roomIdAdapter.fromJson(reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before the instance is built, which leaves the reader
        // positioned after the closing brace.
        reader.endObject()
        // Absent properties keep the defaults of a fresh instance.
        val result = HkpSirenOutdoor()
        // The elvis operator falls back to the fresh instance's own value, so a property only
        // changes when its key was present.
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
        // Here the set flag decides instead of null, so {"repeated_device":null} clears the field,
        // while an absent key keeps the default.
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
     * Parameter value_ is the instance to serialise; null is rejected unless the adapter is
     * wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: HkpSirenOutdoor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, whatever order the source JSON
        // used.
        writer.beginObject()
        // Each property's value is passed to the same delegate adapter that fromJson uses to read
        // it, so an object written here can be read back by fromJson.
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
        // repeatedDevice and roomId may be null on the instance; how a null is written depends on
        // the delegate adapter and the writer's settings.
        writer.name("repeated_device")
        repeatedDeviceAdapter.toJson(writer, value_.repeatedDevice)
        writer.name("room_id")
        roomIdAdapter.toJson(writer, value_.roomId)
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
        // Closes the object opened by beginObject. Every write call above must finish before this
        // point, or the writer's nesting becomes unbalanced.
        writer.endObject()
    }
}
