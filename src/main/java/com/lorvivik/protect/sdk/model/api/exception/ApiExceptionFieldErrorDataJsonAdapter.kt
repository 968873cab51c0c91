/*
 * Reads and writes ApiExceptionFieldErrorData as a JSON object with two string keys, parameter and
 * value, and both use one shared String adapter. fromJson consumes the whole object before it
 * creates the result. Unknown keys are skipped, and explicit nulls throw.
 */
package com.lorvivik.protect.sdk.model.api.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiExceptionFieldErrorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiExceptionFieldErrorData>() {
    /**
     * selectName returns 0 for parameter and 1 for value, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parameter", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "parameter")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ApiExceptionFieldErrorData").append(')') }

    override fun fromJson(reader: JsonReader): ApiExceptionFieldErrorData {
        var parameter: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> parameter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parameter",
                    "parameter", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // The name and value of an unrecognised key must both be skipped before the
                    // loop asks hasNext again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys keep the constructor's values; for example, the input {"parameter":"x"}
        // sets only parameter.
        return ApiExceptionFieldErrorData().also {
            it.parameter = parameter ?: it.parameter
            it.value = value_ ?: it.value
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiExceptionFieldErrorData?) {
        // A null object cannot be written here; wrap the adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parameter")
        stringAdapter.toJson(writer, value.parameter)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
