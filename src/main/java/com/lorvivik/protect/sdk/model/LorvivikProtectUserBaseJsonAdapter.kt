/*
 * Converts LorvivikProtectUserBase to and from JSON objects with a hand-written Moshi adapter.
 * fromJson matches each key against a precomputed options table and reads its value into a
 * nullable local. It then copies only the keys it saw onto a new instance, so absent keys keep the
 * class defaults. toJson writes all fifteen stored fields in the same key order as the table. The
 * type argument S is checked for count only and plays no part in reading or writing.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class LorvivikProtectUserBaseJsonAdapter<S : LorvivikProtectSite>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<LorvivikProtectUserBase<S>>() {
    /**
     * Exactly one type argument is accepted, matching the single type variable S; any other count
     * fails construction with IllegalArgumentException.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [S], but received ${types.size}"
        }
    }

    /**
     * A name's position in this list is the branch number in fromJson's when. For example,
     * "activated" is index 6 and sets isActivated. Inserting or reordering a name means
     * renumbering every branch after it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("alexa_selected_site_id", "created_at", "display_name", "firstname",
                    "gender", "invited_by", "activated", "is_legacy_hcs", "lastname", "locale", "phone", "photo_id",
                    "type_user", "user_id", "username")

    /**
     * This one String adapter is shared by all thirteen string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "alexaSelectedSiteId")

    /**
     * Shared by the two boolean fields, isActivated and isLegacyHcs.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isActivated")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LorvivikProtectUserBase)"
    }

    override fun fromJson(reader: JsonReader): LorvivikProtectUserBase<S> {
        reader.beginObject()

        // Null in these locals means "key not seen". A present value can never be null, because an
        // explicit JSON null throws instead.
        var alexaSelectedSiteId: String? = null
        var createdAt: String? = null
        var displayNameField: String? = null
        var firstname: String? = null
        var gender: String? = null
        var invitedBy: String? = null
        var isActivated: Boolean? = null
        var isLegacyHcs: Boolean? = null
        var lastname: String? = null
        var locale: String? = null
        var phone: String? = null
        var photoId: String? = null
        var typeUser: String? = null
        var userId: String? = null
        var username: String? = null
        // Reads name/value pairs until the object closes. If a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws through unexpectedNull, naming both the
                // property and the JSON key. A missing key is not an error.
                0 -> alexaSelectedSiteId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("alexaSelectedSiteId", "alexa_selected_site_id", reader)
                1 -> createdAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("createdAt", "created_at", reader)
                2 -> displayNameField = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("displayNameField", "display_name", reader)
                3 -> firstname = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("firstname", "firstname", reader)
                4 -> gender = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("gender", "gender", reader)
                5 -> invitedBy = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("invitedBy", "invited_by", reader)
                6 -> isActivated = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isActivated", "activated", reader)
                7 -> isLegacyHcs = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isLegacyHcs", "is_legacy_hcs", reader)
                8 -> lastname = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lastname", "lastname", reader)
                9 -> locale = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("locale", "locale", reader)
                10 -> phone = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("phone", "phone", reader)
                11 -> photoId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("photoId", "photo_id", reader)
                12 -> typeUser = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("typeUser", "type_user", reader)
                13 -> userId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("userId", "user_id", reader)
                14 -> username = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested objects included, are
                    // consumed. This keeps the reader aligned for the next hasNext call.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for
        // whatever the caller reads next.
        reader.endObject()

        // The no-argument constructor supplies the defaults, and each elvis keeps a default when
        // its key was absent. For example, {"user_id":"42"} yields userId "42", isActivated true,
        // isLegacyHcs false and "" for every other string.
        return LorvivikProtectUserBase<S>().apply {
            this.alexaSelectedSiteId = alexaSelectedSiteId ?: this.alexaSelectedSiteId
            this.createdAt = createdAt ?: this.createdAt
            this.displayNameField = displayNameField ?: this.displayNameField
            this.firstname = firstname ?: this.firstname
            this.gender = gender ?: this.gender
            this.invitedBy = invitedBy ?: this.invitedBy
            this.isActivated = isActivated ?: this.isActivated
            this.isLegacyHcs = isLegacyHcs ?: this.isLegacyHcs
            this.lastname = lastname ?: this.lastname
            this.locale = locale ?: this.locale
            this.phone = phone ?: this.phone
            this.photoId = photoId ?: this.photoId
            this.typeUser = typeUser ?: this.typeUser
            this.userId = userId ?: this.userId
            this.username = username ?: this.username
        }
    }

    /**
     * A null value is rejected here, so nullable values need the nullSafe wrapper. The derived
     * displayName and localeObject are not written, and nothing is skipped: empty strings still
     * produce their keys.
     */
    override fun toJson(writer: JsonWriter, value_: LorvivikProtectUserBase<S>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alexa_selected_site_id")
        stringAdapter.toJson(writer, value_.alexaSelectedSiteId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayNameField)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("invited_by")
        stringAdapter.toJson(writer, value_.invitedBy)
        writer.name("activated")
        // Booleans are written as JSON true or false through the shared boolean adapter.
        booleanAdapter.toJson(writer, value_.isActivated)
        writer.name("is_legacy_hcs")
        booleanAdapter.toJson(writer, value_.isLegacyHcs)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("photo_id")
        stringAdapter.toJson(writer, value_.photoId)
        writer.name("type_user")
        stringAdapter.toJson(writer, value_.typeUser)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        // Closes the object, so the output always holds exactly the fifteen keys listed in
        // options, in that order.
        writer.endObject()
    }
}
