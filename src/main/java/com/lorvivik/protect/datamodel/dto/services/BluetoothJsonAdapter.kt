/*
 * Converts Bluetooth objects to and from JSON with three string keys, all sharing one string
 * adapter. fromJson reads keys in any order, skips unknown ones and clears one mask bit per key
 * seen. A full set leads to the normal constructor, and anything less to a cached reflected
 * constructor that fills the gaps with defaults. toJson always writes all three keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BluetoothJsonAdapter(moshi: Moshi) : JsonAdapter<Bluetooth>() {
    /**
     * Index order must match the when branches below and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mac_address",
            "aes_key", "ed25519_Pubkey")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "macAddress")

    @Volatile
    private var constructorRef: Constructor<Bluetooth>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Bluetooth)"

    override fun fromJson(reader: JsonReader): Bluetooth {
        reader.beginObject()

        var macAddress: String? = null
        var aesKey: String? = null
        var ed25519Pubkey: String? = null
        // Bits 0 to 2 stand for mac_address, aes_key and ed25519_Pubkey; a key present with a null
        // value still clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    macAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    aesKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    ed25519Pubkey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all three keys were present.
        return if (mask0 == -8) {
            Bluetooth(
                    macAddress = macAddress,
                    aesKey = aesKey,
                    ed25519Pubkey = ed25519Pubkey,
            )
        } else {
            // Set bits in the mask passed here mark parameters that take their defaults. Example:
            // only mac_address present gives -2, so aesKey and ed25519Pubkey get defaults.
            val localConstructor: Constructor<Bluetooth> = constructorRef ?:
            Bluetooth::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                    macAddress,
                    aesKey,
                    ed25519Pubkey,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all three keys even when a property is null.
     */
    override fun toJson(writer: JsonWriter, value_: Bluetooth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("mac_address")
        stringAdapter.toJson(writer, value_.macAddress)

        writer.name("aes_key")
        stringAdapter.toJson(writer, value_.aesKey)

        writer.name("ed25519_Pubkey")
        stringAdapter.toJson(writer, value_.ed25519Pubkey)

        writer.endObject()
    }
}
