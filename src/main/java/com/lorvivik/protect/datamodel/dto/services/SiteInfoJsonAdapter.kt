/*
 * Converts between a JSON object with the keys name and site_id and a SiteInfo. fromJson reads
 * into locals and marks each key it saw in a bit mask. When both keys appear it calls the plain
 * constructor; otherwise it uses the synthetic defaults constructor, cached in constructorRef.
 * toJson always writes both keys in order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SiteInfo>() {
    /**
     * The when branches in fromJson rely on these positions: name is 0 and site_id is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "site_id")

    /**
     * This single String? adapter serves both name and site_id.
     */
    private val nameAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<SiteInfo>? = null

    init {
        this.nameAdapter = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "name"
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SiteInfo)"

    override fun fromJson(reader: JsonReader): SiteInfo {
        var name: String? = null
        var siteId: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // The name and the value are both skipped, so that the next hasNext and
                    // selectName start at the following key.
                    reader.skipValue()
                }

                0 -> {
                    name = this.nameAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    siteId = this.nameAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared. For example, {"site_id":"x"} leaves -1 and not 2 =
        // -3. The synthetic constructor then sees bit 1 still set and applies name's declared
        // default, null. An empty object leaves -1, so both fields default.
        if (mask == -4) {
            return SiteInfo(name, siteId)
        } else {
            // Some fields were absent: use the synthetic constructor that applies their defaults
            var localConstructor = this.constructorRef
            if (localConstructor != null) {
                var result = localConstructor.newInstance(name, siteId, mask, null)
                return result!!
            } else {
                // The lookup is by exact signature: two Strings, the int mask and the marker type.
                // A null is passed for the marker argument.
                localConstructor = SiteInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor!!
                var result = localConstructor.newInstance(name, siteId, mask, null)
                return result!!
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SiteInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("site_id")
        this.nameAdapter.toJson(writer, value_.siteId)
        writer.endObject()
    }
}
