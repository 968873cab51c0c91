/*
 * Reads and writes UpdaterApiParamProConfig as an object with one authorized_profiles list of
 * strings. The list adapter is obtained through the MoshiAdapters helper for the parameterized
 * List<String> type. fromJson skips unknown keys and applies the list to a default-constructed
 * instance. toJson always writes the list.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import app.json.MoshiAdapters

class UpdaterApiParamProConfigJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdaterApiParamProConfig>() {

  private val options: JsonReader.Options = JsonReader.Options.of("authorized_profiles")

  private
  val listOfStringAdapter: JsonAdapter<List<String>> =
      MoshiAdapters.adapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
          "authorizedProfiles", "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"authorizedProfiles\")")

  override fun toString(): String = "GeneratedJsonAdapter(UpdaterApiParamProConfig)"

  override fun fromJson(reader: JsonReader): UpdaterApiParamProConfig {
    // Null here means only that the key was absent, since the branch below never stores null.
    var authorizedProfiles: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for authorized_profiles is rejected with unexpectedNull rather than treated
        // as absent.
        0 -> authorizedProfiles = this.listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authorizedProfiles", "authorized_profiles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UpdaterApiParamProConfig()
    // An absent key keeps the empty default list, so {} yields authorizedProfiles equal to an
    // empty list rather than null.
    result.authorizedProfiles = authorizedProfiles ?: result.authorizedProfiles
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UpdaterApiParamProConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorized_profiles")
    this.listOfStringAdapter.toJson(writer, value_.authorizedProfiles)
    writer.endObject()
  }
}
