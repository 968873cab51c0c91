/*
 * Converts HkpMotionDetectorOutdoor objects to and from JSON objects with Moshi, mapping
 * snake_case JSON keys onto the model's properties. fromJson matches each key against a fixed
 * options table and decodes the value through a per-type delegate adapter. It holds the decoded
 * values in locals, then copies them onto a newly constructed instance, so absent keys keep that
 * instance's defaults. toJson writes all 23 keys back in one fixed order through the same
 * delegates, which are resolved once when the adapter is built and shared by every call.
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
 * Needs a Moshi instance only during construction, to look up the delegate adapters for each
 * nested or primitive type; after that the adapter keeps no per-call state.
 */
class HkpMotionDetectorOutdoorJsonAdapter(moshi: Moshi) : JsonAdapter<HkpMotionDetectorOutdoor>() {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches in
     * fromJson test, e.g. "cvr_span" is the third entry, so it maps to branch 2; inserting or
     * reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("behavior", "box_id", "cvr_span", "device_definition", "device_id",
            "is_full_gsm", "into_subscription", "master", "push_to_talk_available", "repeater",
            "update_available", "label", "mac", "provider_id", "radio_identifier",
            "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type", "status",
            "version", "video_backend")

    /**
     * The final string argument only names the property for Moshi when it reports a lookup
     * problem; it has no effect on the JSON key names.
     */
    private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
        moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

    /**
     * Shared by all nine non-null string properties (box_id, device_id, label, mac and so on);
     * fromJson rejects a JSON null from it at each call site, not inside the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "boxId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "cvrSpan")

    private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
        moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFullGsm")

    /**
     * Decodes repeated_device as a JSON array of strings into an Array<String>; unlike most
     * fields, a null result is kept rather than rejected.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

    /**
     * Same lookup as stringAdapter, kept separate because room_id is the one string field whose
     * JSON null is stored instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "roomId")

    private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
        moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

    private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
        moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

    /**
     * Reads one JSON object; a key that appears twice simply overwrites the earlier value, because
     * each branch assigns its local again.
     */
    override fun fromJson(reader: JsonReader): HkpMotionDetectorOutdoor {
        // A null local means the key was not seen, which later tells the copy step to keep the
        // constructor default.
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
        // Nullable fields track presence so that an explicit null overrides the default
        var repeatedDevice: Array<String>? = null
        // Needed because for repeated_device, null is a legal decoded value, so the local alone
        // cannot tell "absent" from "explicitly null".
        var repeatedDeviceSet = false
        var roomId: String? = null
        var roomIdSet = false
        var settings: GaltalorDeviceSettings? = null
        var siteId: String? = null
        var lorvivikOneType: String? = null
        var status: GaltalorDeviceStatus? = null
        var version: String? = null
        var videoBackend: String? = null
        // Throws if the next token is not an object start, so top-level arrays or scalars fail
        // here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 for a key not in
            // the table.
            when (reader.selectName(options)) {
                // For every required field, a JSON null throws a JsonDataException naming both the
                // Kotlin property and the JSON key plus the reader's path, instead of silently
                // keeping the default.
                0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("behavior", "behavior", reader)
                1 -> boxId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("boxId", "box_id", reader)
                2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cvrSpan", "cvr_span", reader)
                3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceDefinition", "device_definition",
                            reader)
                4 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "device_id", reader)
                5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
                6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
                7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isMaster", "master", reader)
                8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available",
                            reader)
                9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRepeater", "repeater", reader)
                10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
                11 -> label = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label", reader)
                12 -> mac = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mac", "mac", reader)
                13 -> providerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("providerId", "provider_id", reader)
                14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
                // No null check here: {"repeated_device": null} is accepted and recorded as set,
                // so it will clear whatever default the model has.
                15 -> {
                    repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
                    repeatedDeviceSet = true
                }
                16 -> {
                    roomId = nullableStringAdapter.fromJson(reader)
                    roomIdSet = true
                }
                17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("settings", "settings", reader)
                18 -> siteId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("siteId", "site_id", reader)
                19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
                20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                21 -> version = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("version", "version", reader)
                22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("videoBackend", "video_backend", reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, so extra server fields
                    // are ignored rather than breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // The no-argument constructor supplies the defaults that every absent key falls back to.
        val result = HkpMotionDetectorOutdoor()
        // Elvis keeps the default only when the key was absent; e.g. JSON lacking "behavior"
        // leaves result.behavior as the constructor set it.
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
        // Uses the presence flag instead of elvis: {"repeated_device": null} stores null, while
        // omitting the key keeps the default array.
        result.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else result.repeatedDevice
        // Same rule for room_id: an explicit null overrides the default, an absent key does not.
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
     * Rejects a null model outright; callers that need to write a null must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorOutdoor?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones that still hold constructor defaults, so the
        // output always has the same 23 keys in this order when their values are non-null.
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

        // repeated_device and room_id may be null here; whether a null value actually appears
        // under its name depends on the writer's serializeNulls setting.
        writer.name("repeated_device")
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

        // Closes the object opened above; a delegate that throws midway leaves the writer with
        // this object still open.
        writer.endObject()
    }

    /**
     * Names the adapted type so that logs and error messages that print the adapter show which
     * model it handles.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorOutdoor)"
}
