/*
 * Reads and writes UpdaterApiParamProConfigContact2, whose only key, contact2, is optional and
 * nullable. Other keys are skipped on read. The contact2 value is passed straight to the
 * constructor, so a missing key and an explicit null both produce a null contact2. On write the
 * key is always named.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdaterApiParamProConfigContact2JsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdaterApiParamProConfigContact2>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contact2")

  private
  /**
   * Unlike the contact1 adapter, this one is nullable, so a JSON null value does not throw.
   */
  val nullableGaltalorServiceV2SotelContactAdapter: JsonAdapter<GaltalorServiceV2SotelContact?> =
      moshi.adapter(GaltalorServiceV2SotelContact::class.java, emptySet(), "contact2")

  override fun toString(): String = "GeneratedJsonAdapter(UpdaterApiParamProConfigContact2)"

  override fun fromJson(reader: JsonReader): UpdaterApiParamProConfigContact2 {
    var contact2: GaltalorServiceV2SotelContact? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> contact2 = this.nullableGaltalorServiceV2SotelContactAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No default or presence flag is involved, so {} and {"contact2": null} give identical
    // objects.
    return UpdaterApiParamProConfigContact2(
        contact2 = contact2
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdaterApiParamProConfigContact2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact2")
    this.nullableGaltalorServiceV2SotelContactAdapter.toJson(writer, value_.contact2)
    writer.endObject()
  }
}
