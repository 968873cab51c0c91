/*
 * Converts HkpMotionDetectorBiTech objects to and from JSON objects with Moshi, pairing each
 * snake_case JSON key with one property. Reading matches each key against a fixed options table by
 * index and hands the value to a per-type adapter built once in the constructor. Results are held
 * in local variables, then copied into a freshly constructed object. Writing emits every property
 * in the same key order, reusing the same adapters. Keys missing from the input leave the object's
 * default values in place, and unknown keys are skipped.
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

class HkpMotionDetectorBiTechJsonAdapter(moshi: Moshi) :
  com.squareup.moshi.JsonAdapter<HkpMotionDetectorBiTech>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson are
   * numbered to match. For example, "label" is 11 and "video_backend" is 22, so inserting or
   * reordering a name shifts every later branch.
   */
  private val options: com.squareup.moshi.JsonReader.Options = JsonReader.Options.of("behavior",
      "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
      "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
      "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
      "lorvivik_one_type", "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One adapter serves every non-null String property, not only boxId. The last argument just
   * names the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * Int has no null value, so a JSON null for cvr_span is rejected in fromJson through
   * unexpectedNull instead of being stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Types.arrayOf builds the String[] type. This adapter and nullableStringAdapter are the only
   * ones whose JSON null is kept as a value rather than rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same String type as stringAdapter, but typed nullable so that a JSON null for room_id reaches
   * the property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorBiTech)"

  override fun fromJson(reader: JsonReader): HkpMotionDetectorBiTech {
    // Each local stays null until its key is read. For non-null properties, an explicit JSON null
    // throws before assignment, so null here can only mean the key was absent.
    var behavior0: HkpDeviceBehavior? = null
    var boxId0: String? = null
    var cvrSpan0: Int? = null
    var deviceDefinition0: LorvivikProtectDeviceDefinition? = null
    var deviceId0: String? = null
    var isFullGsm0: Boolean? = null
    var isIntoSubscription0: Boolean? = null
    var isMaster0: Boolean? = null
    var isPushToTalkAvailable0: Boolean? = null
    var isRepeater0: Boolean? = null
    var isUpdateAvailable0: Boolean? = null
    var label0: String? = null
    var mac0: String? = null
    var providerId0: String? = null
    var radioIdentifier0: String? = null
    var repeatedDevice0: Array<String>? = null
    // For repeatedDevice and roomId, null is a legal value. A separate flag is therefore needed to
    // tell a missing key from an explicit null.
    var repeatedDeviceSet = false
    var roomId0: String? = null
    var roomIdSet = false
    var settings0: GaltalorDeviceSettings? = null
    var siteId0: String? = null
    var lorvivikOneType0: String? = null
    var status0: GaltalorDeviceStatus? = null
    var version0: String? = null
    var videoBackend0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, since each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
        // unexpectedNull builds an exception naming the property, the JSON key and the reader's
        // current path. Every non-null branch below uses the same pattern.
        0 -> behavior0 = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
            "behavior", reader)
        1 -> boxId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span",
            reader)
        3 -> deviceDefinition0 = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription",
            "into_subscription", reader)
        7 -> isMaster0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "master",
            reader)
        8 -> isPushToTalkAvailable0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable",
            "push_to_talk_available", reader)
        9 -> isRepeater0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable",
            "update_available", reader)
        11 -> label0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        13 -> providerId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier",
            "radio_identifier", reader)
        15 -> {
          // Here a JSON null is stored and the flag still set, so null overrides any default on
          // the object.
          repeatedDevice0 = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId0 = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings0 = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
            "settings", reader)
        18 -> siteId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
            reader)
        19 -> lorvivikOneType0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType",
            "lorvivik_one_type", reader)
        20 -> status0 = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        21 -> version0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
            reader)
        22 -> videoBackend0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend",
            "video_backend", reader)
        -1 -> {
          // An unmatched name is not consumed by selectName, so skipName is needed before
          // skipValue can discard the value along with any nested content.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-argument constructor supplies the defaults, and each ?: below keeps a default when
    // its key was missing. For example, {"label":"x"} yields an object whose label is "x" and
    // whose other properties keep their constructor values.
    return HkpMotionDetectorBiTech().apply {
      this.behavior = behavior0 ?: this.behavior
      this.boxId = boxId0 ?: this.boxId
      this.cvrSpan = cvrSpan0 ?: this.cvrSpan
      this.deviceDefinition = deviceDefinition0 ?: this.deviceDefinition
      this.deviceId = deviceId0 ?: this.deviceId
      this.isFullGsm = isFullGsm0 ?: this.isFullGsm
      this.isIntoSubscription = isIntoSubscription0 ?: this.isIntoSubscription
      this.isMaster = isMaster0 ?: this.isMaster
      this.isPushToTalkAvailable = isPushToTalkAvailable0 ?: this.isPushToTalkAvailable
      this.isRepeater = isRepeater0 ?: this.isRepeater
      this.isUpdateAvailable = isUpdateAvailable0 ?: this.isUpdateAvailable
      this.label = label0 ?: this.label
      this.mac = mac0 ?: this.mac
      this.providerId = providerId0 ?: this.providerId
      this.radioIdentifier = radioIdentifier0 ?: this.radioIdentifier
      // Nullable fields are only overwritten when present in the JSON
      if (repeatedDeviceSet) {
        // With "repeated_device": null, the property becomes null. If the key is omitted entirely,
        // the constructor's value stays.
        this.repeatedDevice = repeatedDevice0
      }
      if (roomIdSet) {
        this.roomId = roomId0
      }
      this.settings = settings0 ?: this.settings
      this.siteId = siteId0 ?: this.siteId
      this.lorvivikOneType = lorvivikOneType0 ?: this.lorvivikOneType
      this.status = status0 ?: this.status
      this.version = version0 ?: this.version
      this.videoBackend = videoBackend0 ?: this.videoBackend
    }
  }

  /**
   * Writes all 23 keys in the options order, so the output is read back by fromJson into the same
   * properties.
   */
  override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorBiTech?) {
    if (value_ == null) {
      // A null top-level value is rejected here. Wrapping the adapter with nullSafe makes it write
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    // The only properties that may be null on write. Whether name and null then appear in the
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
    // endObject closes the object opened by beginObject above, and the two calls must stay paired.
    writer.endObject()
  }
}
