/*
 * Reads and writes Cloud as a JSON object with the single key prefix_env. It tracks with mask0
 * whether that key appeared, then builds the object with the plain constructor, or with a cached
 * reflective defaults constructor when the key is absent.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CloudJsonAdapter(moshi: Moshi) : JsonAdapter<Cloud>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix_env")

  private val prefixEnvAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefixEnv")

  @Volatile
  private var constructorRef: Constructor<Cloud>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Cloud)"

  override fun fromJson(reader: JsonReader): Cloud {
    var prefixEnv: String? = null
    // Bit 0x1 is cleared only when prefix_env is read, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prefixEnv = prefixEnvAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Field present: use the primary constructor, otherwise the defaults constructor.
    if (mask0 == 0x00000001.inv()) {
      return Cloud(
          prefixEnv = prefixEnv
      )
    }
    // When prefix_env is absent, mask0 stays -1, so the defaults constructor applies the null
    // default. The lookup is cached in constructorRef after the first use.
    val localConstructor: Constructor<Cloud> = this.constructorRef ?:
        Cloud::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        prefixEnv,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cloud?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always named, but whether a null value appears depends on the writer's
    // serializeNulls setting.
    writer.name("prefix_env")
    prefixEnvAdapter.toJson(writer, value_.prefixEnv)
    writer.endObject()
  }
}
