/*
 * Converts HkpMotionDetectorHallway objects to and from JSON objects using Moshi. The constructor
 * builds one delegate adapter per value type from the given Moshi, and several fields share the
 * same delegate. fromJson matches each key against the options table, decodes the value into a
 * local variable, and then copies only the keys that were seen onto a default-constructed
 * instance. toJson writes all 23 keys in the same order as the options table. A maintainer adding
 * a property must update the options, the when branches, the copy-back block and toJson together.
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
 * Holds no state besides the options table and the delegates built once here, so one instance can
 * be reused for every read and write.
 */
public class HkpMotionDetectorHallwayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HkpMotionDetectorHallway>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson rely
   * on those positions. For example, "room_id" is index 16 and "video_backend" is 22. Inserting a
   * name shifts every later index, so the branch numbers would have to change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
      "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by every non-null String property, such as boxId, deviceId, label, mac, providerId,
   * radioIdentifier, siteId, lorvivikOneType, version and videoBackend, although it is requested
   * under the name boxId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six Boolean properties, from isFullGsm through isUpdateAvailable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * repeated_device is one of only two keys where a JSON null is accepted and stored rather than
   * rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Uses the same String class as stringAdapter but is typed nullable, so a JSON null for room_id
   * comes back as null instead of causing an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HkpMotionDetectorHallway").append(')') }

  /**
   * The keys may arrive in any order, and keys not listed in options are skipped. If a key appears
   * twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): HkpMotionDetectorHallway {
    reader.beginObject()
    // For the non-null properties, null in these locals means the key was absent, because an
    // explicit JSON null throws before it can be stored.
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
    // A separate flag is needed here because null is a real value for repeatedDevice. Without it,
    // an explicit null could not be told apart from a missing key.
    var repeatedDeviceSet: Boolean = false
    var roomId: String? = null
    var roomIdSet: Boolean = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each non-null property follows this same pattern. If the delegate returns null,
        // Util.unexpectedNull builds an exception naming the Kotlin property, the JSON key and the
        // reader's position, and the exception is thrown.
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
            "cvr_span", reader)
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac",
            reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        // Marks the key as present even when its value is null, so the copy-back step overwrites
        // the default with that null.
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
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This is reached only after hasNext reports no more names, so endObject consumes the closing
    // brace of the same object that beginObject opened.
    reader.endObject()
    // Absent keys fall back to whatever the no-argument constructor sets. This is why the
    // properties must be mutable and why each assignment below uses "local ?: current value".
    val result = HkpMotionDetectorHallway()
    // For example, input without "behavior" leaves the local null, so the current result.behavior
    // is written back unchanged.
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
    // For {"repeated_device": null}, the flag is true and the property becomes null. With no such
    // key, the flag stays false and the constructor's value is kept.
    result.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else result.repeatedDevice
    // Same rule as repeatedDevice. {"room_id":"r1"} sets "r1", {"room_id":null} clears it, and a
    // missing key keeps the default.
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
   * A null object is refused outright. Callers that need to write null must wrap this adapter with
   * nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorHallway?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named on each write, whether or not the object was built from JSON that
    // contained it. The name/value pairs follow the options order, from behavior to video_backend.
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
    // Goes through the nullable adapter, matching fromJson, so a null repeatedDevice is passed on
    // as null rather than rejected here.
    nullableArrayOfStringAdapter.toJson(writer, value_.repeatedDevice)
    writer.name("room_id")
    // room_id also uses its nullable adapter, mirroring the roomIdSet handling in fromJson.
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
    // Closes the object opened by beginObject. Each name must be followed by exactly one value
    // before this call.
    writer.endObject()
  }
}
