/*
 * Converts HkpMotionDetectorShutter objects to and from a JSON object with snake_case keys, using
 * Moshi. At construction, the class gets one adapter per value type from the Moshi instance.
 * fromJson matches each key against the options table and passes the value to the matching
 * adapter. It then copies the values it read onto a new default-constructed object, so any absent
 * key keeps that object's default. toJson writes the same 23 keys in the same order through the
 * same adapters. A JSON null throws for every key except repeated_device and room_id.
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

class HkpMotionDetectorShutterJsonAdapter(moshi: Moshi) :
  JsonAdapter<HkpMotionDetectorShutter>() {
  /**
   * The position of each name here is the index that selectName returns, and fromJson's when
   * branches depend on it. For example, "room_id" is at position 16, which selects branch 16.
   * Inserting or reordering a name means renumbering every later branch.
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
      "video_backend")

  /**
   * The trailing name passed to moshi.adapter only describes the lookup. The returned adapter is
   * chosen by type alone.
   */
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One non-null String adapter serves every required String field, not only boxId.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "boxId")

  /**
   * Reads cvr_span as a Kotlin Int. A JSON null here throws, because the adapter type is non-null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six Boolean flags, from is_full_gsm through update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Types.arrayOf builds the runtime type for Array<String>. The declared type is nullable, so
   * null is a legal value for repeated_device.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Uses the same String type as stringAdapter but is declared nullable. Only room_id uses it, so
   * that key alone among the Strings accepts null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * Reads one JSON object. Unknown keys are skipped, and a repeated key keeps its last value,
   * since each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): HkpMotionDetectorShutter {
    // A null local means the key was not seen. Every non-null branch throws on a JSON null, so a
    // null local can only mean "absent".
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
    // For repeatedDevice and roomId, null is a real value. These flags tell an explicit null apart
    // from a missing key.
    var repeatedDeviceSet = false
    var roomId: String? = null
    var roomIdSet = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    // Throws if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options. In that case the name is not consumed.
      when (reader.selectName(options)) {
        // unexpectedNull builds an exception naming the Kotlin property, the JSON key and the
        // reader path. The elvis operator throws it when the value is null.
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
            ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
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
        // Unlike the other branches, this stores a null as-is and marks the key as present.
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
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
          // skipValue discards the whole value, including a nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Reading past it would break the caller's own reader position.
    reader.endObject()
    // A fresh HkpMotionDetectorShutter supplies the defaults. Each field falls back to its own
    // value when the key was missing. For example, {"label":"Hall"} replaces only label and leaves
    // the other 22 fields at their defaults.
    return HkpMotionDetectorShutter().apply {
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
      // For JSON {"repeated_device":null}, repeatedDeviceSet is true, so the field becomes null.
      // When the key is absent, the default array is kept.
      this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
      // Same rule as repeatedDevice: an explicit null clears roomId, and a missing key keeps the
      // default.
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
   * Writes every property unconditionally, with keys in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorShutter?) {
    // A null object is rejected here. The message points callers to nullSafe(), which handles
    // nulls before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The writer must be positioned where a value is expected, such as the top level or after a
    // name.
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
    // A null repeatedDevice reaches the nullable adapter. Whether the key then appears depends on
    // the writer's null-serialization setting.
    nullableArrayOfStringAdapter.toJson(writer, value_.repeatedDevice)
    writer.name("room_id")
    // roomId may be null, and it is handled like repeatedDevice.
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
    // Closes the object. Every name above must be followed by exactly one value, or the writer's
    // nesting state goes wrong.
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target class, useful when adapters appear in logs or error
   * messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(${"HkpMotionDetectorShutter"})"
}
