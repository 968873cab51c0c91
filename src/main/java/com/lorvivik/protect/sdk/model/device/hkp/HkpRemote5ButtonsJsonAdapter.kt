/*
 * Converts HkpRemote5Buttons to and from a JSON object with snake_case keys, using Moshi. The
 * constructor resolves one delegate adapter per property type from the given Moshi instance.
 * fromJson matches each key against the options table, gathers values into locals and then copies
 * them onto a freshly constructed HkpRemote5Buttons, so absent keys keep that object's defaults.
 * toJson writes all 23 keys in a fixed order. JSON null is rejected for every key except
 * repeated_device and room_id.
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

public class HkpRemote5ButtonsJsonAdapter(moshi: Moshi) : JsonAdapter<HkpRemote5Buttons>() {
  /**
   * The position of each name here is the index that selectName returns, from behavior at 0 to
   * video_backend at 22, and fromJson's when branches depend on those numbers. Inserting or
   * reordering a name means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
      "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
      "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
      "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
      "lorvivik_one_type", "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One non-null String adapter serves every required string key: box_id, device_id, label, mac,
   * provider_id, radio_identifier, site_id, lorvivik_one_type, version and video_backend.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * Produces a nullable Int, so a JSON null for cvr_span comes back as null and fromJson turns it
   * into an error instead of a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(LorvivikProtectDeviceDefinition::class.java,
      emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Types.arrayOf builds the Array<String> type. The adapter is stored as nullable so that a JSON
   * null for repeated_device is accepted as a value.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Resolves the same String type as stringAdapter, but its declared nullable type lets room_id
   * keep a JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  public override fun toString(): String = "GeneratedJsonAdapter(HkpRemote5Buttons)"

  /**
   * Reads exactly one JSON object. If a key appears twice, the later value wins because each
   * branch simply reassigns its local. A required key given as JSON null fails through
   * Util.unexpectedNull, which names both the Kotlin property and the JSON key.
   */
  public override fun fromJson(reader: JsonReader): HkpRemote5Buttons {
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
    // A plain null check cannot show whether repeated_device was present, because null is a
    // legitimate value for it. This flag records that the key was seen, even when its value was
    // null.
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
      when (reader.selectName(options)) {
        // For example, {"behavior": null} throws here, while leaving the behavior key out entirely
        // keeps the constructor's default.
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

        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)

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

        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac",
            reader)

        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)

        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)

        // For example, "repeated_device": null sets the local to null and marks it set, so the
        // default is overwritten with null. When the key is absent, the default is left alone.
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
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key with the reader in step.
          reader.skipValue()
        }
      }
    }
    // Closing the object here consumes its end token, leaving the reader positioned after this
    // value for any enclosing adapter.
    reader.endObject()
    // This step needs a no-argument constructor and mutable properties. The elvis operator keeps
    // the constructor's value for any key that was not read. For example, {"mac":"aa"} sets only
    // mac, and the other 22 properties keep their defaults.
    return HkpRemote5Buttons().apply {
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
        // The flag is used instead of an elvis operator so that an explicit JSON null replaces the
        // default. An elvis would silently keep the old array.
        this.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else
            this.repeatedDevice
        // The same rule applies to room_id: if the key was present, even with null, its value
        // wins.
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
   * Writes every property, including ones that still hold constructor defaults, so the output
   * always carries all 23 keys. A null argument is rejected; callers needing null support must
   * wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: HkpRemote5Buttons?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("behavior")
    hkpDeviceBehaviorAdapter.toJson(writer, value_.behavior)
    writer.name("box_id")
    stringAdapter.toJson(writer, value_.boxId)
    writer.name("cvr_span")
    // cvr_span is written through the same nullable Int adapter that fromJson reads it with, so it
    // round-trips as a JSON number.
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
    // These two properties may be null. Whether a null still emits its key in the output depends
    // on the writer's serializeNulls setting.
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
    // The key order written above matches the options table. Output from this method therefore
    // reads back through the same indices in fromJson without any skipped names.
    writer.endObject()
  }
}
