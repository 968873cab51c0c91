/*
 * Moshi adapter that maps the JSON key brand_id to Brand.brandId; fromJson builds a default Brand
 * and overwrites brandId only when the key is present, skipping any other keys.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brand_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "brandId")

    override fun toString(): String = "GeneratedJsonAdapter(Brand)"

    override fun fromJson(reader: JsonReader): Brand {
        reader.beginObject()
        var brandId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for brand_id throws a JsonDataException, while an absent key leaves
                // whatever Brand() sets; for example {"brand_id":"x","name":"y"} gives brandId "x"
                // and ignores name.
                0 -> brandId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId",
                        "brand_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Brand().apply {
            this.brandId = brandId ?: this.brandId
        }
    }

    /**
     * Emits an object with the single key brand_id; a null Brand throws rather than being written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Brand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand_id")
        stringAdapter.toJson(writer, value_.brandId)
        writer.endObject()
    }
}
