/*
 * Converts LorvivikGSMSignalStrength to and from a JSON object with three threshold keys, mapping
 * the snake-case JSON names to camel-case properties. fromJson reads the keys in any order and
 * throws on an explicit JSON null. It builds the result with the no-argument constructor and sets
 * only the properties whose key appeared. toJson always writes all three keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class LorvivikGSMSignalStrengthJsonAdapter(moshi: Moshi) :
    JsonAdapter<LorvivikGSMSignalStrength>() {
    /**
     * The when branches in fromJson match these indexes, 0 to 2 in this order.
     */
    private val options = JsonReader.Options.of("threshold2g", "threshold4g_rsrp", "threshold4g_rsrq")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "threshold2g")

    override fun fromJson(reader: JsonReader): LorvivikGSMSignalStrength {
        // Null here can only mean the key was absent, because an explicit JSON null throws.
        var threshold2g: Int? = null
        var threshold4gRsrp: Int? = null
        var threshold4gRsrq: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    threshold2g = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("threshold2g", "threshold2g", reader)
                }
                1 -> {
                    threshold4gRsrp = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("threshold4gRsrp", "threshold4g_rsrp", reader)
                }
                2 -> {
                    threshold4gRsrq = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("threshold4gRsrq", "threshold4g_rsrq", reader)
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its property at the value the no-argument constructor gave it. For
        // example, a body with only threshold2g changes just threshold2g.
        return LorvivikGSMSignalStrength().apply {
            this.threshold2g = threshold2g ?: this.threshold2g
            this.threshold4gRsrp = threshold4gRsrp ?: this.threshold4gRsrp
            this.threshold4gRsrq = threshold4gRsrq ?: this.threshold4gRsrq
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorvivikGSMSignalStrength?) {
        // A null object throws NullPointerException; a caller that wants JSON null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("threshold2g")
        intAdapter.toJson(writer, value_!!.threshold2g)

        writer.name("threshold4g_rsrp")
        intAdapter.toJson(writer, value_.threshold4gRsrp)

        writer.name("threshold4g_rsrq")
        intAdapter.toJson(writer, value_.threshold4gRsrq)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LorvivikGSMSignalStrength)"
}
