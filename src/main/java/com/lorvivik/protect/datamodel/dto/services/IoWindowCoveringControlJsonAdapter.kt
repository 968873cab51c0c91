/*
 * Converts IoWindowCoveringControl to and from a JSON object with one "control" key, whose value
 * is parsed by a Moshi adapter for MoveControl. fromJson skips unknown keys and clears bit 0 of
 * mask0 when "control" is read. When the key is missing, it builds the object through a reflective
 * constructor that takes the mask, cached in constructorRef. toJson writes the single key back.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IoWindowCoveringControlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IoWindowCoveringControl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("control")

    private val nullableMoveControlAdapter: JsonAdapter<MoveControl?> =
            moshi.adapter(MoveControl::class.java, emptySet(), "control")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("IoWindowCoveringControl").append(')')
    }

    override fun fromJson(reader: JsonReader): IoWindowCoveringControl {
        // The mask starts as all ones. 0xfffffffe below means "control" was read, even with a null
        // value; a repeated key keeps the last value.
        var mask0 = -1
        var control: MoveControl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    control = nullableMoveControlAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // Constructor invocation avoided as all arguments are assigned
            @Suppress("UNCHECKED_CAST")
            IoWindowCoveringControl(
                control = control
            )
        } else {
            // Reached only for an object without "control". Bit 0 still set tells the constructor
            // to use the default, null, and the trailing marker is passed as null.
            val localConstructor: Constructor<IoWindowCoveringControl> = this.constructorRef ?:
                    IoWindowCoveringControl::class.java.getDeclaredConstructor(MoveControl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                              this@IoWindowCoveringControlJsonAdapter.constructorRef = it
                            }
            localConstructor.newInstance(
                control,
                mask0,
                null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<IoWindowCoveringControl>? = null

    override fun toJson(writer: JsonWriter, value_: IoWindowCoveringControl?) {
        // A null value is rejected; nullSafe() is needed to write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("control")
        nullableMoveControlAdapter.toJson(writer, value_.control)
        writer.endObject()
    }
}
