/*
 * Converts HkpGateway objects to and from JSON objects with snake_case keys, handing each property
 * to a nested Moshi adapter chosen by its type. Reading matches each key against a fixed option
 * table by index and collects the values in locals. It then copies them onto a new HkpGateway, so
 * keys missing from the input leave that object's defaults in place. Writing emits the keys in the
 * same order as the option table. The option list, the when branches in fromJson and the name
 * calls in toJson must stay aligned whenever a property is added or renamed.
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
 * Each instance builds its nested adapters once from the supplied Moshi and holds nothing else, so
 * one instance can be reused for every HkpGateway it reads or writes.
 */
class HkpGatewayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HkpGateway>() {
  /**
   * selectName returns the position of a matched key in this list, and each position is the number
   * of the when branch in fromJson that handles it. Reordering entries without renumbering the
   * branches would route values into the wrong properties; swapping "label" and "mac", for
   * example, would store the MAC string as the label.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_integrated_siren",
      "behavior", "box_id", "cvr_span", "device_definition", "device_id", "is_full_gsm",
      "into_subscription", "master", "push_to_talk_available", "repeater", "update_available",
      "label", "mac", "provider_id", "radio_identifier", "repeated_device", "room_id", "settings",
      "site_id", "lorvivik_one_type", "status", "version", "video_backend")

  /**
   * One Boolean adapter serves all seven boolean keys. The last argument is only a property name
   * that Moshi can use in error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasIntegratedSiren")

  private val hkpDeviceBehaviorAdapter: JsonAdapter<HkpDeviceBehavior> =
      moshi.adapter(HkpDeviceBehavior::class.java, emptySet(), "behavior")

  /**
   * Shared by every string key that must not be null, including box_id, device_id, label, mac,
   * site_id and version.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "boxId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "cvrSpan")

  private val lorvivikProtectDeviceDefinitionAdapter: JsonAdapter<LorvivikProtectDeviceDefinition> =
      moshi.adapter(LorvivikProtectDeviceDefinition::class.java, emptySet(), "deviceDefinition")

  /**
   * repeated_device is the only array field. A JSON null is stored as-is.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "repeatedDevice")

  /**
   * Same lookup as stringAdapter. It is kept separate because a null result for room_id is stored
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "roomId")

  private val galtalorDeviceSettingsAdapter: JsonAdapter<GaltalorDeviceSettings> =
      moshi.adapter(GaltalorDeviceSettings::class.java, emptySet(), "settings")

  private val galtalorDeviceStatusAdapter: JsonAdapter<GaltalorDeviceStatus> =
      moshi.adapter(GaltalorDeviceStatus::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(HkpGateway)"

  /**
   * A key missing from the input is not an error here: its local stays null and the default from
   * HkpGateway() survives. Only an explicit JSON null on a non-nullable key fails.
   */
  override fun fromJson(reader: JsonReader): HkpGateway {
    // A null local means the key has not been seen yet. Only a non-null value read for that key
    // replaces it.
    var hasIntegratedSiren: Boolean? = null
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
    // Nullable fields track presence separately, since null is a valid value for them
    var repeatedDevice: Array<String>? = null
    var repeatedDeviceSet = false
    var roomId: String? = null
    var roomIdSet = false
    var settings: GaltalorDeviceSettings? = null
    var siteId: String? = null
    var lorvivikOneType: String? = null
    var status: GaltalorDeviceStatus? = null
    var version: String? = null
    var videoBackend: String? = null

    // Must be matched by endObject after the loop. beginObject throws if the next token is not the
    // start of an object.
    reader.beginObject()
    // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
              // Reading stops with the exception built by Util.unexpectedNull, which names both
              // the Kotlin property and the JSON key together with the reader's path. This lets
              // the failing field be located in the input.
              throw Util.unexpectedNull("hasIntegratedSiren", "has_integrated_siren", reader)
          } else {
            hasIntegratedSiren = _v
          }
        }
        1 -> {
          val _v = hkpDeviceBehaviorAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("behavior", "behavior", reader)
          } else {
            behavior = _v
          }
        }
        2 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("boxId", "box_id", reader)
          } else {
            boxId = _v
          }
        }
        3 -> {
          val _v = intAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("cvrSpan", "cvr_span", reader)
          } else {
            cvrSpan = _v
          }
        }
        4 -> {
          val _v = lorvivikProtectDeviceDefinitionAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("deviceDefinition", "device_definition", reader)
          } else {
            deviceDefinition = _v
          }
        }
        5 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("deviceId", "device_id", reader)
          } else {
            deviceId = _v
          }
        }
        6 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("isFullGsm", "is_full_gsm", reader)
          } else {
            isFullGsm = _v
          }
        }
        7 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("isIntoSubscription", "into_subscription", reader)
          } else {
            isIntoSubscription = _v
          }
        }
        8 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("isMaster", "master", reader)
          } else {
            isMaster = _v
          }
        }
        9 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("isPushToTalkAvailable", "push_to_talk_available", reader)
          } else {
            isPushToTalkAvailable = _v
          }
        }
        10 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("isRepeater", "repeater", reader)
          } else {
            isRepeater = _v
          }
        }
        11 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("isUpdateAvailable", "update_available", reader)
          } else {
            isUpdateAvailable = _v
          }
        }
        12 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("label", "label", reader)
          } else {
            label = _v
          }
        }
        13 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("mac", "mac", reader)
          } else {
            mac = _v
          }
        }
        14 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("providerId", "provider_id", reader)
          } else {
            providerId = _v
          }
        }
        15 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("radioIdentifier", "radio_identifier", reader)
          } else {
            radioIdentifier = _v
          }
        }
        16 -> {
          // Unlike the other branches, a null from the adapter is accepted here. The flag records
          // that the key appeared, so an explicit null can later replace the default.
          repeatedDevice = nullableArrayOfStringAdapter.fromJson(reader)
          repeatedDeviceSet = true
        }
        17 -> {
          // Handled the same way as repeated_device: {"room_id": null} sets roomIdSet to true
          // while roomId stays null.
          roomId = nullableStringAdapter.fromJson(reader)
          roomIdSet = true
        }
        18 -> {
          val _v = galtalorDeviceSettingsAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("settings", "settings", reader)
          } else {
            settings = _v
          }
        }
        19 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("siteId", "site_id", reader)
          } else {
            siteId = _v
          }
        }
        20 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("lorvivikOneType", "lorvivik_one_type", reader)
          } else {
            lorvivikOneType = _v
          }
        }
        21 -> {
          val _v = galtalorDeviceStatusAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("status", "status", reader)
          } else {
            status = _v
          }
        }
        22 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("version", "version", reader)
          } else {
            version = _v
          }
        }
        23 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
              throw Util.unexpectedNull("videoBackend", "video_backend", reader)
          } else {
            videoBackend = _v
          }
        }
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name must be skipped before its
          // value. Unknown keys and their values, including nested objects or arrays, are dropped
          // without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Without it the caller's reader would be left positioned inside
    // this object.
    reader.endObject()
    // Values are assigned onto a new instance rather than passed to a constructor. HkpGateway must
    // therefore be constructible with no arguments and have settable properties.
    return HkpGateway().apply {
      // The elvis fallback keeps the instance's own default when the key was absent. For input
      // {"cvr_span": 30}, cvrSpan becomes 30 and every other non-null property keeps the value
      // HkpGateway() gave it.
      this.hasIntegratedSiren = hasIntegratedSiren ?: this.hasIntegratedSiren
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
      // Presence flags decide here instead of null checks. If "repeated_device" is absent the
      // default stays; if it is null the property becomes null; if it is ["a"] the property
      // becomes that one-element array.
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
   * Writes each property in the order of the options list, with no check for defaults. A null
   * HkpGateway is refused rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: HkpGateway?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The object is opened only after the null check, so a refused call writes nothing to the
    // writer.
    writer.beginObject()
    writer.name("has_integrated_siren")
    booleanAdapter.toJson(writer, value_.hasIntegratedSiren)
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
    // A null array or a null roomId is passed to its nested adapter unchanged. Whether a JSON null
    // or nothing at all appears for that key depends on the writer's own settings.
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
    // Closes the object opened at the start. Without it the writer would remain inside this object
    // for whatever the caller writes next.
    writer.endObject()
  }
}
