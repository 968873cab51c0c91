/*
 * Converts LorvivikKeypad objects to and from JSON objects with snake_case keys, using Moshi. The
 * constructor asks the Moshi instance for one delegate adapter per property type, and several
 * properties share a delegate. fromJson matches each key by its index in options, holds the values
 * in local variables, then copies them onto a default-constructed LorvivikKeypad. toJson writes
 * every property under the same keys in the same order. Only repeated_device and room_id accept
 * JSON null, and each has a flag so that an explicit null can be told apart from an absent key.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LorvivikKeypadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikKeypad>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so inserting or reordering a
   * name means renumbering the when branches; for example settings is index 17 and video_backend
   * is 22. Some keys differ from their property, such as master for isMaster.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by all ten non-null String properties (box_id, device_id, label, mac, provider_id,
   * radio_identifier, site_id, lorvivik_one_type, version, video_backend), not only boxId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> = moshi.adapter(LorvivikProtectDeviceDefinition::class.java,
      emptySet(), "deviceDefinition")

  /**
   * Shared by the six Boolean flags at option indexes 5 through 10.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFullGsm")

  /**
   * Types.arrayOf describes a String[], so a JSON array of strings becomes Array<String>; the
   * nullable type lets repeated_device read and write null instead of failing.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same String type as stringAdapter but typed nullable, and used only for room_id, where null is
   * a legal value rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(LorvivikKeypad)"

  /**
   * A key that is absent keeps the default from LorvivikKeypad(). An explicit JSON null on a non-null
   * field throws through Util.unexpectedNull instead of falling back.
   */
  override fun fromJson(reader: JsonReader): LorvivikKeypad {
    // Each local starts at null to mean the key has not been seen; for non-null properties this is
    // unambiguous because a present null throws before assignment.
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
    // Null cannot mark absence for repeatedDevice or roomId, so these flags record whether each
    // key appeared at all; {"room_id": null} sets roomIdSet and clears the default room id, while
    // leaving room_id out keeps it.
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
      // selectName gives the matching index in options, or -1 for a name not in the list; a key
      // repeated in the input is read again, and the last value wins.
      when (reader.selectName(options)) {
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
            reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
            "cvr_span", reader)
        3 -> deviceDefinition =
            lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw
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
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isRepeater", "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        15 -> {
          // No null check here: a JSON null is stored as is and, because the flag is set, later
          // replaces the default.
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
          // skipValue consumes the whole value, including any nested object or array, so the next
          // loop pass starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object when it is nested in a
    // larger document.
    reader.endObject()
    // Defaults come from the no-argument constructor; each line below keeps that default when the
    // local is still null, so JSON without cvr_span leaves result.cvrSpan as LorvivikKeypad() set
    // it.
    val result = LorvivikKeypad()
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
    // The flag decides here instead of an Elvis operator, because a parsed null must overwrite the
    // default just as a parsed value does.
    result.repeatedDevice = if (repeatedDeviceSet) repeatedDevice else result.repeatedDevice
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
   * Every property is written on each call, in the same key order as options, whether or not its
   * value equals the default.
   */
  override fun toJson(writer: JsonWriter, value: LorvivikKeypad?) {
    // A null keypad is rejected rather than written as JSON null; only wrapping the adapter with
    // nullSafe() lets null through.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("behavior")
    hkpDeviceBehaviorAdapter.toJson(writer, value.behavior)
    writer.name("box_id")
    stringAdapter.toJson(writer, value.boxId)
    writer.name("cvr_span")
    intAdapter.toJson(writer, value.cvrSpan)
    writer.name("device_definition")
    lorvivikProtectDeviceDefinitionAdapter.toJson(writer, value.deviceDefinition)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("is_full_gsm")
    booleanAdapter.toJson(writer, value.isFullGsm)
    writer.name("into_subscription")
    booleanAdapter.toJson(writer, value.isIntoSubscription)
    writer.name("master")
    booleanAdapter.toJson(writer, value.isMaster)
    writer.name("push_to_talk_available")
    booleanAdapter.toJson(writer, value.isPushToTalkAvailable)
    writer.name("repeater")
    booleanAdapter.toJson(writer, value.isRepeater)
    writer.name("update_available")
    booleanAdapter.toJson(writer, value.isUpdateAvailable)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("mac")
    stringAdapter.toJson(writer, value.mac)
    writer.name("provider_id")
    stringAdapter.toJson(writer, value.providerId)
    writer.name("radio_identifier")
    stringAdapter.toJson(writer, value.radioIdentifier)
    writer.name("repeated_device")
    // When repeatedDevice or roomId is null, the nullable adapter writes JSON null; the writer's
    // serializeNulls setting decides whether that key is kept or dropped.
    nullableArrayOfStringAdapter.toJson(writer, value.repeatedDevice)
    writer.name("room_id")
    nullableStringAdapter.toJson(writer, value.roomId)
    writer.name("settings")
    galtalorDeviceSettingsAdapter.toJson(writer, value.settings)
    writer.name("site_id")
    stringAdapter.toJson(writer, value.siteId)
    writer.name("lorvivik_one_type")
    stringAdapter.toJson(writer, value.lorvivikOneType)
    writer.name("status")
    galtalorDeviceStatusAdapter.toJson(writer, value.status)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("video_backend")
    stringAdapter.toJson(writer, value.videoBackend)
    writer.endObject()
  }
}
