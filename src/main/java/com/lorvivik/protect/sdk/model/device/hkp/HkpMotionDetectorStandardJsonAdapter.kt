/*
 * Converts between JSON objects with snake_case keys and HkpMotionDetectorStandard instances using
 * Moshi. Construction resolves one delegate adapter per value type from the given Moshi. fromJson
 * matches each key against the options table and reads it with the matching delegate into a local
 * variable. Only after the object closes does it copy the collected values onto a freshly
 * constructed instance. toJson walks the same 23 keys in the same order and writes each one
 * through the same delegates, while the adapters and options are built once and only read
 * afterwards.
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
 * The Moshi instance is used only to look up delegates while fields initialise; it is not kept as
 * a property.
 */
class HkpMotionDetectorStandardJsonAdapter(moshi: Moshi) :
    JsonAdapter<HkpMotionDetectorStandard>() {
  /**
   * The when branches in fromJson switch on positions in this table, because selectName returns
   * the index of a matched key: "behavior" is 0 and "room_id" is 16. Inserting or reordering a
   * name without renumbering those branches sends values into the wrong property.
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

  /**
   * The last argument of each lookup only labels the property in the error Moshi reports when it
   * cannot find an adapter for the type.
   */
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> = moshi.adapter(HkpDeviceBehavior::class.java,
      emptySet(), "behavior")

  /**
   * One adapter serves every string key that must not be null (box_id, device_id, label, mac and
   * the rest). The null check lives in fromJson, not in the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * cvr_span is read as a JSON number into Int, and a JSON null fails in fromJson like the other
   * required keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * One Boolean adapter serves all six flag keys, from is_full_gsm through update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFullGsm")

  /**
   * This lookup is resolved as a String array type. Reading repeated_device accepts a JSON null
   * instead of failing, unlike the keys read through stringAdapter.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * This is the same String lookup as stringAdapter, kept separate so that room_id is the one
   * string key whose JSON null is stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HkpMotionDetectorStandard").append(')') }

  override fun fromJson(reader: JsonReader): HkpMotionDetectorStandard {
    // For keys that reject JSON null, a local that is still null after the loop means the key
    // never appeared in the input.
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
    // The flag tells a missing repeated_device key apart from one given as JSON null, since both
    // leave the local null.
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
      // A key that appears twice is read twice, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails the whole parse through Util.unexpectedNull,
          // which names both the Kotlin property and the JSON key. Only repeated_device and
          // room_id are exempt from this check.
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "behavior", "behavior", reader)
        }
        1 -> {
          boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId",
              "box_id", reader)
        }
        2 -> {
          cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
              "cvr_span", reader)
        }
        3 -> {
          deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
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
          isIntoSubscription = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        }
        7 -> {
          isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
              "master", reader)
        }
        8 -> {
          isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        }
        9 -> {
          isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
              "repeater", reader)
        }
        10 -> {
          isUpdateAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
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
          radioIdentifier = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        }
        15 -> {
          // There is no elvis here because null is a valid result and is recorded as such, with
          // the flag marking that the key was seen.
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        16 -> {
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> {
          settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("settings", "settings", reader)
        }
        18 -> {
          siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
              "site_id", reader)
        }
        19 -> {
          lorvivikOneType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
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
          videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend",
              "video_backend", reader)
        }
        -1 -> {
          // Unknown keys are dropped. skipName and skipValue consume the name and its whole value,
          // nested objects included, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The result is built only after the closing brace is consumed, so a failure partway through
    // the input leaves no partly filled instance behind.
    reader.endObject()
    // Keys absent from the JSON never touch their property, which keeps whatever the no-argument
    // constructor set. For example, parsing {"label":"x"} changes only label.
    val result = HkpMotionDetectorStandard()
    behavior?.let { result.behavior = it }
    boxId?.let { result.boxId = it }
    cvrSpan?.let { result.cvrSpan = it }
    deviceDefinition?.let { result.deviceDefinition = it }
    deviceId?.let { result.deviceId = it }
    isFullGsm?.let { result.isFullGsm = it }
    isIntoSubscription?.let { result.isIntoSubscription = it }
    isMaster?.let { result.isMaster = it }
    isPushToTalkAvailable?.let { result.isPushToTalkAvailable = it }
    isRepeater?.let { result.isRepeater = it }
    isUpdateAvailable?.let { result.isUpdateAvailable = it }
    label?.let { result.label = it }
    mac?.let { result.mac = it }
    providerId?.let { result.providerId = it }
    radioIdentifier?.let { result.radioIdentifier = it }
    // Unlike the lines above, these assign whenever the key was present. So {"room_id": null} sets
    // roomId to null, while {} leaves the constructor's value in place.
    if (repeatedDeviceSet) result.repeatedDevice = repeatedDevice
    if (roomIdSet) result.roomId = roomId
    settings?.let { result.settings = it }
    siteId?.let { result.siteId = it }
    lorvivikOneType?.let { result.lorvivikOneType = it }
    status?.let { result.status = it }
    version?.let { result.version = it }
    videoBackend?.let { result.videoBackend = it }
    return result
  }

  /**
   * Every one of the 23 keys is written on each call, in the same order as the options table, with
   * no key left out whatever the property values are.
   */
  override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorStandard?) {
    // A top-level null is refused outright; callers that need null support wrap this adapter with
    // nullSafe, as the message says.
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
    // repeated_device and room_id go through their nullable adapters, matching the two keys for
    // which fromJson accepts null.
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

    // This closes the object opened by beginObject, so the writer is back at the level where it
    // started.
    writer.endObject()
  }
}
