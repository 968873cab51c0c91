/*
 * Converts HkpMotionDetectorOutdoorWired to and from a JSON object with snake_case keys, using
 * Moshi. The constructor asks Moshi once for an adapter per value type, and both directions reuse
 * them: one string adapter serves every required string field, and one boolean adapter serves
 * every flag. Reading matches each key against a fixed option table by index and collects the
 * values into locals. It then copies them onto a fresh instance built with the no-arg constructor,
 * so absent keys keep that instance's defaults. Writing emits all 23 keys in table order.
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

public class HkpMotionDetectorOutdoorWiredJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HkpMotionDetectorOutdoorWired>() {
  /**
   * The order here is the contract with fromJson. selectName returns a key's position in this
   * list, so "cvr_span" yields 2 and lands in the cvrSpan branch. Inserting or reordering a name
   * without renumbering the when branches routes values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior", "box_id", "cvr_span",
      "device_definition", "device_id", "is_full_gsm", "into_subscription", "master",
      "push_to_talk_available", "repeater", "update_available", "label", "mac", "provider_id",
      "radio_identifier", "repeated_device", "room_id", "settings", "site_id", "lorvivik_one_type",
      "status", "version", "video_backend")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * The field name passed is boxId, yet this one adapter is also used for deviceId, label, mac,
   * providerId, radioIdentifier, siteId, lorvivikOneType, version and videoBackend, in both
   * reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * Shared by all six flag fields, from is_full_gsm through update_available, in both directions.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFullGsm")

  /**
   * repeated_device is the only key read as an array of strings, and it is declared nullable so a
   * JSON null is accepted instead of rejected.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * This has the same String type as stringAdapter but is typed nullable, so room_id may hold JSON
   * null while every other string key rejects null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * Each field gets a nullable local, so "not seen yet" can be told apart from a value. A required
   * key holding JSON null throws through Util.unexpectedNull, naming both the property and its
   * JSON key, but a required key that is simply missing does not throw. If a key appears twice,
   * the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): HkpMotionDetectorOutdoorWired = try {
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
    // For the two nullable fields, null is a legal value, so null alone cannot mean "absent".
    // These flags record whether the key was present at all.
    var repeatedDeviceSet = false
    var roomId: String? = null
    var roomIdSet = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    // beginObject throws unless the next token starts an object, so a top-level array or string is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched name and returns its index. On no match it returns -1 and
      // leaves the name unread, which is why that branch must skip the name before the value.
      when (reader.selectName(options)) {
        0 -> {
          // behavior
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behavior", "behavior", reader)
        }
        1 -> {
          // boxId
          boxId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxId", "box_id",
              reader)
        }
        2 -> {
          // cvrSpan
          cvrSpan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
        }
        3 -> {
          // deviceDefinition
          deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceDefinition", "device_definition",
              reader)
        }
        4 -> {
          // deviceId
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
        }
        5 -> {
          // isFullGsm
          isFullGsm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
        }
        6 -> {
          // isIntoSubscription
          isIntoSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
        }
        7 -> {
          // isMaster
          isMaster = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaster", "master", reader)
        }
        8 -> {
          // isPushToTalkAvailable
          isPushToTalkAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
        }
        9 -> {
          // isRepeater
          isRepeater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRepeater", "repeater", reader)
        }
        10 -> {
          // isUpdateAvailable
          isUpdateAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
        }
        11 -> {
          // label
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        12 -> {
          // mac
          mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac", "mac", reader)
        }
        13 -> {
          // providerId
          providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
              "provider_id", reader)
        }
        14 -> {
          // radioIdentifier
          radioIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
        }
        15 -> {
          // repeatedDevice
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          // Marking the key as present means an explicit null replaces the default later on. For
          // example, {"repeated_device": null} leaves repeatedDevice null rather than the
          // constructor's value.
          repeatedDeviceSet = true
        }
        16 -> {
          // roomId
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        17 -> {
          // settings
          settings = galtalorDeviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings", reader)
        }
        18 -> {
          // siteId
          siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "site_id",
              reader)
        }
        19 -> {
          // lorvivikOneType
          lorvivikOneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
        }
        20 -> {
          // status
          status = galtalorDeviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        21 -> {
          // version
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        }
        22 -> {
          // videoBackend
          videoBackend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBackend", "video_backend", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, even a nested object or array, so
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Closes the object so the reader sits just past it, ready for whatever the caller reads next.
    reader.endObject()
    // Defaults come from the no-arg constructor, and each field keeps its default unless its local
    // was set. With only {"label":"Porch"}, for example, every field except label keeps the
    // constructor value.
    HkpMotionDetectorOutdoorWired().also {
        it.behavior = behavior ?: it.behavior
        it.boxId = boxId ?: it.boxId
        it.cvrSpan = cvrSpan ?: it.cvrSpan
        it.deviceDefinition = deviceDefinition ?: it.deviceDefinition
        it.deviceId = deviceId ?: it.deviceId
        it.isFullGsm = isFullGsm ?: it.isFullGsm
        it.isIntoSubscription = isIntoSubscription ?: it.isIntoSubscription
        it.isMaster = isMaster ?: it.isMaster
        it.isPushToTalkAvailable = isPushToTalkAvailable ?: it.isPushToTalkAvailable
        it.isRepeater = isRepeater ?: it.isRepeater
        it.isUpdateAvailable = isUpdateAvailable ?: it.isUpdateAvailable
        it.label = label ?: it.label
        it.mac = mac ?: it.mac
        it.providerId = providerId ?: it.providerId
        it.radioIdentifier = radioIdentifier ?: it.radioIdentifier
        // Unlike the elvis lines, this uses the presence flag. An absent key keeps the default,
        // while a present key overwrites it, whether null or not.
        it.repeatedDevice = (if (repeatedDeviceSet) repeatedDevice else it.repeatedDevice)
        it.roomId = (if (roomIdSet) roomId else it.roomId)
        it.settings = settings ?: it.settings
        it.siteId = siteId ?: it.siteId
        it.lorvivikOneType = lorvivikOneType ?: it.lorvivikOneType
        it.status = status ?: it.status
        it.version = version ?: it.version
        it.videoBackend = videoBackend ?: it.videoBackend
    }
  } catch (t: Throwable) {
    throw t
  }

  /**
   * Writes every property unconditionally, in the same order as the option table, so every key
   * name is written each time. A null value_ fails fast with NullPointerException instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: HkpMotionDetectorOutdoorWired?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    // repeatedDevice and roomId go through the nullable adapters, so a null property reaches the
    // writer as a null value instead of failing. The other properties use adapters typed non-null.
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
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type, the same for every instance and independent of
   * any data.
   */
  override fun toString(): String = "GeneratedJsonAdapter(HkpMotionDetectorOutdoorWired)"
}
