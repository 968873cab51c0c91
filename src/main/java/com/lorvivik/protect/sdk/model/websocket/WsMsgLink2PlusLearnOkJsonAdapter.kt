/*
 * Converts WsMsgLink2PlusLearnOk objects to and from a JSON object with the string fields
 * device_id, key and site_id. Values read are buffered in nullable locals until endObject and only
 * then copied onto a fresh instance, so a failure partway through never produces an object. toJson
 * writes every field unconditionally.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgLink2PlusLearnOkJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgLink2PlusLearnOk>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("device_id", "key", "site_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    override fun toString(): String = "GeneratedJsonAdapter(WsMsgLink2PlusLearnOk)"

    override fun fromJson(reader: JsonReader): WsMsgLink2PlusLearnOk {
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for a name not in options.
            when (reader.selectName(options)) {
                // A JSON null for any known name throws via Util.unexpectedNull, which names both
                // the property and the JSON key.
                0 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> siteId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so that an unknown name's value, even a nested object,
                    // is consumed before the next name is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WsMsgLink2PlusLearnOk().apply {
            // Keeps the constructor default when the key never appeared; e.g. {"site_id":"s"}
            // changes only siteId.
            this.deviceId = deviceId ?: this.deviceId
            this.key = key ?: this.key
            this.siteId = siteId ?: this.siteId
        }
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgLink2PlusLearnOk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("site_id")
        stringAdapter.toJson(writer, value_.siteId)
        writer.endObject()
    }
}
