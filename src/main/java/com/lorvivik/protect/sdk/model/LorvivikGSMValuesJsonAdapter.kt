/*
 * Converts LorvivikGSMValues to and from a JSON object with the int keys rssi, rsrp and rsrq.
 * fromJson records which keys were read in a bit mask. When all three appeared it calls the plain
 * constructor; otherwise it calls a cached reflective constructor that takes the mask and fills
 * absent parameters with their defaults. toJson writes all three keys in a fixed order.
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
 * Reads and writes LorvivikGSMValues; each of the three ints throws on an explicit JSON null.
 */
class LorvivikGSMValuesJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikGSMValues>() {
    private val options = JsonReader.Options.of("rssi", "rsrp", "rsrq")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "rssi")

    @Volatile
    private var constructorRef: Constructor<LorvivikGSMValues>? = null

    override fun fromJson(reader: JsonReader): LorvivikGSMValues {
        // Zero is only a placeholder for an absent key; the mask, not this value, decides whether
        // the constructor default applies.
        var rssi = 0
        var rsrp = 0
        var rsrq = 0
        // Bits 1, 2 and 4 stand for rssi, rsrp and rsrq, and each bit is cleared when its key is
        // read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rssi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rssi", "rssi",
                        reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rsrp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rsrp", "rsrp",
                        reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    rsrq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rsrq", "rsrq",
                        reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all three low bits are cleared. Example: a body with only rssi
        // leaves mask 0xFFFFFFFE, so the rsrp and rsrq bits stay set and those two take their
        // defaults rather than the placeholder zeros.
        return if (mask == 0xFFFFFFF8.toInt()) {
            // All parameters are present
            LorvivikGSMValues(
                rssi, rsrp, rsrq
            )
        } else {
            // The constructor is looked up once and kept in constructorRef. Its parameters are the
            // three ints, the int mask and the marker type.
            val localConstructor =
                constructorRef ?: LorvivikGSMValues::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                rssi,
                rsrp,
                rsrq,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LorvivikGSMValues?) {
        // A null object throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("rssi")
        intAdapter.toJson(writer, value_!!.rssi)

        writer.name("rsrp")
        intAdapter.toJson(writer, value_.rsrp)

        writer.name("rsrq")
        intAdapter.toJson(writer, value_.rsrq)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LorvivikGSMValues)"
}
