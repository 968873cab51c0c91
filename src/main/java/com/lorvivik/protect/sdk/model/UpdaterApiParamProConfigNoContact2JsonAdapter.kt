/*
 * Reads and writes UpdaterApiParamProConfigNoContact2, whose one contact2 key is typed as Gson's
 * JsonNull and read through a nullable Moshi adapter for that class. fromJson skips other keys and
 * uses a presence flag, so a contact2 key overrides the instance default even when its value reads
 * as null. toJson always names contact2.
 */
package com.lorvivik.protect.sdk.model

import com.google.gson.JsonNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdaterApiParamProConfigNoContact2JsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdaterApiParamProConfigNoContact2>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contact2")

  private
  val nullableJsonNullAdapter: JsonAdapter<JsonNull?> =
      moshi.adapter(JsonNull::class.java, emptySet(), "contact2")

  override fun toString(): String = "GeneratedJsonAdapter(UpdaterApiParamProConfigNoContact2)"

  override fun fromJson(reader: JsonReader): UpdaterApiParamProConfigNoContact2 {
    var contact2: JsonNull? = null
    // Set as soon as the key is seen, so {"contact2": null} replaces the default with null while
    // {} keeps whatever the no-arg constructor gives.
    var contact2Set: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          contact2 = this.nullableJsonNullAdapter.fromJson(reader)
          contact2Set = 0b1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UpdaterApiParamProConfigNoContact2()
    result.contact2 = if (contact2Set == 0) result.contact2 else contact2
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UpdaterApiParamProConfigNoContact2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact2")
    this.nullableJsonNullAdapter.toJson(writer, value_.contact2)
    writer.endObject()
  }
}
