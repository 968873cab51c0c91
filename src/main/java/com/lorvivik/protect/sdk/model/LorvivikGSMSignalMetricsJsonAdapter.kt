/*
 * Converts LorvivikGSMSignalMetrics to and from a JSON object with the keys values, thresholds,
 * mac and success. fromJson accepts the keys in any order and marks each one it reads by clearing
 * a bit in a mask. If any key is absent, it calls a reflectively found constructor that takes the
 * mask, so the absent parameters get their defaults. One LorvivikGSMValues adapter serves both
 * values and thresholds.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Reads and writes LorvivikGSMSignalMetrics; "values" and "thresholds" accept JSON null, but a null
 * "mac" or "success" throws.
 */
class LorvivikGSMSignalMetricsJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikGSMSignalMetrics>() {
    /**
     * selectName returns indexes in this order, and the when branches in fromJson match them. A
     * new key must go in both places and needs its own mask bit.
     */
    private val options = JsonReader.Options.of("values", "thresholds", "mac", "success")

    private val nullableLorvivikGSMValuesAdapter =
        moshi.adapter<LorvivikGSMValues?>(LorvivikGSMValues::class.java, emptySet(), "values")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "mac")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "success")

    /**
     * Holds the result of the first reflective lookup. It is volatile so other threads see it, and
     * a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<LorvivikGSMSignalMetrics>? = null

    override fun fromJson(reader: JsonReader): LorvivikGSMSignalMetrics {
        var values: LorvivikGSMValues? = null
        var thresholds: LorvivikGSMValues? = null
        var mac: String? = null
        var success: Boolean? = false
        // Starts with every bit set. Reading a key clears its bit (values 1, thresholds 2, mac 4,
        // success 8), so a bit still set means that key was absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    values = nullableLorvivikGSMValuesAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    thresholds = nullableLorvivikGSMValuesAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    mac = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mac",
                        "mac", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all four low bits are cleared. Example: a body with only values and
        // mac leaves mask 0xFFFFFFFA, so bits 2 and 8 stay set and thresholds and success take
        // their constructor defaults.
        return if (mask == 0xFFFFFFF0.toInt()) {
            // All parameters are present
            LorvivikGSMSignalMetrics(
                values, thresholds, mac!!, success!!
            )
        } else {
            val localConstructor =
                constructorRef ?: LorvivikGSMSignalMetrics::class.java.getDeclaredConstructor(
                    LorvivikGSMValues::class.java,
                    LorvivikGSMValues::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // Unread slots still pass their placeholders (null or false), which are ignored
            // wherever the mask bit is set. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                values,
                thresholds,
                mac,
                success,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorvivikGSMSignalMetrics?) {
        // A null object throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("values")
        nullableLorvivikGSMValuesAdapter.toJson(writer, value_!!.values)

        writer.name("thresholds")
        nullableLorvivikGSMValuesAdapter.toJson(writer, value_.thresholds)

        writer.name("mac")
        stringAdapter.toJson(writer, value_.mac)

        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LorvivikGSMSignalMetrics)"
}
