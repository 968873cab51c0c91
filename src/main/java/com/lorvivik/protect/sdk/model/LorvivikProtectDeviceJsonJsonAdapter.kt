/*
 * Maps a LorvivikProtectDeviceJson to and from a JSON object with Moshi, one snake_case key per
 * property. The constructor looks up one delegate adapter per value type from the supplied Moshi;
 * properties of the same type share one delegate. fromJson streams the object key by key into
 * local slots, then fills a freshly constructed instance, keeping that instance's default for any
 * key that was absent. toJson writes all 23 keys in a fixed order with the same delegates, so its
 * output uses the key names that fromJson reads.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The class keeps no state between calls: the option table and the delegates are built once in the
 * constructor and only read afterwards.
 */
class LorvivikProtectDeviceJsonJsonAdapter(moshi: Moshi) :
  JsonAdapter<LorvivikProtectDeviceJson>() {
  /**
   * The position of each name is the index that selectName returns, and the branches in fromJson
   * depend on it. For example, "behavior" is 0 and "video_backend" is 22. Inserting or reordering
   * a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id",
      "cvr_span", "device_definition", "device_id", "is_full_gsm", "into_subscription",
      "master", "push_to_talk_available", "repeater", "update_available", "label", "mac",
      "provider_id", "radio_identifier", "repeated_device", "room_id", "settings", "site_id",
      "lorvivik_one_type", "status", "version", "video_backend")

  /**
   * The third argument is a field name that Moshi uses only in error messages if no adapter exists
   * for the type. It does not change how values are parsed.
   */
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * This single non-null String delegate serves box_id, device_id, label, mac, provider_id,
   * radio_identifier, site_id, lorvivik_one_type, version and video_backend, even though it is
   * labelled with boxId alone.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  /**
   * This delegate is used only for cvr_span. Boxed Int results let fromJson tell an absent key,
   * which leaves the slot null, from a parsed value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(),
      "deviceDefinition")

  /**
   * This delegate is shared by is_full_gsm, into_subscription, master, push_to_talk_available,
   * repeater and update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFullGsm")

  /**
   * This delegate is used only for repeated_device. It is obtained through Types.arrayOf, so the
   * JSON value is read as a string array and may be null.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * This delegate is separate from stringAdapter only in its declared nullability. room_id is the
   * one String key for which an explicit JSON null is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * The 52 passed to buildString is only the initial capacity of the builder; the text returned is
   * the fixed label.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LorvivikProtectDeviceJson").append(')')
    }

  /**
   * The reader must be positioned at an object. The loop consumes exactly that object, and
   * endObject leaves the reader just after it. If a key repeats, the later value replaces the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): LorvivikProtectDeviceJson {
    reader.beginObject()
    // An explicit null and an absent key both leave repeatedDevice0 and roomId0 null, so these
    // flags record whether the key was actually present.
    var repeatedDeviceSet: Boolean = false
    var roomIdSet: Boolean = false
    // Each slot stays null until its key is read, and null later means "use the default". This
    // only works because the non-null branches below never store a null.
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
    var roomId0: String? = null
    var settings0: GaltalorDeviceSettings? = null
    var siteId0: String? = null
    var lorvivikOneType0: String? = null
    var status0: GaltalorDeviceStatus? = null
    var version0: String? = null
    var videoBackend0: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that case skips both the name and
      // the whole value, including nested objects. For example, {"foo":{"a":1}} is skipped
      // entirely.
      when (reader.selectName(options)) {
        0 -> {
          val result: HkpDeviceBehavior? = hkpDeviceBehaviorAdapter.fromJson(reader)
          // An explicit null for a non-nullable property raises the JsonDataException built by
          // Util.unexpectedNull, which names the property, the JSON key and the reader's path. For
          // example, {"behavior":null} fails, whereas leaving behavior out keeps its default.
          behavior0 = if (result == null) {
            throw Util.unexpectedNull("behavior", "behavior", reader)
          } else {
            result
          }
        }
        1 -> {
          val result: String? = stringAdapter.fromJson(reader)
          boxId0 = if (result == null) {
            throw Util.unexpectedNull("boxId", "box_id", reader)
          } else {
            result
          }
        }
        2 -> {
          val result: Int? = intAdapter.fromJson(reader)
          cvrSpan0 = if (result == null) {
            throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
          } else {
            result
          }
        }
        3 -> {
          val result: LorvivikProtectDeviceDefinition? =
              lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
          deviceDefinition0 = if (result == null) {
            throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
          } else {
            result
          }
        }
        4 -> {
          val result: String? = stringAdapter.fromJson(reader)
          deviceId0 = if (result == null) {
            throw Util.unexpectedNull("deviceId", "device_id", reader)
          } else {
            result
          }
        }
        5 -> {
          val result: Boolean? = booleanAdapter.fromJson(reader)
          isFullGsm0 = if (result == null) {
            throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
          } else {
            result
          }
        }
        6 -> {
          val result: Boolean? = booleanAdapter.fromJson(reader)
          isIntoSubscription0 = if (result == null) {
            throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
          } else {
            result
          }
        }
        7 -> {
          val result: Boolean? = booleanAdapter.fromJson(reader)
          isMaster0 = if (result == null) {
            throw Util.unexpectedNull("isMaster", "master", reader)
          } else {
            result
          }
        }
        8 -> {
          val result: Boolean? = booleanAdapter.fromJson(reader)
          isPushToTalkAvailable0 = if (result == null) {
            throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
          } else {
            result
          }
        }
        9 -> {
          val result: Boolean? = booleanAdapter.fromJson(reader)
          isRepeater0 = if (result == null) {
            throw Util.unexpectedNull("isRepeater", "repeater", reader)
          } else {
            result
          }
        }
        10 -> {
          val result: Boolean? = booleanAdapter.fromJson(reader)
          isUpdateAvailable0 = if (result == null) {
            throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
          } else {
            result
          }
        }
        11 -> {
          val result: String? = stringAdapter.fromJson(reader)
          label0 = if (result == null) {
            throw Util.unexpectedNull("label", "label", reader)
          } else {
            result
          }
        }
        12 -> {
          val result: String? = stringAdapter.fromJson(reader)
          mac0 = if (result == null) {
            throw Util.unexpectedNull("mac", "mac", reader)
          } else {
            result
          }
        }
        13 -> {
          val result: String? = stringAdapter.fromJson(reader)
          providerId0 = if (result == null) {
            throw Util.unexpectedNull("providerId", "provider_id", reader)
          } else {
            result
          }
        }
        14 -> {
          val result: String? = stringAdapter.fromJson(reader)
          radioIdentifier0 = if (result == null) {
            throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
          } else {
            result
          }
        }
        // The nullable branches accept null without throwing and set a flag, so
        // {"repeated_device":null} clears a default array instead of keeping it.
        15 -> {
          repeatedDevice0 = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        // The same rule applies here: {"room_id":null} yields roomId == null, while omitting
        // room_id keeps whatever LorvivikProtectDeviceJson() assigns.
        16 -> {
          roomId0 = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> {
          val result: GaltalorDeviceSettings? = galtalorDeviceSettingsAdapter.fromJson(reader)
          settings0 = if (result == null) {
            throw Util.unexpectedNull("settings", "settings", reader)
          } else {
            result
          }
        }
        18 -> {
          val result: String? = stringAdapter.fromJson(reader)
          siteId0 = if (result == null) {
            throw Util.unexpectedNull("siteId", "site_id", reader)
          } else {
            result
          }
        }
        19 -> {
          val result: String? = stringAdapter.fromJson(reader)
          lorvivikOneType0 = if (result == null) {
            throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
          } else {
            result
          }
        }
        20 -> {
          val result: GaltalorDeviceStatus? = galtalorDeviceStatusAdapter.fromJson(reader)
          status0 = if (result == null) {
            throw Util.unexpectedNull("status", "status", reader)
          } else {
            result
          }
        }
        21 -> {
          val result: String? = stringAdapter.fromJson(reader)
          version0 = if (result == null) {
            throw Util.unexpectedNull("version", "version", reader)
          } else {
            result
          }
        }
        22 -> {
          val result: String? = stringAdapter.fromJson(reader)
          videoBackend0 = if (result == null) {
            throw Util.unexpectedNull("videoBackend", "video_backend", reader)
          } else {
            result
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject fails if the reader is not at the end of the object, so the instance is only built
    // after the whole object has been read.
    reader.endObject()
    // The no-argument constructor provides the defaults, so every property must have an
    // initializer and be mutable for the assignments below to compile.
    val result: LorvivikProtectDeviceJson = LorvivikProtectDeviceJson()
    // For each non-null property the elvis picks the parsed value, or else the default read from
    // result. For example, JSON {"box_id":"x"} gives boxId "x" and leaves all other properties at
    // their defaults.
    val behavior: HkpDeviceBehavior = behavior0 ?: result.behavior
    val boxId: String = boxId0 ?: result.boxId
    val cvrSpan: Int = cvrSpan0 ?: result.cvrSpan
    val deviceDefinition: LorvivikProtectDeviceDefinition = deviceDefinition0 ?: result.deviceDefinition
    val deviceId: String = deviceId0 ?: result.deviceId
    val isFullGsm: Boolean = isFullGsm0 ?: result.isFullGsm
    val isIntoSubscription: Boolean = isIntoSubscription0 ?: result.isIntoSubscription
    val isMaster: Boolean = isMaster0 ?: result.isMaster
    val isPushToTalkAvailable: Boolean = isPushToTalkAvailable0 ?: result.isPushToTalkAvailable
    val isRepeater: Boolean = isRepeater0 ?: result.isRepeater
    val isUpdateAvailable: Boolean = isUpdateAvailable0 ?: result.isUpdateAvailable
    val label: String = label0 ?: result.label
    val mac: String = mac0 ?: result.mac
    val providerId: String = providerId0 ?: result.providerId
    val radioIdentifier: String = radioIdentifier0 ?: result.radioIdentifier
    // For this property a null parse result is not treated as missing. The flag alone decides
    // between the parsed value and the default.
    val repeatedDevice: Array<String>? = if (repeatedDeviceSet) {
      repeatedDevice0
    } else {
      result.repeatedDevice
    }
    val roomId: String? = if (roomIdSet) {
      roomId0
    } else {
      result.roomId
    }
    val settings: GaltalorDeviceSettings = settings0 ?: result.settings
    val siteId: String = siteId0 ?: result.siteId
    val lorvivikOneType: String = lorvivikOneType0 ?: result.lorvivikOneType
    val status: GaltalorDeviceStatus = status0 ?: result.status
    val version: String = version0 ?: result.version
    val videoBackend: String = videoBackend0 ?: result.videoBackend
    // Each property is assigned only after every value has been resolved. Each assignment writes
    // only its own property, so no later fallback reads an overwritten value.
    result.behavior = behavior
    result.boxId = boxId
    result.cvrSpan = cvrSpan
    result.deviceDefinition = deviceDefinition
    result.deviceId = deviceId
    result.isFullGsm = isFullGsm
    result.isIntoSubscription = isIntoSubscription
    result.isMaster = isMaster
    result.isPushToTalkAvailable = isPushToTalkAvailable
    result.isRepeater = isRepeater
    result.isUpdateAvailable = isUpdateAvailable
    result.label = label
    result.mac = mac
    result.providerId = providerId
    result.radioIdentifier = radioIdentifier
    result.repeatedDevice = repeatedDevice
    result.roomId = roomId
    result.settings = settings
    result.siteId = siteId
    result.lorvivikOneType = lorvivikOneType
    result.status = status
    result.version = version
    result.videoBackend = videoBackend
    return result
  }

  /**
   * A null top-level value is rejected here. Wrapping the adapter with nullSafe() makes a null
   * top-level value serialize as JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: LorvivikProtectDeviceJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Nested values go through the same delegates
    // that fromJson uses, so the output can be read back by fromJson.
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
    // These two properties may be null. The delegate then writes a JSON null, and whether the key
    // still appears depends on the writer's serializeNulls setting.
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
    // The writer must be at a position where a value is allowed. If a delegate throws partway
    // through, the object is left unclosed on the writer.
    writer.endObject()
  }
}
