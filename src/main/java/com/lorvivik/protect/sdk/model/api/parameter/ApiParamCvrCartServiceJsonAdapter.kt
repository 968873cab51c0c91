/*
 * Converts ApiParamCvrCartService to and from a JSON object with two optional members: camera_ids,
 * a nullable list of strings, and selected, a boolean. Reading gathers the members it sees into
 * locals, then applies only those onto a default-constructed object. Writing always emits both,
 * and camera_ids is written as null when the list is null.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiParamCvrCartServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiParamCvrCartService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("camera_ids",
      "selected")

  /**
   * The parameterized type tells Moshi the element type is String, and this adapter accepts an
   * explicit null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cameraIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamCvrCartService)"

  override fun fromJson(reader: JsonReader): ApiParamCvrCartService {
    reader.beginObject()
    var cameraIds: List<String>? = null
    // A flag is needed because null is a legal camera_ids value, so it separates "camera_ids":
    // null from an absent member.
    var cameraIdsSet: Boolean = false
    var isSelected: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cameraIds = nullableListOfStringAdapter.fromJson(reader)
          cameraIdsSet = true
        }
        1 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "selected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiParamCvrCartService().apply {
      // With {"camera_ids":null} the flag is true and cameraIds becomes null. With {} the
      // constructor's default stays.
      this.cameraIds = if (cameraIdsSet) cameraIds else this.cameraIds
      // selected can never be null at this point, so a plain elvis fallback is enough.
      this.isSelected = isSelected ?: this.isSelected
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamCvrCartService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("camera_ids")
    nullableListOfStringAdapter.toJson(writer, value_.cameraIds)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
