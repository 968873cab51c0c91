/*
 * Converts ApiParamSendInvitationV4, which holds a list of strings under profiles and an email
 * string, to and from JSON. fromJson reads the keys into locals, skips unknown ones and builds the
 * result only after endObject, so both keys are required and neither may be null. toJson writes
 * both keys in the same fixed order.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import app.json.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class ApiParamSendInvitationV4JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiParamSendInvitationV4>() {
    /**
     * Index 0 is profiles and index 1 is email in the when below, so these names and the branches
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profiles", "email")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        MoshiAdapters.adapter(moshi,
            Types.newParameterizedType(List::class.java, String::class.java),
            "profiles",
            "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"profiles\")")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun toString(): String = "GeneratedJsonAdapter(ApiParamSendInvitationV4)"
    override fun fromJson(reader: JsonReader): ApiParamSendInvitationV4 {
        reader.beginObject()
        var profiles: List<String>? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here through unexpectedNull, while an absent key is
                // reported later by missingProperty.
                0 -> profiles = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profiles",
                    "profiles",
                    reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
            }
        }
        reader.endObject()
        // For {"profiles":[]}, the empty list passes, but email is still null, so missingProperty
        // for email throws.
        return ApiParamSendInvitationV4(
            profiles = profiles ?: throw Util.missingProperty("profiles",
                "profiles",
                reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiParamSendInvitationV4?) {
        // Null values are refused, so callers that need null output must wrap the adapter with
        // nullSafe().
        val value: ApiParamSendInvitationV4 =
            Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("profiles")
        listOfStringAdapter.toJson(writer, value.profiles)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
