/*
 * Reads and writes Identify as a JSON object whose only known key is "identify", delegating the
 * value to a Moshi Boolean adapter. fromJson walks the object, skips any other key, and records in
 * a bit mask whether "identify" was seen. It then either calls the Identify constructor directly
 * or goes through a reflectively found constructor that accepts the mask. That constructor is
 * looked up once and cached in constructorRef for later calls.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentifyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Identify>() {
    /**
     * selectName returns 0 when the key is "identify" and -1 for any other key, which picks the
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identify")

    private val identifyAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "identify")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Identify").append(')')
    }

    override fun fromJson(reader: JsonReader): Identify {
        var mask0 = -1
        var identify: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identify = identifyAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 0, so it takes the direct path with
                    // identify null. If the key repeats, the last value wins.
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
            Identify(
                identify = identify
            )
        } else {
            // Reached only when "identify" was absent, so the mask still has bit 0 set and the
            // constructor fills that argument with its default. The marker argument is passed as
            // null.
            val localConstructor: Constructor<Identify> = this.constructorRef ?: Identify::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                              this@IdentifyJsonAdapter.constructorRef = it
                            }
            localConstructor.newInstance(
                identify,
                mask0,
                null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<Identify>? = null

    override fun toJson(writer: JsonWriter, value_: Identify?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identify")
        identifyAdapter.toJson(writer, value_.identify)
        writer.endObject()
    }
}
