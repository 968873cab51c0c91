/*
 * Maps ApiExceptionInvalidArgumentsDataField to and from a JSON object with the string keys field,
 * invalid_value and reason, and all three share one String adapter. Reading loops over the
 * object's keys, keeps the recognised values in locals and then copies them onto a freshly
 * constructed instance.
 */
package com.lorvivik.protect.sdk.model.api.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiExceptionInvalidArgumentsDataFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiExceptionInvalidArgumentsDataField>() {
    /**
     * The indices 0, 1 and 2 for field, invalid_value and reason drive the when branches in
     * fromJson, so this list and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "invalid_value", "reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "field")

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(")
            .append("ApiExceptionInvalidArgumentsDataField").append(')') }

    override fun fromJson(reader: JsonReader): ApiExceptionInvalidArgumentsDataField {
        var field_: String? = null
        var invalidValue: String? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws a JsonDataException instead of clearing the
                // property.
                0 -> field_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("field_", "field", reader)
                1 -> invalidValue = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("invalidValue", "invalid_value", reader)
                2 -> reason = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Any other key gives -1 and is skipped together with its value, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fallback on each line leaves constructor defaults in place for keys the input did
        // not contain.
        return ApiExceptionInvalidArgumentsDataField().also {
            it.field = field_ ?: it.field
            it.invalidValue = invalidValue ?: it.invalidValue
            it.reason = reason ?: it.reason
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiExceptionInvalidArgumentsDataField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the order field, invalid_value, reason.
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value.field)
        writer.name("invalid_value")
        stringAdapter.toJson(writer, value.invalidValue)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }
}
