/*
 * Converts Code to and from a JSON object with keys index, hashed_code and is_enabled. fromJson
 * fills locals in any key order and records the keys it sees in mask0. It then uses the plain
 * constructor when all three were read, and otherwise uses Kotlin's defaults constructor, found by
 * reflection once and kept in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CodeJsonAdapter(moshi: Moshi) : JsonAdapter<Code>() {
  /**
   * Positions in this list match the when branches in fromJson and the bits 0x1, 0x2 and 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "hashed_code",
      "is_enabled")

  private val indexAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  private val hashedCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hashedCode")

  private val isEnabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnabled")

  @Volatile
  private var constructorRef: Constructor<Code>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Code)"

  override fun fromJson(reader: JsonReader): Code {
    var index: Int? = null
    var hashedCode: String? = null
    var isEnabled: Boolean? = null
    // Starts at -1, and each key seen clears its bit. With all three present, mask0 is ~0x7, which
    // is -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          index = indexAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          hashedCode = hashedCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          isEnabled = isEnabledAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields present: use the primary constructor, otherwise the defaults constructor.
    if (mask0 == 0x00000007.inv()) {
      return Code(
          index = index,
          hashedCode = hashedCode,
          isEnabled = isEnabled
      )
    }
    // The defaults constructor's signature is the three field types, an int mask and the marker
    // class from Util.
    val localConstructor: Constructor<Code> = this.constructorRef ?:
        Code::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // If only hashed_code was read, mask0 is -3, so index and isEnabled take their null defaults.
    return localConstructor.newInstance(
        index,
        hashedCode,
        isEnabled,
        mask0,
        null
    )
  }

  /**
   * A null value throws; callers needing null output use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Code?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    indexAdapter.toJson(writer, value_.index)

    writer.name("hashed_code")
    hashedCodeAdapter.toJson(writer, value_.hashedCode)

    writer.name("is_enabled")
    isEnabledAdapter.toJson(writer, value_.isEnabled)

    writer.endObject()
  }
}
