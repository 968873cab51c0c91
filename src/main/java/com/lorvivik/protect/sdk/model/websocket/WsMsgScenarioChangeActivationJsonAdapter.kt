/*
 * Converts WsMsgScenarioChangeActivation objects to and from a JSON object holding a nested
 * properties object, a type string and the strings device_id, key and site_id. The nested object
 * is read and written by the adapter Moshi supplies for WsMsgScenarioChangeActivationProperties,
 * so its shape is decided there. fromJson gathers values into locals, throws on explicit nulls and
 * skips unknown names, then copies the found values onto a default-constructed instance. toJson
 * writes all five names in the order properties, type, device_id, key, site_id.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgScenarioChangeActivationJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMsgScenarioChangeActivation>() {
    /**
     * Indexes 0 to 4 follow this order, with properties and type ahead of the shared string keys,
     * and the when branches rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("properties", "type", "device_id", "key",
            "site_id")

    private val wsMsgScenarioChangeActivationPropertiesAdapter: JsonAdapter<WsMsgScenarioChangeActivationProperties> =
        moshi.adapter(WsMsgScenarioChangeActivationProperties::class.java,
            emptySet(), "properties")

    /**
     * Although it is looked up under the name type, this one String adapter reads and writes type,
     * device_id, key and site_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(WsMsgScenarioChangeActivation)"

    override fun fromJson(reader: JsonReader): WsMsgScenarioChangeActivation {
        var properties: WsMsgScenarioChangeActivationProperties? = null
        var type: String? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A properties value of JSON null throws here instead of leaving the default in
                // place.
                0 -> properties =
                    wsMsgScenarioChangeActivationPropertiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("properties", "properties", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                3 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                4 -> siteId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WsMsgScenarioChangeActivation().apply {
            // Example: {"type":"t","properties":{}} replaces properties and type, while deviceId,
            // key and siteId keep their constructor values.
            this.properties = properties ?: this.properties
            this.type = type ?: this.type
            this.deviceId = deviceId ?: this.deviceId
            this.key = key ?: this.key
            this.siteId = siteId ?: this.siteId
        }
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgScenarioChangeActivation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("properties")
        wsMsgScenarioChangeActivationPropertiesAdapter.toJson(writer, value_.properties)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("site_id")
        stringAdapter.toJson(writer, value_.siteId)
        writer.endObject()
    }
}
