/*
 * Converts WsMsgUpdateProgress to and from a JSON object with seven keys: a device definition id,
 * three integer counters named progress, remaining and total, and the strings device_id, key and
 * site_id. Reading scans the object once and stores each known key in a nullable local. It rejects
 * a JSON null for any of them and skips unknown keys. Each local that was filled then replaces the
 * matching field of a default-constructed message, and the rest keep their defaults. Writing emits
 * all seven keys in a fixed order and throws on a null message.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgUpdateProgressJsonAdapter(moshi: Moshi) : JsonAdapter<WsMsgUpdateProgress>() {

    /**
     * selectName maps the keys to indexes 0 to 6 in FIELDS order, from device_definition_id to
     * site_id, which is the numbering the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*Constants.FIELDS)

    /**
     * This adapter serves all four string fields, though it is requested with the
     * device_definition_id name.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
                    String::class.java,
                    emptySet(),
                    Constants.FIELD_DEVICE_DEFINITION_ID
            )

    /**
     * One Int adapter serves progress, remaining and total.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(
                    Int::class.java,
                    emptySet(),
                    Constants.FIELD_PROGRESS
            )

    override fun toString(): String = Constants.GENERATED_JSONADAPTER_NAME

    override fun fromJson(reader: JsonReader): WsMsgUpdateProgress {
        var result = WsMsgUpdateProgress()

        // Locals stay null until their key is read, so a null after the loop means the key was
        // missing.
        var device_definition_id: String? = null
        var progress: Int? = null
        var remaining: Int? = null
        var total: Int? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    device_definition_id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    Constants.FIELD_DEVICE_DEFINITION_ID,
                                    Constants.FIELD_DEVICE_DEFINITION_ID, reader
                            )
                }
                1 -> {
                    // A counter given as JSON null makes the read fail instead of leaving the
                    // field at its default.
                    progress = intAdapter.fromJson(reader)
                            ?: throw Util
                                    .unexpectedNull(Constants.FIELD_PROGRESS, Constants.FIELD_PROGRESS, reader)
                }
                2 -> {
                    remaining = intAdapter.fromJson(reader)
                            ?: throw Util
                                    .unexpectedNull(Constants.FIELD_REMAINING, Constants.FIELD_REMAINING, reader)
                }
                3 -> {
                    total = intAdapter.fromJson(reader)
                            ?: throw Util
                                    .unexpectedNull(Constants.FIELD_TOTAL, Constants.FIELD_TOTAL, reader)
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                }
                5 -> {
                    key = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(Constants.FIELD_KEY, Constants.FIELD_KEY, reader)
                }
                6 -> {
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
        // For example {"progress":40,"remaining":60,"total":100} sets those three counters and
        // leaves device_definition_id, deviceId, key and siteId as the constructor set them; a key
        // such as "extra" would have been skipped.
        result.device_definition_id = device_definition_id ?: result.device_definition_id
        result.progress = progress ?: result.progress
        result.remaining = remaining ?: result.remaining
        result.total = total ?: result.total
        result.deviceId = deviceId ?: result.deviceId
        result.key = key ?: result.key
        result.siteId = siteId ?: result.siteId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgUpdateProgress?) {
        if (value_ == null) {
            throw NullPointerException(Constants.MSG_NULL_POINTER_EXCEPTION)
        }
        // Every key is written on each call, even when the message still holds its defaults, in
        // the order device_definition_id, progress, remaining, total, device_id, key, site_id.
        writer.beginObject()
        writer.name(Constants.FIELD_DEVICE_DEFINITION_ID)
        stringAdapter.toJson(writer, value_.device_definition_id)
        writer.name(Constants.FIELD_PROGRESS)
        intAdapter.toJson(writer, value_.progress)
        writer.name(Constants.FIELD_REMAINING)
        intAdapter.toJson(writer, value_.remaining)
        writer.name(Constants.FIELD_TOTAL)
        intAdapter.toJson(writer, value_.total)
        writer.name(Constants.FIELD_DEVICE_ID)
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name(Constants.FIELD_KEY)
        stringAdapter.toJson(writer, value_.key)
        writer.name(Constants.FIELD_SITE_ID)
        stringAdapter.toJson(writer, value_.siteId)
        writer.endObject()
    }

    private object Constants {
        const val GENERATED_JSONADAPTER_NAME = "GeneratedJsonAdapter(WsMsgUpdateProgress)"
        const val MSG_NULL_POINTER_EXCEPTION = "value_ was null! Wrap in .nullSafe() to write nullable values."
        const val FIELD_DEVICE_DEFINITION_ID = "device_definition_id"
        const val FIELD_PROGRESS = "progress"
        const val FIELD_REMAINING = "remaining"
        const val FIELD_TOTAL = "total"
        const val FIELD_DEVICE_ID = "device_id"
        const val FIELD_KEY = "key"
        const val FIELD_SITE_ID = "site_id"

        /**
         * This order fixes the option indexes used by fromJson, so changing it requires
         * renumbering the when branches.
         */
        val FIELDS = arrayOf(
                FIELD_DEVICE_DEFINITION_ID,
                FIELD_PROGRESS,
                FIELD_REMAINING,
                FIELD_TOTAL,
                FIELD_DEVICE_ID,
                FIELD_KEY,
                FIELD_SITE_ID
        )
    }
}
