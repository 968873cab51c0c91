/*
 * Converts ApiParamSendInvitation to and from a JSON object with the keys profiles, email,
 * display_name and photo_id. Reading walks the object once, matches each key against a fixed
 * option table and keeps each decoded value in a local. The object is built only after the whole
 * JSON object is consumed, so a missing required key is reported at the end. Writing emits all
 * four keys in a fixed order through the same per-type adapters, which are built once in the
 * constructor.
 */
package com.lorvivik.protect.sdk.model.api.parameter

import app.json.MoshiAdapters
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class ApiParamSendInvitationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiParamSendInvitation>() {
    /**
     * The order of these names sets the indexes 0 to 3 that the when branches in fromJson match
     * on, so reordering them without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("profiles", "email", "display_name", "photo_id")
    private val listOfGaltalorProfileAdapter: JsonAdapter<List<GaltalorProfile>> =
        MoshiAdapters.adapter(moshi,
            Types.newParameterizedType(List::class.java, GaltalorProfile::class.java), "profiles",
            "moshi.adapter(Types.newParameterizedType(List::class.java, GaltalorProfile::class.java),\n      emptySet(), \"profiles\")")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "photo_id")

    override fun toString(): String = "GeneratedJsonAdapter(ApiParamSendInvitation)"
    override fun fromJson(reader: JsonReader): ApiParamSendInvitation {
        reader.beginObject()
        var profiles: List<GaltalorProfile>? = null
        var email: String? = null
        var display_name: String? = null
        var photo_id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown key, so both the name and its value
                    // are skipped and extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for profiles, email or display_name throws here at once,
                // while a key that is absent is only caught after the loop.
                0 -> profiles = listOfGaltalorProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profiles", "profiles",
                    reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                2 -> display_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name",
                    "display_name",
                    reader)

                // photo_id alone may be null; if a key repeats, the last value wins because each
                // branch overwrites its local.
                3 -> photo_id = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"email":"a","display_name":"b"} leaves profiles null, so missingProperty
        // throws for profiles before email and display_name are checked.
        return ApiParamSendInvitation(
            profiles = profiles ?: throw Util.missingProperty("profiles",
                "profiles",
                reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            display_name = display_name ?: throw Util.missingProperty("display_name", "display_name", reader),
            photo_id = photo_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiParamSendInvitation?) {
        // A null value is rejected here, and the message tells callers to wrap the adapter with
        // nullSafe() to write nulls.
        val value: ApiParamSendInvitation =
            Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("profiles")
        listOfGaltalorProfileAdapter.toJson(writer, value.profiles)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.display_name)
        writer.name("photo_id")
        nullableStringAdapter.toJson(writer, value.photo_id)
        writer.endObject()
    }
}
