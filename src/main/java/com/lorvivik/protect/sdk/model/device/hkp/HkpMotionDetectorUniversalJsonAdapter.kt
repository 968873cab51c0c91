/*
 * Converts a HkpMotionDetectorUniversal to and from a JSON object with snake_case keys, using
 * Moshi. The per-type adapters are looked up once, when the adapter is built, and are then shared
 * by both directions. fromJson reads the keys in any order and matches each against the options
 * table. It hands each value to the adapter for its type, then fills a fresh instance made by the
 * no-argument constructor, overwriting only the properties whose keys appeared. toJson writes all
 * 23 keys in one fixed order, and fromJson accepts that order as input.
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

class HkpMotionDetectorUniversalJsonAdapter(moshi: Moshi) : JsonAdapter<HkpMotionDetectorUniversal>() {
  /**
   * selectName returns the position of a matched name in this list, from 0 to 22, or -1 for an
   * unknown name, and each position is hard-wired to one branch of the when in fromJson.
   * Inserting, removing or reordering a name here shifts every later index, so the branches must
   * be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior",
      "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
      "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
      "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
      "lorvivik_one_type", "status", "version", "video_backend")

  /**
   * The third argument names the property that Moshi reports if no adapter can be found for the
   * type; it does not affect the JSON key, which comes only from options and the writer.name
   * calls.
   */
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by ten required text properties, from boxId to videoBackend; a JSON null read through
   * it is turned into an unexpectedNull error by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * Used only for cvrSpan; a JSON null there is rejected rather than becoming a zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six required flags: isFullGsm, isIntoSubscription, isMaster,
   * isPushToTalkAvailable, isRepeater and isUpdateAvailable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Typed as nullable so that a JSON null for repeated_device is stored as a null array instead of
   * raising an error.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * This is the same String lookup as stringAdapter, but its nullable type lets roomId accept a
   * JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HkpMotionDetectorUniversal").append(')') }

  /**
   * Each local starts as null, meaning "key not seen yet". For a required property, a JSON null
   * throws unexpectedNull, naming both the Kotlin property and the JSON key. If a key appears
   * twice, the later value overwrites the earlier one. A missing key is not an error here; it
   * leaves the constructor's default in place.
   */
  override fun fromJson(reader: JsonReader): HkpMotionDetectorUniversal {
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
    // A separate flag is needed because null is a legal value here: without it, an explicit
    // "repeated_device": null would look like an absent key, and the default would silently
    // survive.
    var repeatedDeviceSet = false
    var roomId: String? = null
    var roomIdSet = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    // Fails if the next token is not the start of an object, so a JSON array or scalar never
    // reaches the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
          // For example, {"behavior": null} fails here instead of leaving behavior unset and
          // falling back to the default.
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
            throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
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
        15 -> {
          // No null check in this branch: both an array and a JSON null are accepted, and the flag
          // records that the key was present.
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
          // skipName alone would leave the unknown key's value in the stream; skipValue drops it,
          // even if it is a nested object or array, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left positioned after this object for an
    // enclosing adapter.
    reader.endObject()
    // The elvis fallbacks make absent keys keep whatever the no-argument constructor assigned. For
    // example, {"label":"Hall"} sets only label to "Hall", and the other 22 properties keep their
    // defaults.
    return HkpMotionDetectorUniversal().apply {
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
      // The set flags separate an explicit null from an absent key. With "room_id": null,
      // roomIdSet is true and roomId becomes null. With no room_id key, the flag stays false and
      // the default is kept.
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
   * A null value throws immediately instead of writing JSON null; callers that need null support
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorUniversal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order mirrors the options list, but fromJson matches keys by name, so this order is
    // not needed for reading back.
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
    // Here a null repeatedDevice is passed straight to the nullable adapter, unlike the required
    // properties, which are handed to adapters typed as non-null.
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
    writer.endObject()
  }
}
