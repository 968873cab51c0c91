/*
 * Converts WsMsgKeypadCodeSaveFailure objects to and from a JSON object with an integer code_index
 * and the strings device_id, key and site_id. fromJson reads names in any order, rejects explicit
 * nulls and skips unknown names, then fills a default-constructed object. toJson writes all four
 * names in a fixed order.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgKeypadCodeSaveFailureJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgKeypadCodeSaveFailure>() {
    /**
     * Index order here must match the when branches: 0 code_index, 1 device_id, 2 key, 3 site_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code_index", "device_id", "key",
            "site_id")

    /**
     * The Int adapter handles code_index only, and the String adapter below is shared by the other
     * three fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "codeIndex")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    override fun toString(): String = "GeneratedJsonAdapter(WsMsgKeypadCodeSaveFailure)"

    override fun fromJson(reader: JsonReader): WsMsgKeypadCodeSaveFailure {
        var codeIndex: Int? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> codeIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("codeIndex", "code_index", reader)
                1 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                2 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                3 -> siteId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader positioned at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WsMsgKeypadCodeSaveFailure().apply {
            // Missing keys leave their locals null, so the defaults survive;
            // {"code_index":3,"key":"k"} gives codeIndex 3 and key "k", with deviceId and siteId
            // at their defaults.
            this.codeIndex = codeIndex ?: this.codeIndex
            this.deviceId = deviceId ?: this.deviceId
            this.key = key ?: this.key
            this.siteId = siteId ?: this.siteId
        }
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgKeypadCodeSaveFailure?) {
        // A null object is refused here, so callers that want null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code_index")
        intAdapter.toJson(writer, value_.codeIndex)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("site_id")
        stringAdapter.toJson(writer, value_.siteId)
        writer.endObject()
    }
}
