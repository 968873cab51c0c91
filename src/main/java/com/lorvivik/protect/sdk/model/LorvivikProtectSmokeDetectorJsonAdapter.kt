/*
 * Converts LorvivikProtectSmokeDetector objects to and from JSON objects with Moshi, mapping
 * snake_case keys onto the model's properties. The constructor asks the given Moshi instance for
 * one delegate adapter per distinct value type, and fromJson and toJson route every field through
 * those delegates. Reading collects values into locals, then builds a default object and overlays
 * only the fields that appeared. Writing emits all 23 keys in one fixed order. The position of
 * each key in options is the number fromJson's branches match on, so the list and the branches
 * must change together.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LorvivikProtectSmokeDetectorJsonAdapter(moshi: Moshi) :
    JsonAdapter<LorvivikProtectSmokeDetector>() {
  /**
   * Fixed label that includes the model name, so this adapter can be told apart when it is
   * printed.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(LorvivikProtectSmokeDetector)"

  /**
   * The index of each name here is what selectName returns. For example, "mac" sits at index 12
   * and is handled by branch 12. The list holds 23 names, indices 0 to 22, and inserting a name
   * shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("behavior","box_id","cvr_span", "device_definition",
      "device_id","is_full_gsm",
      "into_subscription","master","push_to_talk_available",
      "repeater","update_available","label","mac","provider_id","radio_identifier",
      "repeated_device", "room_id", "settings","site_id", "lorvivik_one_type", "status", "version","video_backend")

  /**
   * Delegate for the nested behavior object. In this and the following lookups, the last argument
   * is a property name handed to Moshi to describe where the adapter is needed. It does not bind
   * the adapter to that property.
   */
  @Suppress("unchecked_cast")
  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by every non-null String property: box_id, device_id, label, mac, provider_id,
   * radio_identifier, site_id, lorvivik_one_type, version and video_backend. It is not limited to
   * boxId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "boxId")


  /**
   * Int::class.java is the primitive int class, so Moshi's integer adapter reads this field. A
   * value with a fraction, such as 1.5, fails inside the read rather than being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(),"cvrSpan")


  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * One shared delegate reads and writes all six flags: is_full_gsm, into_subscription, master,
   * push_to_talk_available, repeater and update_available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFullGsm")

  /**
   * Types.arrayOf gives the Array<String> type, which a plain class literal cannot express here.
   * The declared type is nullable because repeated_device accepts null.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Looks up the same String type as stringAdapter. Only the nullable declared type differs, and
   * room_id is read through it without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  /**
   * Rules for every field. An absent key leaves the default from LorvivikProtectSmokeDetector(). An
   * explicit null throws, except for repeated_device and room_id. A repeated key is read again,
   * and the last value wins.
   */
  @Suppress("UNCHECKED_CAST", "COMPLEXITY")
  public override fun fromJson(reader: JsonReader): LorvivikProtectSmokeDetector {
    // Each local stays null until its key is seen. The final apply block treats null as absent and
    // keeps the model's default.
    var behavior: HkpDeviceBehavior? = null
    var boxId: String? = null
    var cvrSpan: Int? = null
    var deviceDefinition: LorvivikProtectDeviceDefinition? = null
    var deviceId: String? = null
    var isFullGsm: Boolean? = null
    var isIntoSubscription: Boolean?  = null
    var isMaster: Boolean? = null
    var isPushToTalkAvailable: Boolean? = null
    var isRepeater: Boolean? = null
    var isUpdateAvailable: Boolean? = null
    var label: String? = null
    var mac: String? = null
    var providerId: String? = null
    var radioIdentifier: String? = null
    var repeatedDevice: Array<String>? = null
    var roomId: String? = null
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null
    // These two flags exist because null is a legal value for repeated_device and room_id. For
    // those fields a null local cannot tell "absent" apart from "explicitly null".
    var repeatedDeviceSet:  Boolean = false
    var roomIdSet:  Boolean = false

    // The input must be a JSON object. Any other token makes beginObject throw before any field is
    // read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the key and returns its index in options, or -1 when the key is not in
      // the list.
      when (reader.selectName(options)) {
        // The check turns a JSON null into a JsonDataException. Util.unexpectedNull names the
        // property, the JSON key and the reader's current path.
        0 ->{
          behavior = hkpDeviceBehaviorAdapter.fromJson(reader)
          if(behavior == null){
            throw Util.unexpectedNull("behavior", "behavior", reader)
          }
        }
        1 -> {
          boxId = stringAdapter.fromJson(reader)
          if (boxId == null) {
            throw Util.unexpectedNull("boxId", "box_id", reader)
          }
        }
        2 -> {
          cvrSpan = intAdapter.fromJson(reader)
          if (cvrSpan == null) {
            throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
          }
        }
        3 -> {
          deviceDefinition = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
          if (deviceDefinition == null) {
            throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
          }
        }
        4 -> {
          deviceId = stringAdapter.fromJson(reader)
          if (deviceId == null) {
            throw Util.unexpectedNull("deviceId", "device_id", reader)
          }
        }

        5 -> {
          isFullGsm = booleanAdapter.fromJson(reader)
          if (isFullGsm == null) {
            throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
          }
        }
        6 -> {
          isIntoSubscription = booleanAdapter.fromJson(reader)
          if (isIntoSubscription == null) {
            throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
          }
        }

        7 -> {
          isMaster = booleanAdapter.fromJson(reader)
          if (isMaster == null) {
            throw Util.unexpectedNull("isMaster", "master", reader)
          }
        }

        8 -> {
          isPushToTalkAvailable = booleanAdapter.fromJson(reader)
          if (isPushToTalkAvailable == null) {
            throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
          }
        }
        9 -> {
          isRepeater = booleanAdapter.fromJson(reader)
          if (isRepeater == null) {
            throw Util.unexpectedNull("isRepeater", "repeater", reader)
          }
        }
        10 -> {
          isUpdateAvailable = booleanAdapter.fromJson(reader)
          if (isUpdateAvailable == null) {
            throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
          }
        }
        11 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
        }
        12 -> {
          mac = stringAdapter.fromJson(reader)
          if (mac == null) {
            throw Util.unexpectedNull("mac", "mac", reader)
          }
        }
        13 -> {
          providerId = stringAdapter.fromJson(reader)
          if (providerId == null) {
            throw Util.unexpectedNull("providerId", "provider_id", reader)
          }
        }
        14 -> {
          radioIdentifier = stringAdapter.fromJson(reader)
          if (radioIdentifier == null) {
            throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
          }
        }

        15 -> {
            // No null check here, so an explicit null is stored as it is. The flag records that
            // the key was present.
            repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }

        16 -> {
          // Same pattern as repeated_device: null is kept, and roomIdSet marks the key as seen.
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }

        17 -> {
          settings = galtalorDeviceSettingsAdapter.fromJson(reader)
          if (settings == null) {
            throw Util.unexpectedNull("settings", "settings", reader)
          }
        }
        18 -> {
          siteId = stringAdapter.fromJson(reader)
          if (siteId == null) {
            throw Util.unexpectedNull("siteId", "site_id", reader)
          }
        }
        19 -> {
          lorvivikOneType = stringAdapter.fromJson(reader)
          if (lorvivikOneType == null) {
            throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
          }
        }
        20 -> {
          status = galtalorDeviceStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        21 -> {
          version = stringAdapter.fromJson(reader)

          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }
        22 -> {
          videoBackend = stringAdapter.fromJson(reader)
          if (videoBackend == null) {
            throw Util.unexpectedNull("videoBackend", "video_backend", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays. An unknown key
          // therefore never disturbs parsing of the keys after it.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Without it the reader would stay inside this object for the
    // caller.
    reader.endObject()

    // Starts from the no-argument constructor's defaults and overlays what was read. For
    // {"mac":"x"}, only mac changes and the other 22 properties keep their default values.
    return LorvivikProtectSmokeDetector().apply {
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
      // Uses the flag rather than ?:. With {"repeated_device":null} the property becomes null,
      // while a missing key leaves the default untouched.
      this.repeatedDevice =  if ( ! repeatedDeviceSet ) this.repeatedDevice else repeatedDevice
      this.roomId =  if ( ! roomIdSet ) this.roomId else roomId
      this.settings = settings ?: this.settings
      this.siteId = siteId ?: this.siteId
      this.lorvivikOneType = lorvivikOneType ?: this.lorvivikOneType
      this.status = status ?: this.status
      this.version =  version ?: this.version
      this.videoBackend = videoBackend ?: this.videoBackend
    }
  }

  /**
   * A null top-level value is rejected here. Callers that need to write null must wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: LorvivikProtectSmokeDetector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written, including those still at their defaults. The order matches
    // options, so a read-then-write round trip produces the same key set.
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

    // repeated_device and room_id go through the nullable-typed delegates, mirroring how they are
    // read in fromJson.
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

    // Closes the object opened by beginObject. The writer needs the two calls balanced before the
    // enclosing value can continue.
    writer.endObject()
  }
}
