/*
 * Converts GaltalorServiceV2ProConfig to and from JSON with the keys configuration and error. The
 * two fields treat null differently: configuration accepts an explicit JSON null and records in a
 * bit flag that its key was seen, while error rejects null through Util.unexpectedNull. Absent
 * keys leave the defaults set by the no-argument constructor.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GaltalorServiceV2ProConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GaltalorServiceV2ProConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configuration", "error")

  private val nullableGaltalorServiceV2ProConfigurationAdapter: JsonAdapter<GaltalorServiceV2ProConfiguration?>
      = moshi.adapter(GaltalorServiceV2ProConfiguration::class.java, emptySet(), "configuration")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "error")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MyfoxServiceV2ProConfig").append(')') }

  override fun fromJson(reader: JsonReader): GaltalorServiceV2ProConfig {
    var configuration: GaltalorServiceV2ProConfiguration? = null
    var error: List<String>? = null
    // Bit n is set once the key at options position n has been read, so a null that was read can
    // be told apart from a missing key; only bit 0 is used here.
    var _objectsDone = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          configuration = nullableGaltalorServiceV2ProConfigurationAdapter.fromJson(reader)
          _objectsDone = _objectsDone or (1 shl 0)
        }
        1 -> {
          error = listOfStringAdapter.fromJson(reader)
          if (error == null) {
            throw Util.unexpectedNull("error", "error", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return GaltalorServiceV2ProConfig().also {
      // Example: {"configuration": null} sets bit 0, so configuration becomes null; {} leaves the
      // bit clear and keeps the default.
      it.configuration = if (_objectsDone.and(0b1) == 0) it.configuration else configuration
      // A read error list is never null at this point, so ?: keeps the empty default only when the
      // key is absent.
      it.error = error ?: it.error
    }
  }

  override fun toJson(writer: JsonWriter, value: GaltalorServiceV2ProConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configuration")
    nullableGaltalorServiceV2ProConfigurationAdapter.toJson(writer, value.configuration)
    writer.name("error")
    listOfStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
