/*
 * Reads and writes LorvivikProtectDeviceDefinition as a JSON object with keys
 * device_definition_id, label and type, all handled by a single string adapter. fromJson collects
 * values into locals, where null means the key was absent, then sets only the present ones on a
 * fresh instance. toJson writes the three keys in the same order as options.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LorvivikProtectDeviceDefinitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikProtectDeviceDefinition>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, matching the when branches. Reordering
   * one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_definition_id", "label",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceDefinitionId")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LorvivikProtectDeviceDefinition").append(')')
    }

  override fun fromJson(reader: JsonReader): LorvivikProtectDeviceDefinition {
    var deviceDefinitionId: String? = null
    var label: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // All three fields reject an explicit JSON null with an exception naming the property and
        // the key. A missing key leaves the default from LorvivikProtectDeviceDefinition().
        0 -> deviceDefinitionId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("deviceDefinitionId", "device_definition_id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well as the name leaves the reader at the next key, so extra
            // fields do not break parsing.
            reader.skipValue()
            }
      }
    }
    reader.endObject()
    val result = LorvivikProtectDeviceDefinition().apply {
      if (deviceDefinitionId != null) {
      this.deviceDefinitionId = deviceDefinitionId
      }
      if (label != null) {
      this.label = label
      }
      if (type != null) {
      this.type = type
      }
    }
    return result 
  }

  override fun toJson(writer: JsonWriter, value: LorvivikProtectDeviceDefinition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow options order, so output from toJson read back through fromJson restores all
    // three fields.
    writer.beginObject()
    writer.name("device_definition_id")
    stringAdapter.toJson(writer, value.deviceDefinitionId)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
