/*
 * Converts ApiParamMountType to and from a JSON object with one required member, mounting_method,
 * whose value is a LorvivikDeviceMountType. Reading and writing that value are delegated to the
 * adapter Moshi supplies for that type, so its JSON form is decided there. Unknown members are
 * skipped.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamMountTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiParamMountType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mounting_method")

  /**
   * The final argument names the property for error context in this lookup.
   */
  private val lorvivikDeviceMountTypeAdapter: JsonAdapter<LorvivikDeviceMountType> =
      moshi.adapter(LorvivikDeviceMountType::class.java, emptySet(), "mountType")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamMountType)"

  override fun fromJson(reader: JsonReader): ApiParamMountType {
    reader.beginObject()
    var mountType: LorvivikDeviceMountType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the delegate returns null, for example for a JSON null, this throws an
          // unexpectedNull error that names both the property and the JSON key.
          mountType = lorvivikDeviceMountTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("mountType", "mounting_method", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing mounting_method member, as in {}, fails here after the object has been closed.
    return ApiParamMountType(
        mountType = mountType ?: throw Util.missingProperty("mountType", "mounting_method", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamMountType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written as mounting_method, not mountType, matching the options used for reading.
    writer.name("mounting_method")
    lorvivikDeviceMountTypeAdapter.toJson(writer, value_.mountType)
    writer.endObject()
  }
}
