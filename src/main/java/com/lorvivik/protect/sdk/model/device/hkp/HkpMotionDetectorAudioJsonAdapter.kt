/*
 * Converts HkpMotionDetectorAudio to and from JSON objects with Moshi, mapping the snake_case JSON
 * keys onto the model's properties. The constructor asks the Moshi instance for one adapter per
 * value type and reuses it for every property of that type. fromJson reads keys in any order into
 * local variables, then copies them onto a fresh default instance so that any key left out keeps
 * its default. toJson always writes all 23 keys in one fixed order, handing each value to the
 * adapter for its type.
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

public class HkpMotionDetectorAudioJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HkpMotionDetectorAudio>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must stay in
   * step with the branches 0 to 22 in fromJson; inserting a name in the middle shifts every later
   * branch onto the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  /**
   * The last argument names the property the adapter is requested for; Moshi uses it in its error
   * messages.
   */
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One shared adapter for every non-null string property (box_id, device_id, label, mac,
   * provider_id, radio_identifier, site_id, lorvivik_one_type, version, video_backend), not only
   * boxId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * Int::class.java is the primitive int type, so this adapter serves the non-null cvrSpan.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(
      LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six boolean keys, from is_full_gsm through update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFullGsm")

  /**
   * Only repeated_device uses this adapter, and a JSON null is accepted here as a value.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Separate from stringAdapter because room_id is the one string whose JSON null must be kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * 48 is only the builder's starting capacity, and the result reads
   * GeneratedJsonAdapter(HkpMotionDetectorAudio).
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HkpMotionDetectorAudio").append(')') }

  public override fun fromJson(reader: JsonReader): HkpMotionDetectorAudio {
    return with(reader) {
      beginObject()
      // Each local starts as null to mean "key not seen"; for non-nullable properties that is safe
      // because a JSON null never reaches them.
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
      // A null in repeatedDevice cannot tell a missing key from an explicit JSON null, so this
      // flag records that the key was read.
      var repeatedDeviceSet: Boolean = false
      var roomId: String? = null
      var roomIdSet: Boolean = false
      var settings: GaltalorDeviceSettings? = null
      var siteId: String? = null
      var lorvivikOneType: String? = null
      var status: GaltalorDeviceStatus? = null
      var version: String? = null
      var videoBackend: String? = null
      while (hasNext()) {
        // If a key appears twice, its later value replaces the earlier one, since the branch
        // simply reassigns the local.
        when (selectName(options)) {
          // A JSON null for any non-nullable key ends in unexpectedNull's exception, naming both
          // the property and the JSON key, rather than leaving a null.
          0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(this) ?:
              throw unexpectedNull("behavior", "behavior", this)
          1 -> boxId = stringAdapter.fromJson(this) ?: throw unexpectedNull("boxId", "box_id", this)
          2 -> cvrSpan = intAdapter.fromJson(this) ?: throw unexpectedNull("cvrSpan", "cvr_span",
              this)
          3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(this)
              ?: throw unexpectedNull("deviceDefinition", "device_definition", this)
          4 -> deviceId = stringAdapter.fromJson(this) ?: throw unexpectedNull("deviceId",
              "device_id", this)
          5 -> isFullGsm = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isFullGsm",
              "is_full_gsm", this)
          6 -> isIntoSubscription = booleanAdapter.fromJson(this)
              ?: throw unexpectedNull("isIntoSubscription", "into_subscription", this)
          7 -> isMaster = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isMaster", "master",
              this)
          8 -> isPushToTalkAvailable = booleanAdapter.fromJson(this)
              ?: throw unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", this)
          9 -> isRepeater = booleanAdapter.fromJson(this) ?:
              throw unexpectedNull("isRepeater", "repeater", this)
          10 -> isUpdateAvailable = booleanAdapter.fromJson(this)
              ?: throw unexpectedNull("isUpdateAvailable", "update_available", this)
          11 -> label = stringAdapter.fromJson(this) ?: throw unexpectedNull("label", "label", this)
          12 -> mac = stringAdapter.fromJson(this) ?: throw unexpectedNull("mac", "mac", this)
          13 -> providerId = stringAdapter.fromJson(this) ?: throw unexpectedNull("providerId",
              "provider_id", this)
          14 -> radioIdentifier = stringAdapter.fromJson(this) ?:
              throw unexpectedNull("radioIdentifier", "radio_identifier", this)
          // No null check here: a JSON null is stored as null and the Set flag is raised all the
          // same.
          15 -> {
            repeatedDevice = nullableArrayOfStringAdapter.fromJson(this)
            repeatedDeviceSet = true
          }
          // Same pattern as repeated_device: {"room_id":null} sets roomId to null and roomIdSet to
          // true.
          16 -> {
            roomId = nullableStringAdapter.fromJson(this)
            roomIdSet = true
          }
          17 -> settings = galtalorDeviceSettingsAdapter.fromJson(this) ?:
              throw unexpectedNull("settings", "settings", this)
          18 -> siteId = stringAdapter.fromJson(this) ?: throw unexpectedNull("siteId", "site_id",
              this)
          19 -> lorvivikOneType = stringAdapter.fromJson(this)
              ?: throw unexpectedNull("lorvivikOneType", "lorvivik_one_type", this)
          20 -> status = galtalorDeviceStatusAdapter.fromJson(this) ?: throw unexpectedNull("status",
              "status", this)
          21 -> version = stringAdapter.fromJson(this) ?: throw unexpectedNull("version", "version",
              this)
          22 -> videoBackend = stringAdapter.fromJson(this) ?:
              throw unexpectedNull("videoBackend", "video_backend", this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Both the name and its whole value, including any nested object or array, are
            // consumed so the loop resumes at the next key.
            skipValue()
          }
        }
      }
      // endObject requires the reader to sit at the closing brace, which holds once hasNext is
      // false.
      endObject()
      // The model is built with its no-argument constructor and filled through property setters,
      // so it needs mutable properties with defaults.
      return HkpMotionDetectorAudio().apply {
        // The elvis keeps the constructor default for a missing key: from {"label":"Hall"} only
        // label becomes "Hall" and all other properties keep their defaults.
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
        // Here the flag decides instead of null: {} keeps the default array, while
        // {"repeated_device":null} replaces it with null.
        this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else this.repeatedDevice
        // Likewise roomId takes a read null only when the key was present in the JSON.
        this.roomId = if (roomIdSet) roomId else this.roomId
        this.settings = settings ?: this.settings
        this.siteId = siteId ?: this.siteId
        this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
        this.status = status ?: this.status
        this.version = version ?: this.version
        this.videoBackend = videoBackend ?: this.videoBackend
      }
    }
  }


  /**
   * Every property is written on every call, including repeated_device and room_id when they are
   * null, so the output always has the same 23 keys.
   */
  public override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorAudio?) {
    if (value_ == null) {
      // Only a null top-level value is rejected here; nullSafe() wraps the adapter so that such a
      // value is written as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    with(writer) {
      beginObject()
      // Each name must be followed by exactly one value written by the matching adapter, or the
      // writer's object state is broken.
      writer.name("behavior")
      hkpDeviceBehaviorAdapter.toJson(this, value_.behavior)
      writer.name("box_id")
      stringAdapter.toJson(this, value_.boxId)
      writer.name("cvr_span")
      intAdapter.toJson(this, value_.cvrSpan)
      writer.name("device_definition")
      lorvivikProtectDeviceDefinitionAdapter.toJson(this, value_.deviceDefinition)
      writer.name("device_id")
      stringAdapter.toJson(this, value_.deviceId)
      writer.name("is_full_gsm")
      booleanAdapter.toJson(this, value_.isFullGsm)
      writer.name("into_subscription")
      booleanAdapter.toJson(this, value_.isIntoSubscription)
      writer.name("master")
      booleanAdapter.toJson(this, value_.isMaster)
      writer.name("push_to_talk_available")
      booleanAdapter.toJson(this, value_.isPushToTalkAvailable)
      writer.name("repeater")
      booleanAdapter.toJson(this, value_.isRepeater)
      writer.name("update_available")
      booleanAdapter.toJson(this, value_.isUpdateAvailable)
      writer.name("label")
      stringAdapter.toJson(this, value_.label)
      writer.name("mac")
      stringAdapter.toJson(this, value_.mac)
      writer.name("provider_id")
      stringAdapter.toJson(this, value_.providerId)
      writer.name("radio_identifier")
      stringAdapter.toJson(this, value_.radioIdentifier)
      writer.name("repeated_device")
      // A null array is passed on to the adapter, and the key is still written with it.
      nullableArrayOfStringAdapter.toJson(this, value_.repeatedDevice)
      writer.name("room_id")
      nullableStringAdapter.toJson(this, value_.roomId)
      writer.name("settings")
      galtalorDeviceSettingsAdapter.toJson(this, value_.settings)
      writer.name("site_id")
      stringAdapter.toJson(this, value_.siteId)
      writer.name("lorvivik_one_type")
      stringAdapter.toJson(this, value_.lorvivikOneType)
      writer.name("status")
      galtalorDeviceStatusAdapter.toJson(this, value_.status)
      writer.name("version")
      stringAdapter.toJson(this, value_.version)
      writer.name("video_backend")
      stringAdapter.toJson(this, value_.videoBackend)
      // Closes the object opened at the start of the block; nesting only holds if every value
      // adapter wrote exactly one complete value.
      endObject()
    }
  }
}
