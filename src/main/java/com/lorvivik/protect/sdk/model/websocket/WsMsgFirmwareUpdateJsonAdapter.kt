/*
 * Converts JSON firmware-update progress messages to and from WsMsgFirmwareUpdate objects, using
 * Moshi's String and Int adapters. Reading maps each recognised key to its branch by index, holds
 * values in locals, and then applies the present values onto a default-constructed object. A JSON
 * null for any recognised key stops the read with an error, while unrecognised keys are skipped.
 * Writing always emits all seven keys in one fixed order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WsMsgFirmwareUpdateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WsMsgFirmwareUpdate>() {
  /**
   * selectName returns a position in this list, so "progress" is 1 and "site_id" is 6. The
   * branches below must use the same numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_definition_id",
      "progress", "remaining", "total", "device_id", "key", "site_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device_definition_id")

  /**
   * The same Int adapter reads and writes progress, remaining and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")

  public override fun fromJson(reader: JsonReader): WsMsgFirmwareUpdate {
    var device_definition_id: String? = null
    var progress: Int? = null
    var remaining: Int? = null
    var total: Int? = null
    var deviceId: String? = null
    var key: String? = null
    var siteId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The local variable and the model property both keep the snake_case name
        // "device_definition_id", unlike the camelCase names of the other fields.
        0 -> device_definition_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("device_definition_id", "device_definition_id", reader)
        1 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
            "progress", reader)
        2 -> remaining = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remaining",
            "remaining", reader)
        3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        5 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        6 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as a whole, so nested objects or arrays under an unknown key are
          // consumed too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys keep the constructor's defaults. For example, {"progress": 40} changes progress
    // to 40 and leaves remaining and total as constructed.
    return WsMsgFirmwareUpdate().apply {
      this.device_definition_id = device_definition_id ?: this.device_definition_id
      this.progress = progress ?: this.progress
      this.remaining = remaining ?: this.remaining
      this.total = total ?: this.total
      this.deviceId = deviceId ?: this.deviceId
      this.key = key ?: this.key
      this.siteId = siteId ?: this.siteId
    }
  }

  /**
   * Writing a null model throws here; JSON null output needs this adapter wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: WsMsgFirmwareUpdate?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_definition_id")
    stringAdapter.toJson(writer, value_.device_definition_id)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("remaining")
    intAdapter.toJson(writer, value_.remaining)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(WsMsgFirmwareUpdate)"
}
