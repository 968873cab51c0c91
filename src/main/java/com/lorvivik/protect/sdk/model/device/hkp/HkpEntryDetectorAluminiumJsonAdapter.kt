/*
 * Converts HkpEntryDetectorAluminium objects to and from JSON objects with Moshi, mapping
 * snake_case JSON keys onto Kotlin properties. The constructor looks up one delegate adapter per
 * value type, and both directions share them. fromJson reads keys in any order into local holders,
 * then copies them onto a fresh default-constructed object, so absent keys keep that object's
 * defaults. toJson writes every key in a fixed order that matches the read table.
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

class HkpEntryDetectorAluminiumJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HkpEntryDetectorAluminium>() {
  /**
   * Reading matches names by position: selectName returns an index into this list, and the when
   * branches in fromJson depend on that order. A new key must be added here and as a branch with
   * the same index, or values will land in the wrong property. The 23 names give indexes 0 to 22.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior",
      "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
      "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
      "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
      "lorvivik_one_type", "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One String adapter serves every non-null string property, not only boxId; the last argument
   * only names a property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * Int::class.java in Kotlin is the primitive int class, so this asks Moshi for its primitive int
   * adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Only repeated_device and room_id use nullable adapters, so only those two keys accept a JSON
   * null when reading.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpEntryDetectorAluminium)"

  /**
   * A present key with a JSON null value throws through Util.unexpectedNull for every property
   * except repeatedDevice and roomId. A missing key is not an error: the property keeps whatever
   * HkpEntryDetectorAluminium() sets it to.
   */
  override fun fromJson(reader: JsonReader): HkpEntryDetectorAluminium {
    // Each local starts as null, meaning the key was not seen. For non-null properties null can
    // mean nothing else, because a read null throws.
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
    // A null in repeatedDevice or roomId is ambiguous, since the key may be absent or explicitly
    // null. These flags record that the key was seen, so an explicit null can still overwrite the
    // default.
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
      // An index of -1 means a name outside options. Both the name and its value are skipped, so
      // unknown keys, including nested objects, are ignored. A repeated key is read again and the
      // last value wins.
      when (reader.selectName(options)) {
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior",
            "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span",
            reader)
        3 -> deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
            "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        // For example, {"repeated_device": null} sets repeatedDevice to null and the flag to true,
        // while {} leaves the flag false.
        15 -> {
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
        18 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        19 -> lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        20 -> status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        21 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        22 -> videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader sits after this object when another
    // adapter continues reading.
    reader.endObject()
    // The no-arg constructor supplies defaults. Each property is then overwritten only when its
    // key was read, which is why the object is built after parsing ends.
    return HkpEntryDetectorAluminium().apply {
      // For example, if "behavior" never appeared, the local is null and the elvis keeps the
      // constructor's behavior value.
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
      // The flag decides here, not the value: with {"repeated_device": null} the property becomes
      // null, and with the key absent the default is kept.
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
   * A null top-level value is rejected; callers that need null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HkpEntryDetectorAluminium?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so output read back by fromJson restores
    // every property. Non-null properties go through the same adapters that reject null on
    // reading.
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
    // repeatedDevice and roomId may be null. By default Moshi's JsonWriter then drops the
    // preceding name unless serializeNulls is enabled, so the key may be missing from the output.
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
    // After the endObject call the writer is ready for the enclosing structure. An enclosing
    // adapter may be writing this object as a nested value.
    writer.endObject()
  }
}
