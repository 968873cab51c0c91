/*
 * Converts an ApiParamAddInstaller to and from a JSON object with one required string member,
 * email. Reading scans each name against the prepared options, skips unknown members, and builds
 * the value only after the object closes. Writing always emits email.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiParamAddInstallerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiParamAddInstaller>() {
  /**
   * selectName returns index 0 of this table for the email name, which matches the 0 branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(ApiParamAddInstaller)"

  override fun fromJson(reader: JsonReader): ApiParamAddInstaller {
    reader.beginObject()
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here instead of leaving email unset.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If email never appeared, as in input {}, this throws a missing-property error.
    return ApiParamAddInstaller(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiParamAddInstaller?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
