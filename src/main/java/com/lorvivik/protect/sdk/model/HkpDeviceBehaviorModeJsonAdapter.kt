/*
 * Converts an HkpDeviceBehaviorMode to and from a JSON object with four boolean keys. fromJson
 * records each value it sees in a nullable local, where null means the key was not seen. It then
 * builds an instance with the no-argument constructor and copies in only the values that were
 * seen. toJson writes the properties back under the same snake_case names.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HkpDeviceBehaviorModeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HkpDeviceBehaviorMode>() {
  /**
   * Names are matched by position, so indices 0 to 3 in fromJson must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chime", "deterrence",
      "enabled", "indoor_siren_enabled_on_outdoor_detection")

  /**
   * One adapter serves all four fields, since each is a plain Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "chime")

  override fun fromJson(reader: JsonReader): HkpDeviceBehaviorMode {
    // These locals stay null until their key is read, which lets the copy step below tell a
    // missing key apart from a false value.
    var chime: Boolean? = null
    var deterrence: Boolean? = null
    var enabled: Boolean? = null
    var indoorSiren: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four keys aborts the read with an exception rather than
        // yielding a default.
        0 -> chime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chime", "chime",
            reader)
        1 -> deterrence = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deterrence", "deterrence", reader)
        2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        // The local is named indoorSiren, but the error reports the JSON name for both the
        // property and the key, matching the property's own name.
        3 -> indoorSiren = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "indoor_siren_enabled_on_outdoor_detection", "indoor_siren_enabled_on_outdoor_detection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are skipped, so {"chime":true,"volume":3} sets chime and ignores volume. If
          // a key repeats, its last value wins.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = HkpDeviceBehaviorMode()
    // An absent key keeps the constructor default. For example, {"enabled":false} changes only
    // enabled and leaves chime, deterrence and the siren flag as constructed.
    result.chime = chime ?: result.chime
    result.deterrence = deterrence ?: result.deterrence
    result.enabled = enabled ?: result.enabled
    result.indoor_siren_enabled_on_outdoor_detection = indoorSiren ?: result.indoor_siren_enabled_on_outdoor_detection
    return result
  }

  /**
   * Always writes all four keys, including values never set from JSON.
   */
  override fun toJson(writer: JsonWriter, value_: HkpDeviceBehaviorMode?) {
    // The adapter is not null-safe by itself, so callers that may pass null must use a wrapped
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chime")
    booleanAdapter.toJson(writer, value_.chime)
    writer.name("deterrence")
    booleanAdapter.toJson(writer, value_.deterrence)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("indoor_siren_enabled_on_outdoor_detection")
    booleanAdapter.toJson(writer, value_.indoor_siren_enabled_on_outdoor_detection)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HkpDeviceBehaviorMode)"
}
