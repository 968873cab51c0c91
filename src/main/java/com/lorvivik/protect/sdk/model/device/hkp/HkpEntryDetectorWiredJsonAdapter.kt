/*
 * Converts HkpEntryDetectorWired objects to and from JSON objects with snake_case keys using
 * Moshi. fromJson walks the object's keys and matches each against the options table by index. It
 * hands each value to a delegate adapter held as a field and keeps the results in local variables.
 * Once the object is closed, a fresh instance is built in which keys that were absent keep their
 * defaults. toJson writes all 23 keys in one fixed order. The delegate adapters are created once
 * in the constructor from the supplied Moshi and reused by every call.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import app.json2.MoshiAdapters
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
 * Holds no per-call state beyond the delegate adapters, so one instance can serve repeated
 * fromJson and toJson calls.
 */
public class HkpEntryDetectorWiredJsonAdapter(moshi: Moshi) : JsonAdapter<HkpEntryDetectorWired>() {
  /**
   * A key's position in this list is the index selectName returns, and each index picks the
   * matching branch in fromJson; "status" is position 20, so it lands in branch 20. Inserting or
   * reordering a name shifts every later index and must be mirrored in the when branches.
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
      "video_backend"
  )

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * One adapter serves every non-nullable String property (box_id, device_id, label, mac,
   * provider_id, radio_identifier, site_id, lorvivik_one_type, version, video_backend), not just
   * boxId.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "boxId")

  /**
   * Non-nullable, so a JSON null for cvr_span reaches the throw in branch 2 instead of being
   * stored.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six boolean keys: is_full_gsm, into_subscription, master,
   * push_to_talk_available, repeater and update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFullGsm")

  /**
   * The result is cast unchecked to a nullable array adapter, and only repeated_device uses it, so
   * a JSON null there is stored rather than rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      MoshiAdapters.createAdapter(moshi, Types.arrayOf(String::class.java), "repeatedDevice",
      "moshi.adapter(Types.arrayOf(String::class.java), emptySet(), \"repeatedDevice\")") as JsonAdapter<Array<String>?>

  /**
   * Asks Moshi for the same String type as stringAdapter but is typed nullable, and only room_id
   * reads through it, so room_id is the one string key that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * The argument 44 is only an initial buffer capacity, while the finished text
   * "GeneratedJsonAdapter(HkpEntryDetectorWired)" is 43 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HkpEntryDetectorWired").append(')') }

  /**
   * The reader must be positioned at the start of a JSON object, because beginObject fails
   * otherwise; the method either returns a new instance or throws.
   */
  public override fun fromJson(reader: JsonReader): HkpEntryDetectorWired {
    reader.beginObject()
    // A null local means the key has not been seen yet. For required properties a JSON null can
    // never be stored here, because each branch throws first.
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
    // roomId and repeatedDevice may legitimately be null, so these flags record whether the key
    // appeared at all, separating an explicit null from a missing key.
    var repeatedDevice_set = false
    var roomId: String? = null
    var roomId_set = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any required key fails here, with an exception from
          // Util.unexpectedNull that names both the Kotlin property and the JSON key.
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("behavior", "behavior", reader)
        }
        1 -> {
          boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
              reader)
        }
        2 -> {
          cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span",
              reader)
        }
        3 -> {
          deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        }
        4 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
        }
        5 -> {
          isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm",
              "is_full_gsm", reader)
        }
        6 -> {
          isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue consumes its whole value, including any
          // nested array or object, so the loop resumes at the next key.
          reader.skipValue()
        }
        // Branch order in the when does not matter, because each index is matched exactly; the -1
        // branch sitting among the numbered ones changes nothing.
        7 -> {
          isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
              "master", reader)
        }
        8 -> {
          isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        }
        9 -> {
          isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
              "repeater", reader)
        }
        10 -> {
          isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        }
        11 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        12 -> {
          mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        }
        13 -> {
          providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
              "provider_id", reader)
        }
        14 -> {
          radioIdentifier = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        }
        15 -> {
          // No null check here, and the flag is set even when the value is null, so an explicit
          // null later overrides the default.
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDevice_set = true
        }
        16 -> {
          // Same pattern as repeated_device: an explicit "room_id": null is kept and marked as
          // set.
          roomId = nullableStringAdapter.fromJson(reader)
          roomId_set = true
        }
        17 -> {
          settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("settings", "settings", reader)
        }
        18 -> {
          siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
              reader)
        }
        19 -> {
          lorvivikOneType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        }
        20 -> {
          status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        21 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
        }
        22 -> {
          videoBackend = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("videoBackend", "video_backend", reader)
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace. It must run after the loop has read every key, or the reader is
    // left inside the object.
    reader.endObject()
    // The no-arg constructor supplies defaults, and each local replaces a default only if its key
    // was read. A JSON without "mac" keeps the default mac. A duplicate key keeps its last value,
    // so {"label":"A","label":"B"} yields label "B".
    return HkpEntryDetectorWired().apply {
        this.behavior =  behavior ?: this.behavior
        this.boxId =  boxId ?: this.boxId
        this.cvrSpan =  cvrSpan ?: this.cvrSpan
        this.deviceDefinition =  deviceDefinition ?: this.deviceDefinition
        this.deviceId =  deviceId ?: this.deviceId
        this.isFullGsm =  isFullGsm ?: this.isFullGsm
        this.isIntoSubscription =  isIntoSubscription ?: this.isIntoSubscription
        this.isMaster =  isMaster ?: this.isMaster
        this.isPushToTalkAvailable =  isPushToTalkAvailable ?: this.isPushToTalkAvailable
        this.isRepeater =  isRepeater ?: this.isRepeater
        this.isUpdateAvailable =  isUpdateAvailable ?: this.isUpdateAvailable
        this.label =  label ?: this.label
        this.mac =  mac ?: this.mac
        this.providerId =  providerId ?: this.providerId
        this.radioIdentifier =  radioIdentifier ?: this.radioIdentifier
        // Uses the flag rather than ?: because null is a real value here. {"repeated_device":null}
        // sets the array to null, while a missing key keeps the default.
        this.repeatedDevice =  if (repeatedDevice_set) repeatedDevice else this.repeatedDevice
        this.roomId =  if (roomId_set) roomId else this.roomId
        this.settings =  settings ?: this.settings
        this.siteId =  siteId ?: this.siteId
        this.lorvivikOneType =  lorvivikOneType ?: this.lorvivikOneType
        this.status =  status ?: this.status
        this.version =  version ?: this.version
        this.videoBackend =  videoBackend ?: this.videoBackend
    }
  }

  /**
   * Every key in options is written in the same order, whatever its value. Required properties go
   * straight to the non-null delegates.
   */
  public override fun toJson(writer: JsonWriter, value_: HkpEntryDetectorWired?): Unit {
    if (value_ == null) {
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
    // A null repeatedDevice or roomId is passed through to the writer as a JSON null. Whether its
    // name is kept then depends on the writer's serializeNulls setting.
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
    // Closes the object opened by beginObject, after which the writer can accept the next value.
    writer.endObject()
  }
}
