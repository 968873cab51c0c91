/*
 * Reads and writes LorvivikUnsubscribedImmediatelyEmail as a JSON object with one boolean key,
 * "email". fromJson records in a bit mask whether the key appeared. When it did, fromJson calls
 * the one-argument constructor directly. Otherwise it looks up the constructor that takes the
 * mask, caches it, and lets the class apply its own default. toJson always writes the key.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LorvivikUnsubscribedImmediatelyEmailJsonAdapter(moshi: Moshi) :
    JsonAdapter<LorvivikUnsubscribedImmediatelyEmail>() {
    /**
     * Volatile makes the cached constructor visible across threads; a race only repeats the
     * lookup, since each thread stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LorvivikUnsubscribedImmediatelyEmail>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(), "email")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
                .append("LorvivikUnsubscribedImmediatelyEmail")
                .append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LorvivikUnsubscribedImmediatelyEmail {
        // The false is only a placeholder; it reaches the constructor only when bit 0 of the mask
        // is still set, and that bit tells the constructor to use its declared default instead.
        var email: Boolean? = false
        // -1 has every bit set, so the parameter counts as defaulted until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    // Clear the bit marking "email" as defaulted
                    mask0 = mask0 and 1.inv()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 and 1.inv() gives -2 (binary ...1110), so -2 means "email" was present, while an
        // absent key leaves -1.
        if (mask0 == -2) {
            return LorvivikUnsubscribedImmediatelyEmail(email as Boolean)
        }
        // Otherwise go through the synthetic defaults constructor
        val localConstructor: Constructor<LorvivikUnsubscribedImmediatelyEmail> = this.constructorRef
            ?: LorvivikUnsubscribedImmediatelyEmail::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that distinguishes this constructor from
        // the public one.
        return localConstructor.newInstance(email, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: LorvivikUnsubscribedImmediatelyEmail?) {
        if (value_ == null) {
            // Null values are rejected; wrap with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
