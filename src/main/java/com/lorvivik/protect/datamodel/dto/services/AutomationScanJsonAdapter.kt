/*
 * Converts AutomationScan to and from JSON with Moshi, using shared delegate adapters for the
 * Boolean, Int and AutomationType properties. fromJson clears one mask bit per recognised key.
 * When all five keys were present, it uses the primary constructor. Otherwise it uses the cached
 * default-arguments constructor and passes the mask, so absent properties get their null defaults.
 * toJson writes all five keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AutomationScanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutomationScan>() {
  /**
   * Index order must match the when branches and mask bits, from start at 0 to done at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "delay", "timeout",
      "type", "done")

  /**
   * Used for both start and done.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "start")

  /**
   * Used for both delay and timeout.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "delay")

  private val typeAdapter: JsonAdapter<AutomationType?> =
      moshi.adapter(AutomationType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<AutomationScan>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AutomationScan").append(')') }


  override fun fromJson(reader: JsonReader): AutomationScan {
    var start: Boolean? = null
    var delay: Int? = null
    var timeout: Int? = null
    var type: AutomationType? = null
    var done: Boolean? = null
    // Key index n clears bit n, so the five low bits show which keys were present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          start = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          delay = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          timeout = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          done = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five keys were read. With only
    // "delay" and "done" present, mask0 is 0xffffffed and the default-arguments path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AutomationScan(
          start,
          delay,
          timeout,
          type,
          done)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazy-init)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AutomationScan> = constructorRef ?:
          AutomationScan::class.java.getDeclaredConstructor(
                  Boolean::class.javaObjectType,
                  Int::class.javaObjectType,
                  Int::class.javaObjectType,
                  AutomationType::class.java,
                  Boolean::class.javaObjectType,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
              }
      // Set bits in mask0 make the matching parameters take their null defaults; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          start,
          delay,
          timeout,
          type,
          done,
          mask0,
          null)
    }
  }

  /**
   * A null value throws NullPointerException; null properties are passed to the writer as null
   * values.
   */
  override fun toJson(writer: JsonWriter, value: AutomationScan?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    booleanAdapter.toJson(writer, value.start)
    writer.name("delay")
    integerAdapter.toJson(writer, value.delay)
    writer.name("timeout")
    integerAdapter.toJson(writer, value.timeout)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("done")
    booleanAdapter.toJson(writer, value.done)
    writer.endObject()
  }
}
