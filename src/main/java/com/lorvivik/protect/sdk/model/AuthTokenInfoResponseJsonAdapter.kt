/*
 * Converts AuthTokenInfoResponse to and from JSON with Moshi, using one Int adapter for the two
 * expiry fields and one nullable String adapter for the rest. fromJson first collects values into
 * locals and then copies them onto a fresh instance, so fields absent from the JSON keep their
 * defaults.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthTokenInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthTokenInfoResponse>() {
    /**
     * selectName returns the index of the matched name in this order, and the when branches in
     * fromJson depend on it, so any reordering must change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiresAt", "expiresIn", "scope",
            "token", "userName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expiresAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "scope")

    override fun toString(): String = "GeneratedJsonAdapter(AuthTokenInfoResponse)"

    override fun fromJson(reader: JsonReader): AuthTokenInfoResponse {
        reader.beginObject()
        var expiresAt: Int? = null
        var expiresIn: Int? = null
        var scope: String? = null
        // The Set flags separate an explicit null from a missing key: {"scope":null} assigns null,
        // while a missing scope leaves the default.
        var scopeSet = false
        var token: String? = null
        var tokenSet = false
        var userName: String? = null
        var userNameSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either Int fails with a JsonDataException that names the field
                // and its path, while a missing key keeps 0; for repeated keys the last value
                // wins.
                0 -> expiresAt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                        "expiresAt", reader)
                1 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
                        "expiresIn", reader)
                2 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    scopeSet = true
                }
                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    tokenSet = true
                }
                4 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    userNameSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"expiresIn":3600,"extra":1} gives expiresIn 3600, expiresAt 0 and null
        // strings, and extra is skipped.
        return AuthTokenInfoResponse().apply {
            this.expiresAt = expiresAt ?: this.expiresAt
            this.expiresIn = expiresIn ?: this.expiresIn
            this.scope = if (scopeSet) scope else this.scope
            this.token = if (tokenSet) token else this.token
            this.userName = if (userNameSet) userName else this.userName
        }
    }

    /**
     * Writes all five keys in a fixed order; a null value throws, so callers that need null output
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AuthTokenInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiresAt")
        intAdapter.toJson(writer, value_.expiresAt)
        writer.name("expiresIn")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
