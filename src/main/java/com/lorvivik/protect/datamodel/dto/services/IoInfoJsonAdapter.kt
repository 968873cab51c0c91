/*
 * Converts IoInfo to and from a JSON object with the keys node_id, manufacturer, product_type and
 * unique_id. One Int adapter and one shared String adapter parse the values. fromJson clears one
 * bit of mask0 per key it reads and skips unknown keys. The final mask decides whether IoInfo is
 * built directly or through a cached reflective constructor that fills defaults for unset bits.
 * toJson always writes all four keys in the same order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IoInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IoInfo>() {
    /**
     * The position of each name is the index selectName returns, and it matches both the when
     * branch and the mask bit: 0→1, 1→2, 2→4, 3→8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("node_id",
            "manufacturer",
            "product_type",
            "unique_id")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType,
            emptySet(), "nodeId")

    /**
     * The same adapter instance is reused for manufacturer, product_type and unique_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "manufacturer")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("IoInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): IoInfo {
        // All bits start set, and a bit that stays set marks an argument left to its default.
        // Reading a key clears its bit even when the value is null, and a repeated key overwrites
        // the earlier value.
        var mask0 = -1
        var nodeId: Int? = null
        var manufacturer: String? = null
        var productType: String? = null
        var uniqueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nodeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    manufacturer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    uniqueId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff0 means all four keys were seen. For example, with just node_id and
        // unique_id, -1 and not 1 and not 8 gives 0xfffffff6, so the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            // Constructor invocation avoided as all arguments are assigned
            @Suppress("UNCHECKED_CAST")
            IoInfo(
                nodeId = nodeId,
                manufacturer = manufacturer,
                productType = productType,
                uniqueId = uniqueId
            )
        } else {
            // The constructor takes the four values, the mask and a marker. Bits still set (2 and
            // 4 in the example) make manufacturer and productType take their defaults, which are
            // null. @Volatile lets other threads see the cached lookup; concurrent first calls may
            // just repeat it.
            val localConstructor: Constructor<IoInfo> = this.constructorRef ?: IoInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this@IoInfoJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                nodeId,
                manufacturer,
                productType,
                uniqueId,
                mask0,
                null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<IoInfo>? = null

    override fun toJson(writer: JsonWriter, value_: IoInfo?) {
        // A null value is rejected rather than written; nullSafe() is needed for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("node_id")
        nullableIntAdapter.toJson(writer, value_.nodeId)
        writer.name("manufacturer")
        nullableStringAdapter.toJson(writer, value_.manufacturer)
        writer.name("product_type")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("unique_id")
        nullableStringAdapter.toJson(writer, value_.uniqueId)
        writer.endObject()
    }
}
