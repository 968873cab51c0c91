/*
 * Converts between a JSON object with the single key current_time and a Time. fromJson tracks in a
 * mask whether the key appeared. If it did, it calls the plain constructor; if not, it calls the
 * synthetic defaults constructor, which is found by reflection on first use and cached. toJson
 * writes the key unconditionally.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeJsonAdapter(moshi: Moshi) : JsonAdapter<Time>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current_time")

    private val currentTimeAdapter: JsonAdapter<Int?>

    @Volatile
    private var constructorRef: Constructor<Time>? = null

    init {
        // The boxed Integer type lets current_time be JSON null instead of failing as a primitive
        // int would.
        this.currentTimeAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "currentTime"
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Time)"

    override fun fromJson(reader: JsonReader): Time {
        var currentTime: Int? = null
        // Reading current_time clears bit 1. The mask is then -1 and not 1 = -2, which is what the
        // check after the loop compares against.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    currentTime = this.currentTimeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // {"current_time":5} gives -2 and Time(5). {} leaves -1, so the synthetic constructor
        // applies the declared default, null. {"current_time":null} still clears the bit and
        // passes null directly.
        if (mask == -2) {
            return Time(currentTime)
        } else {
            // Some fields were absent: use the synthetic constructor that applies their defaults
            var localConstructor = this.constructorRef
            if (localConstructor != null) {
                var result = localConstructor.newInstance(currentTime, mask, null)
                return result!!
            } else {
                // The signature must be the boxed Int field, then the int mask, then the marker
                // type. The mask tells the constructor which parameters take their defaults.
                localConstructor = Time::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is cached for later calls. @Volatile publishes the reference to
                // other threads; concurrent first calls each store the same signature.
                this.constructorRef = localConstructor!!
                var result = localConstructor!!.newInstance(currentTime, mask, null)
                return result!!
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Time?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_time")
        this.currentTimeAdapter.toJson(writer, value_.currentTime)
        writer.endObject()
    }
}
