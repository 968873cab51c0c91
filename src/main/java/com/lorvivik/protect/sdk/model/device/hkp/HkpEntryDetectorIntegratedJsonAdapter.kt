/*
 * Converts HkpEntryDetectorIntegrated objects to and from JSON with Moshi, mapping snake_case JSON
 * keys to the object's properties. fromJson matches each key against a fixed option list and reads
 * its value into a local variable. It then builds a default instance and overwrites only the
 * properties whose keys were present. toJson writes all 23 keys in one fixed order. Both
 * directions delegate each value to per-type adapters, which are resolved once from the Moshi
 * instance when the adapter is built and then reused on every call.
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
import java.io.IOException

class HkpEntryDetectorIntegratedJsonAdapter(moshi: Moshi) : JsonAdapter<HkpEntryDetectorIntegrated>(){

  /**
   * selectName returns the position of a key in this list, so the order here must match the branch
   * numbers 0 to 22 in fromJson. For example, "cvr_span" is index 2 and lands in the cvrSpan
   * branch. Inserting a key in the middle shifts every later index and would route values to the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription", "master", "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type", "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * This single non-null String adapter serves ten fields (boxId, deviceId, label, mac,
   * providerId, radioIdentifier, siteId, lorvivikOneType, version, videoBackend), not only boxId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "boxId")

  /**
   * Only cvrSpan uses the Int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * This one Boolean adapter is shared by all six flag fields, from isFullGsm through
   * isUpdateAvailable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

  /**
   * repeated_device is the only array field, and it is the only one typed as nullable, so a JSON
   * null is accepted here instead of rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * This adapter reads the same String type as stringAdapter, but is declared nullable so that
   * room_id may be JSON null; only roomId uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> = moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> = moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpEntryDetectorIntegrated)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): HkpEntryDetectorIntegrated {
    // A null local means the key has not been seen yet; the defaults are filled in after the loop.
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
    // Because null is a legal value for repeatedDevice and roomId, a null local cannot tell
    // "absent" from "explicit null", so these flags record presence. With {"room_id": null},
    // roomIdSet becomes true and the default is replaced by null; if the key is absent, the
    // default stays.
    var repeatedDeviceSet: Boolean = false
    var roomId: String? = null
    var roomIdSet: Boolean = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    // The reader must be positioned at a JSON object; beginObject throws otherwise.
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the local, so the last occurrence wins.
      when (reader.selectName(options)) {
        // Every non-nullable field rejects an explicit JSON null: Util.unexpectedNull builds an
        // exception naming both the Kotlin property and the JSON key, which is then thrown.
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
            "cvr_span", reader)
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        // There is no null check here, unlike the non-nullable branches; the flag is set whether
        // the value was an array or null.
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
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed after skipping the name, so that the next hasNext and
          // selectName calls start at the following key.
          reader.skipValue()
        }
      }
    }
    // Closes the object. Required keys are not checked: a missing key simply leaves the default in
    // place.
    reader.endObject()
    // The instance comes from the no-argument constructor, so every property needs a default and
    // must be mutable. The elvis operators keep that default for any key that was absent from the
    // input.
    return HkpEntryDetectorIntegrated().apply {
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
      // These two properties use the presence flags instead of elvis, so an explicit JSON null can
      // clear the default.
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

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: HkpEntryDetectorIntegrated?) {
    // A null top-level value is refused; callers who need to write null must use the nullSafe
    // wrapper the message mentions.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the option list. Every property is passed to its
    // adapter, including nullable repeatedDevice and roomId; with Moshi's default writer settings,
    // a null value and its name are left out unless serializeNulls is enabled.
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
    // When repeatedDevice is null, null is handed to the writer, so whether the key appears in the
    // output depends on the writer's null handling.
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
    // Closing the object balances the beginObject call above; the writer stays positioned for
    // whatever the caller writes next.
    writer.endObject()
  }
}
