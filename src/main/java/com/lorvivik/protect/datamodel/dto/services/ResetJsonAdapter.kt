/*
 * Converts Reset to and from a JSON object with the keys state and requested_state. fromJson reads
 * the keys in any order and records in a bit mask which ones appeared. It then picks a constructor
 * based on that mask. toJson writes both keys back in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Reset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state",
      "requested_state")

  private val stateAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "state")

  /**
   * A reflective handle to the default-arguments constructor, looked up on the first partial
   * object and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<Reset>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"Reset"})"

  override fun fromJson(reader: JsonReader): Reset {
    var result0: Boolean? = null
    var result1: Boolean? = null
    // Each known key clears its bit: bit 0 for state and bit 1 for requested_state. A bit that is
    // still set tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // state
          result0 = stateAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // requested_state
          result1 = stateAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys were seen, the mask is 0xfffffffc and the plain constructor runs. If only state
    // was present, the mask is 0xfffffffe and the reflective path is taken.
    if (mask0 == 0xfffffffc.toInt()) {
      return Reset(
          result0,
          result1
      )
    }
    val localConstructor = constructorRef ?:
        Reset::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(result0, result1, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Reset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("requested_state")
    stateAdapter.toJson(writer, value_.requestedState)
    writer.endObject()
  }
}
