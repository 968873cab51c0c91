/*
 * Converts LorvivikProtectGeofence to and from JSON by hand. fromJson collects each recognised key
 * into a nullable local, then copies only the ones it saw onto a freshly constructed object.
 * toJson writes all ten keys in a fixed order. One adapter per value type is shared across every
 * field of that type, and the options table links JSON names to the integer cases in fromJson.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter for LorvivikProtectGeofence. Keys missing from the JSON keep the no-argument
 * constructor's defaults.
 */
class LorvivikProtectGeofenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikProtectGeofence>() {
  /**
   * selectName returns the index into this list, so the order must match the numbered branches in
   * fromJson; reordering would map keys to the wrong fields without any error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fob_deactivation_status",
      "trigger_enter", "trigger_exit", "use_fob_monitoring", "latitude", "location_phone_id",
      "longitude", "radius", "site_id", "user_id")

  /**
   * The last argument only labels the field in error messages; this adapter also serves siteId and
   * userId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fobDeactivationStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isTriggerEnter")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "latitude")

  /**
   * Unlike stringAdapter, this one accepts a JSON null and returns null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "locationPhoneId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "radius")

  override fun fromJson(reader: JsonReader): LorvivikProtectGeofence {
    reader.beginObject()
    var fobDeactivationStatus: String? = null
    var isTriggerEnter: Boolean? = null
    var isTriggerExit: Boolean? = null
    var isUseFobMonitoring: Boolean? = null
    var latitude: Double? = null
    var locationPhoneId: String? = null
    // location_phone_id may legitimately be null, so its presence is tracked separately
    var locationPhoneIdSet = false
    var longitude: Double? = null
    var radius: Int? = null
    var siteId: String? = null
    var userId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null field throws, whereas an absent key falls back to
        // the default.
        0 -> fobDeactivationStatus = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fobDeactivationStatus", "fob_deactivation_status", reader)
        1 -> isTriggerEnter = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isTriggerEnter", "trigger_enter", reader)
        2 -> isTriggerExit = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isTriggerExit", "trigger_exit", reader)
        3 -> isUseFobMonitoring = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isUseFobMonitoring", "use_fob_monitoring", reader)
        4 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        5 -> {
          locationPhoneId = nullableStringAdapter.fromJson(reader)
          locationPhoneIdSet = true
        }
        6 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        7 -> radius = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("radius", "radius", reader)
        8 -> siteId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("siteId", "site_id", reader)
        9 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "user_id", reader)
      }
    }
    reader.endObject()
    // Example: {"site_id":"A","radius":80} yields siteId "A", radius 80, coordinates 0.0, both
    // triggers false and status "missing.fob".
    val result = LorvivikProtectGeofence()
    result.fobDeactivationStatus = fobDeactivationStatus ?: result.fobDeactivationStatus
    result.isTriggerEnter = isTriggerEnter ?: result.isTriggerEnter
    result.isTriggerExit = isTriggerExit ?: result.isTriggerExit
    result.isUseFobMonitoring = isUseFobMonitoring ?: result.isUseFobMonitoring
    result.latitude = latitude ?: result.latitude
    // A present null overwrites the field, while an absent key keeps the default null; the flag is
    // what tells these two cases apart.
    result.locationPhoneId = if (locationPhoneIdSet) locationPhoneId else result.locationPhoneId
    result.longitude = longitude ?: result.longitude
    result.radius = radius ?: result.radius
    result.siteId = siteId ?: result.siteId
    result.userId = userId ?: result.userId
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LorvivikProtectGeofence?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Because every key is written, fromJson reading this output never falls back to defaults.
    writer.beginObject()
    writer.name("fob_deactivation_status")
    stringAdapter.toJson(writer, value_.fobDeactivationStatus)
    writer.name("trigger_enter")
    booleanAdapter.toJson(writer, value_.isTriggerEnter)
    writer.name("trigger_exit")
    booleanAdapter.toJson(writer, value_.isTriggerExit)
    writer.name("use_fob_monitoring")
    booleanAdapter.toJson(writer, value_.isUseFobMonitoring)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("location_phone_id")
    // This is the only key that may be written as null, so reading the output back keeps a null
    // id.
    nullableStringAdapter.toJson(writer, value_.locationPhoneId)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("radius")
    intAdapter.toJson(writer, value_.radius)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  /**
   * 47 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LorvivikProtectGeofence").append(')')
  }
}
