/*
 * Converts VideoProvider objects to and from JSON objects with the keys access_token, error,
 * provider and refresh_token. Each value is handed to an adapter obtained from the supplied Moshi
 * instance at construction. fromJson collects the values into locals, then copies them onto a
 * freshly constructed VideoProvider, so any absent key keeps whatever that constructor set. toJson
 * writes all four keys in a fixed order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoProviderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoProvider>() {
  /**
   * selectName returns the position of a matched key in this list, so this order fixes the branch
   * numbers 0 to 3 in fromJson; unmatched keys yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "error",
      "provider", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val nullableErrorAdapter: JsonAdapter<VideoProvider.Error?> =
      moshi.adapter(VideoProvider.Error::class.java, emptySet(), "error")

  private val nullableProviderAdapter: JsonAdapter<VideoProvider.Provider?> =
      moshi.adapter(VideoProvider.Provider::class.java, emptySet(), "provider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  override fun toString(): String = "GeneratedJsonAdapter(VideoProvider)"

  override fun fromJson(reader: JsonReader): VideoProvider {
    var accessToken: String? = null
    var error: VideoProvider.Error? = null
    // The _set flags tell an explicit JSON null apart from a missing key: a null with its flag set
    // overwrites the field, while an unset flag keeps the constructor's value.
    var error_set: Boolean = false
    var provider: VideoProvider.Provider? = null
    var provider_set: Boolean = false
    var refreshToken: String? = null
    var refreshToken_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // access_token is non-nullable, so an explicit null throws a JsonDataException naming
          // both the property and the JSON key.
          accessToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accessToken", "access_token", reader)
        }
        1 -> {
          error = nullableErrorAdapter.fromJson(reader)
          error_set = true
        }
        2 -> {
          provider = nullableProviderAdapter.fromJson(reader)
          provider_set = true
        }
        3 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          refreshToken_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoProvider().apply {
      // accessToken can only be null here when the key was missing, so this fallback never
      // discards a value that was read.
      this.accessToken = accessToken ?: this.accessToken
      this.error = if (error_set) error else this.error
      this.provider = if (provider_set) provider else this.provider
      this.refreshToken = if (refreshToken_set) refreshToken else this.refreshToken
    }
  }

  override fun toJson(writer: JsonWriter, value: VideoProvider?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value.error)
    writer.name("provider")
    nullableProviderAdapter.toJson(writer, value.provider)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
