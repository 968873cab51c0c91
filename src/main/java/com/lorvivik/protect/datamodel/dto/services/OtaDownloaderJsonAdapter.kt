/*
 * Reads and writes OtaDownloader as a JSON object with six snake_case keys. fromJson dispatches
 * each key by its index in the option list to a shared Boolean, Int or String adapter and clears
 * one mask bit per key seen. The final mask decides whether to call the plain constructor or the
 * reflectively found default-argument constructor, which is cached after first use. toJson emits
 * the six names in declaration order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtaDownloaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtaDownloader>() {
  /**
   * The index of each name in this list is what selectName returns, and the branch numbers and
   * mask bits depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "enabled", "sha_device_type", "device_installed_index", "progress", "last_request",
    "device_id"
  )

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    emptySet(), "enabled"
  )

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(), "shaDeviceType"
    )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "deviceId"
  )

  @Volatile
  private var constructorCache: Constructor<OtaDownloader>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OtaDownloader)"

  override fun fromJson(reader: JsonReader): OtaDownloader {
    var enabled: Boolean? = null
    var shaDeviceType: Int? = null
    var deviceInstalledIndex: Int? = null
    var progress: Int? = null
    var lastRequest: Int? = null
    var deviceId: String? = null
    // Starts with all bits set. Each key read clears bit 1 shl index, so any bits still set mark
    // fields that should take their default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys yield -1 and are skipped together with their value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          shaDeviceType = intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          deviceInstalledIndex = intAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          progress = intAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          lastRequest = intAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          deviceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 has its low six bits clear, so the test holds only when all six keys appeared. If
    // only progress and device_id were read, mask0 = -1 and ~8 and ~32 = 0xFFFFFFD7, and the
    // reflective path runs.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      // All parameters have defaults
      return OtaDownloader(
      enabled,
      shaDeviceType,
      deviceInstalledIndex,
      progress,
      lastRequest,
      deviceId,
    )
    }

    val constructor = this.constructorCache ?: OtaDownloader::class.java.getDeclaredConstructor(
      Boolean::class.javaObjectType,
      Int::class.javaObjectType,
      Int::class.javaObjectType,
      Int::class.javaObjectType,
      Int::class.javaObjectType,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorCache = it }
    // The arguments follow the constructor signature above: six values, then the mask, then null
    // for the marker parameter.
    return constructor.newInstance(
      enabled,
      shaDeviceType,
      deviceInstalledIndex,
      progress,
      lastRequest,
      deviceId,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtaDownloader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("sha_device_type")
    intAdapter.toJson(writer, value_.shaDeviceType)
    writer.name("device_installed_index")
    intAdapter.toJson(writer, value_.deviceInstalledIndex)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("last_request")
    intAdapter.toJson(writer, value_.lastRequest)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
