/*
 * Maps RTSRemoteControl to and from a JSON object with the single key "control", decoding its
 * value through the Moshi adapter registered for RtsControl. While reading, bit 0 of a mask tracks
 * whether "control" appeared. If it did, the ordinary constructor is called; otherwise a
 * reflectively located constructor that takes the mask and a marker argument supplies the default.
 * That constructor is looked up the first time it is needed and kept in constructorRef.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RTSRemoteControlJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RTSRemoteControl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("control")

  private val controlAdapter: JsonAdapter<RtsControl?> = moshi.adapter(RtsControl::class.java,
      emptySet(), "control")

  @Volatile
  private var constructorRef: Constructor<RTSRemoteControl>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RTSRemoteControl").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RTSRemoteControl {
    var control: RtsControl? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          control = controlAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
      return RTSRemoteControl(
        control = control
      )
    } else {
      val localConstructor: Constructor<RTSRemoteControl> = this.constructorRef ?:
          RTSRemoteControl::class.java.getDeclaredConstructor(
          RtsControl::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
           ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          control,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RTSRemoteControl?) {
    
    // A null top-level value is rejected here, so callers that need null must wrap this adapter
    // with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("control")
    controlAdapter.toJson(writer, value_.control)

    writer.endObject()
  }
}
