/*
 * Converts WsMsgSecurityScenarioActionChange to and from a JSON object with the string keys type,
 * device_id, key and site_id. Reading fills locals while scanning the object, rejects a null value
 * for any known key and skips unknown keys. It then copies each value it found onto a
 * default-constructed message. Writing emits all four keys in a fixed order and throws on a null
 * message.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgSecurityScenarioActionChangeJsonAdapter(moshi: Moshi): JsonAdapter<WsMsgSecurityScenarioActionChange>() {

    /**
     * selectName returns indexes 0 to 3 in FIELDS order: type, device_id, key, site_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*Constants.FIELDS)

    /**
     * A single string adapter is shared by every field in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    Constants.FIELD_TYPE
            )

    override fun toString(): String = Constants.GENERATED_JSONADAPTER_NAME

    override fun fromJson(reader: JsonReader): WsMsgSecurityScenarioActionChange {
        var result = WsMsgSecurityScenarioActionChange()

        var type: String? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws through Util.unexpectedNull, which names both the
                    // property and the JSON key in the error.
                    val i = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(Constants.FIELD_TYPE, Constants.FIELD_TYPE, reader)
                    type = i
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }
                2 -> {
                    key = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(Constants.FIELD_KEY, Constants.FIELD_KEY, reader)
                }
                3 -> {
                    siteId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nulls were rejected while reading, so a null local can only mean the key was absent, and
        // the elvis keeps the default; for example {"type":"x","extra":1} yields type "x", skips
        // extra and leaves deviceId, key and siteId unchanged.
        result.type = type ?: result.type
        result.deviceId = deviceId ?: result.deviceId
        result.key = key ?: result.key
        result.siteId = siteId ?: result.siteId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgSecurityScenarioActionChange?) {
        if (value_ == null) {
            throw NullPointerException(Constants.MSG_NULL_POINTER_EXCEPTION)
        }
        // All four keys are written on every call, in the same order as FIELDS.
        writer.beginObject()
        writer.name(Constants.FIELD_TYPE)
        stringAdapter.toJson(writer, value_.type)
        writer.name(Constants.FIELD_DEVICE_ID)
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name(Constants.FIELD_KEY)
        stringAdapter.toJson(writer, value_.key)
        writer.name(Constants.FIELD_SITE_ID)
        stringAdapter.toJson(writer, value_.siteId)
        writer.endObject()
    }

    private object Constants {
        const val GENERATED_JSONADAPTER_NAME = "GeneratedJsonAdapter(WsMsgSecurityScenarioActionChange)"
        const val MSG_NULL_POINTER_EXCEPTION = "value_ was null! Wrap in .nullSafe() to write nullable values."
        const val FIELD_TYPE = "type"
        const val FIELD_DEVICE_ID = "device_id"
        const val FIELD_KEY = "key"
        const val FIELD_SITE_ID = "site_id"

        val FIELDS = arrayOf(FIELD_TYPE, FIELD_DEVICE_ID, FIELD_KEY, FIELD_SITE_ID)
    }
}
