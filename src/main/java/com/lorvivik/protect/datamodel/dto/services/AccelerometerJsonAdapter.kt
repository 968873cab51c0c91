/*
 * Turns JSON objects into Accelerometer instances and writes them back out, using Moshi readers
 * and writers. fromJson reads the keys in any order and records in a bit mask which of the seven
 * it saw. It then builds the object either through the plain constructor or through a cached
 * default-argument constructor that takes the mask. toJson always writes all seven keys in a fixed
 * order. Two adapters, one for Boolean and one for Int, are shared by every field of that type.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccelerometerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Accelerometer>() {
    /**
     * The order of these names fixes the index that selectName returns, and fromJson's cases 0 to
     * 6 rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_enabled",
            "sensitivity", "x", "y", "z", "sliding_detection", "detection_duration")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isEnabled")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sensitivity")

    /**
     * Holds the reflective constructor once it has been looked up, so later calls reuse it.
     * Marking it volatile makes a stored value visible to other threads; two threads racing here
     * would at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Accelerometer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Accelerometer)"

    override fun fromJson(reader: JsonReader): Accelerometer {
        // Starts with all bits set. Reading a key clears that key's bit, whatever the value was. A
        // bit that is still set therefore marks a parameter that should take its default.
        var mask0 = -1
        var isEnabled: Boolean? = null
        var sensitivity: Int? = null
        var x: Int? = null
        var y: Int? = null
        var z: Int? = null
        var slidingDetection: Boolean? = null
        var detectionDuration: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    sensitivity = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    x = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    y = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    z = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    slidingDetection = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    detectionDuration = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // A key that is not in options is skipped together with its value, so
                    // unexpected JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -128 means that the low seven bits are all cleared, so every key was present.
        // For example, if only "x" and "y" arrive, the mask is -1 & ~0x4 & ~0x8 = -13, which
        // leaves bits 0, 1, 4, 5 and 6 set and sends control to the else branch.
        if (mask0 == -128) {
            return Accelerometer(
                    isEnabled = isEnabled,
                    sensitivity = sensitivity,
                    x = x,
                    y = y,
                    z = z,
                    slidingDetection = slidingDetection,
                    detectionDuration = detectionDuration
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup asks for the seven property types followed by a primitive int mask
                // and Moshi's marker type. That shape matches the extra constructor Kotlin emits
                // for a class that has default parameter values.
                localConstructor = Accelerometer::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Passes the mask so that parameters whose bits are still set take their default
            // values; the final null fills the marker slot. A key that appears twice keeps only
            // its last value.
            return localConstructor!!.newInstance(
                    isEnabled,
                    sensitivity,
                    x,
                    y,
                    z,
                    slidingDetection,
                    detectionDuration,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Accelerometer?) {
        // A null value is rejected here rather than written out. Callers that need nulls must use
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("sensitivity")
        integerAdapter.toJson(writer, value_.sensitivity)
        writer.name("x")
        integerAdapter.toJson(writer, value_.x)
        writer.name("y")
        integerAdapter.toJson(writer, value_.y)
        writer.name("z")
        integerAdapter.toJson(writer, value_.z)
        writer.name("sliding_detection")
        booleanAdapter.toJson(writer, value_.slidingDetection)
        writer.name("detection_duration")
        integerAdapter.toJson(writer, value_.detectionDuration)
        writer.endObject()
    }
}
