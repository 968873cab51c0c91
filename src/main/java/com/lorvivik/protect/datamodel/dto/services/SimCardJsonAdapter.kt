/*
 * Converts between a JSON object with the keys iccid, pin_code and is_inserted and a SimCard.
 * fromJson reads each value into a local and records the keys it saw in a bit mask. If all three
 * keys appeared, it calls the plain constructor. Otherwise it calls SimCard's synthetic defaults
 * constructor, which is looked up by reflection once and kept in constructorRef. toJson writes all
 * three keys in the same order, using the same delegate adapters.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimCardJsonAdapter(moshi: Moshi) : JsonAdapter<SimCard>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson map 0, 1
     * and 2 to fields, so reordering these names means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iccid", "pin_code", "is_inserted")

    private val iccidAdapter: JsonAdapter<String?>
    /**
     * The boxed Boolean type lets a JSON null be read as null instead of being rejected as it
     * would be for a primitive.
     */
    private val isInsertedAdapter: JsonAdapter<Boolean?>

    @Volatile
    private var constructorRef: Constructor<SimCard>? = null

    init {
        this.iccidAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "iccid"
        )
        this.isInsertedAdapter = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(), "isInserted"
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimCard)"

    override fun fromJson(reader: JsonReader): SimCard {
        var iccid: String? = null
        var pinCode: String? = null
        var isInserted: Boolean? = null
        // All bits start set, and each key clears its own bit (1, 2 or 4). A key given as JSON
        // null still clears its bit, so that field gets null rather than its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    iccid = this.iccidAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // The String? adapter built for iccid is reused here, because pin_code is also
                    // a nullable string.
                    pinCode = this.iccidAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    isInserted = this.isInsertedAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was seen. For example, input
        // with only iccid leaves the mask at -2, so the branch below runs with bits 2 and 4 still
        // set, and SimCard's own defaults fill pinCode and isInserted.
        if (mask == -8) {
            return SimCard(iccid, pinCode, isInserted)
        } else {
            // Some fields were absent: use the synthetic constructor that applies their defaults
            var localConstructor = this.constructorRef
            if (localConstructor != null) {
                var result = localConstructor.newInstance(iccid, pinCode, isInserted, mask, null)
                return result!!
            } else {
                // The parameter types must match the synthetic constructor exactly: the three
                // fields, then the int mask, then the marker type. A mismatch throws here.
                localConstructor = SimCard::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The field is @Volatile, so a stored constructor is visible to other threads. Two
                // threads racing here both do the lookup and each stores the same signature.
                this.constructorRef = localConstructor!!
                var result =
                    localConstructor!!.newInstance(iccid, pinCode, isInserted, mask, null)
                return result!!
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iccid")
        this.iccidAdapter.toJson(writer, value_.iccid)
        writer.name("pin_code")
        this.iccidAdapter.toJson(writer, value_.pinCode)
        writer.name("is_inserted")
        this.isInsertedAdapter.toJson(writer, value_.isInserted)
        writer.endObject()
    }
}
