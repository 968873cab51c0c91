/*
 * Converts HkpEntryDetectorGlass objects to and from JSON objects through Moshi. fromJson walks
 * the object key by key and matches each name against the options table. It decodes each value
 * with a delegate adapter fetched from the Moshi instance at construction, and keeps it in a local
 * variable. Only after the object closes does it build a default instance and copy in what was
 * read. toJson writes all 23 keys in the same order as the options table, reusing the same
 * delegates. Delegates are shared by type, so one String adapter serves ten properties and one
 * Boolean adapter serves six.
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
 * Keeps no per-call state of its own: every read works on local variables, and the only fields are
 * the options table and the delegates.
 */
class HkpEntryDetectorGlassJsonAdapter(moshi: Moshi) : JsonAdapter<HkpEntryDetectorGlass>() {
  /**
   * The position of a name in this list is what selectName returns, so the when branches 0 to 22
   * in fromJson depend on this exact order. For example "cvr_span" is index 2 and lands in
   * cvrSpan. Inserting or reordering a name here without renumbering those branches would route
   * values into the wrong property.
   */
  private val options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  /**
   * Delegates are resolved once per adapter instance, so fromJson and toJson do no lookups. If
   * Moshi cannot supply an adapter for one of these types, construction fails here instead of at
   * the first parse.
   */
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter:
      JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFullGsm")

  /**
   * Types.arrayOf yields the Java String[] type, read from and written as a JSON array of strings.
   * This delegate and nullableStringAdapter are the only ones whose null results are kept instead
   * of rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpEntryDetectorGlass)"

  override fun fromJson(reader: JsonReader): HkpEntryDetectorGlass {
    // Each local starts as null to mean the key has not been seen. For required fields a stored
    // value is never null, because an explicit JSON null throws inside the loop.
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
    // repeatedDevice and roomId may legitimately be null, so null cannot signal absence for them.
    // These flags record whether the key appeared at all.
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
      // selectName compares the next name against options and returns its index, or -1 when the
      // name is not in the list.
      when (reader.selectName(options)) {
        // A JSON null for a required field becomes an exception carrying both the Kotlin and the
        // JSON name. For example "behavior": null aborts the whole parse instead of falling back
        // to the default.
        0 -> behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior", "behavior", reader)
        1 -> boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId",
            "box_id", reader)
        2 -> cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan",
            "cvr_span", reader)
        3 -> deviceDefinition =
            lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceId", "device_id", reader)
        5 -> isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
        6 -> isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        7 -> isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster",
            "master", reader)
        8 -> isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        9 -> isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater",
            "repeater", reader)
        10 -> isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        11 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        12 -> mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac",
            reader)
        13 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "provider_id", reader)
        14 -> radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        15 -> {
          // Null is accepted here: "repeated_device": null stores null and sets the flag, and that
          // null later replaces the default.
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
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-argument constructor supplies a default for every property. The assignments below
    // overwrite only those whose keys were read, so a field missing from the JSON keeps its
    // default.
    var result = HkpEntryDetectorGlass(
      
    )
    // The Elvis operator keeps the default when the key was absent. An object without "behavior"
    // leaves result.behavior as the constructor set it. A repeated key has already been settled in
    // the loop, where the last occurrence wins.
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
    // Unlike the Elvis lines, this tells absence apart from null. A missing key keeps the default,
    // while "repeated_device": null sets the property to null.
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
   * Writes every property under its JSON name in options order, so output read back by fromJson
   * reaches the matching branches. Null repeatedDevice and roomId values go through the nullable
   * delegates.
   */
  override fun toJson(writer: JsonWriter, value_: HkpEntryDetectorGlass?) {
    // A null top-level value is refused here instead of being written as JSON null.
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
    // Closes the object opened by beginObject. Without this call the writer would remain inside
    // the object.
    writer.endObject()
  }
}
