/*
 * Converts an IloIncludedDevices to and from a JSON object holding an integer count and a string
 * device_definition_id. fromJson reads known keys into nullable locals and skips others, then
 * builds an instance with the no-argument constructor and overwrites only the fields that were
 * present. toJson writes both keys back.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IloIncludedDevicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IloIncludedDevices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "device_definition_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceDefinitionId")

  override fun fromJson(reader: JsonReader): IloIncludedDevices {
    var count: Int? = null
    var deviceDefinitionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is count and 1 is device_definition_id, following the order in options. A JSON
        // null or a non-integer count such as 1.5 ends the read with an exception.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> deviceDefinitionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceDefinitionId", "device_definition_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed together with their values so that the loop can go on
          // to the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = IloIncludedDevices()
    // An absent key leaves the constructor default. For example, {"device_definition_id":"x"}
    // keeps the default count.
    result.count = count ?: result.count
    result.deviceDefinitionId = deviceDefinitionId ?: result.deviceDefinitionId
    return result
  }

  override fun toJson(writer: JsonWriter, value_: IloIncludedDevices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, count first, using the snake_case names that fromJson expects.
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("device_definition_id")
    stringAdapter.toJson(writer, value_.deviceDefinitionId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IloIncludedDevices)"
}
