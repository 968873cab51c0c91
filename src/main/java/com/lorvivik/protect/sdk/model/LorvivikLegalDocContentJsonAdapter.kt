/*
 * Converts LorvivikLegalDocContent to and from a JSON object with keys id, language, summary and
 * url, using one nullable string adapter for all four. Reading collects values into locals with a
 * per-field flag, then copies only the keys seen onto a fresh instance. Writing emits the four
 * keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LorvivikLegalDocContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LorvivikLegalDocContent>() {
  /**
   * Positions in this list are the indices selectName returns, so the key order here must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "language", "summary",
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LorvivikLegalDocContent").append(')')
    }

  override fun fromJson(reader: JsonReader): LorvivikLegalDocContent {
    var id: String? = null
    var language: String? = null
    var summary: String? = null
    var url: String? = null
    // The _set flags tell a missing key apart from an explicit JSON null. A missing key keeps the
    // value from LorvivikLegalDocContent(). An explicit null assigns null.
    var id_set = false
    var language_set = false
    var summary_set = false
    var url_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options, for example a key "title", which is then
      // dropped along with its value.
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            id_set = true
            }
        1 -> {
            language = nullableStringAdapter.fromJson(reader)
            language_set = true
            }
        2 -> {
            summary = nullableStringAdapter.fromJson(reader)
            summary_set = true
            }
        3 -> {
            url = nullableStringAdapter.fromJson(reader)
            url_set = true
            }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Starting from the no-arg constructor means a field whose key never appeared keeps that
    // constructor's value.
    val result = LorvivikLegalDocContent().apply {
      if (id_set) {
      this.id = id
      }
      if (language_set) {
      this.language = language
      }
      if (summary_set) {
      this.summary = summary
      }
      if (url_set) {
      this.url = url
      }
    }
    return result 
  }

  override fun toJson(writer: JsonWriter, value: LorvivikLegalDocContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order. Null fields go through the nullable adapter, so a partly
    // empty instance is written without an exception.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
