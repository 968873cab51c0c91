/*
 * Reads and writes UpdaterApiParamProConfigContact1, a wrapper whose single contact1 key is
 * required and non-null. Parsing hands the contact object to Moshi's adapter for
 * GaltalorServiceV2SotelContact and skips every other key. Serialization writes just that one key.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdaterApiParamProConfigContact1JsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdaterApiParamProConfigContact1>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contact1")

  private
  val galtalorServiceV2SotelContactAdapter: JsonAdapter<GaltalorServiceV2SotelContact> =
      moshi.adapter(GaltalorServiceV2SotelContact::class.java, emptySet(), "contact1")

  override fun toString(): String = "GeneratedJsonAdapter(UpdaterApiParamProConfigContact1)"

  override fun fromJson(reader: JsonReader): UpdaterApiParamProConfigContact1 {
    // Stays null only if contact1 never appeared, and the constructor call after the loop turns
    // that case into an error.
    var contact1: GaltalorServiceV2SotelContact? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null fails here at once with unexpectedNull, while a missing key is caught
        // after the loop by missingProperty; both throw JsonDataException.
        0 -> contact1 = this.galtalorServiceV2SotelContactAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contact1", "contact1", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdaterApiParamProConfigContact1(
        contact1 = contact1 ?: throw Util.missingProperty("contact1", "contact1", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdaterApiParamProConfigContact1?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact1")
    this.galtalorServiceV2SotelContactAdapter.toJson(writer, value_.contact1)
    writer.endObject()
  }
}
