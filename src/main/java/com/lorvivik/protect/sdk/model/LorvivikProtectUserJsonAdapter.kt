/*
 * Converts LorvivikProtectUser to and from a JSON object with snake_case keys, using three
 * delegate Moshi adapters obtained once from the Moshi instance at construction. fromJson matches
 * each key by its position in options, reads the value into a nullable local, and then copies
 * every non-null local onto a freshly constructed instance. toJson writes all sixteen keys in a
 * fixed order. The order of names in options must stay aligned with the branch numbers in
 * fromJson.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LorvivikProtectUser by key. A key missing from the JSON leaves the field at its
 * instance default, while an explicit JSON null is rejected.
 */
class LorvivikProtectUserJsonAdapter(moshi: Moshi) : JsonAdapter<LorvivikProtectUser>() {
    /**
     * selectName returns the index of a name in this list, so inserting or reordering a key shifts
     * every branch in fromJson; for example, "activated" is index 7, which fills isActivated.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sites",
        "alexa_selected_site_id",
        "created_at",
        "display_name",
        "firstname",
        "gender",
        "invited_by",
        "activated",
        "is_legacy_hcs",
        "lastname",
        "locale",
        "phone",
        "photo_id",
        "type_user",
        "user_id",
        "username")

    /**
     * Built for the parameterized type MutableList<LorvivikProtectSite> with no qualifier
     * annotations, and used only for the "sites" key.
     */
    private val mutableListOfLorvivikProtectSiteAdapter: JsonAdapter<MutableList<LorvivikProtectSite>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            LorvivikProtectSite::class.java), emptySet(), "sites")

    /**
     * One String adapter serves all thirteen string properties despite its label; a JSON null read
     * through it comes back as null, and the elvis in fromJson turns that into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "alexaSelectedSiteId")

    /**
     * Shared by the two boolean properties, isActivated and isLegacyHcs.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isActivated")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LorvivikProtectUser").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LorvivikProtectUser {
        // A local that is still null after the loop can only mean its key never appeared, since an
        // explicit null throws before any assignment.
        var sites: MutableList<LorvivikProtectSite>? = null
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
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the local, so the last occurrence in the JSON wins.
            when (reader.selectName(options)) {
                // For example, "sites": null makes the delegate return null, and unexpectedNull
                // then builds an exception naming both the property and the JSON key.
                0 -> sites = mutableListOfLorvivikProtectSiteAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sites", "sites", reader)
                1 -> alexaSelectedSiteId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alexaSelectedSiteId", "alexa_selected_site_id", reader)
                2 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                3 -> displayNameField = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayNameField", "display_name", reader)
                4 -> firstname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstname", "firstname", reader)
                5 -> gender = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gender", "gender", reader)
                6 -> invitedBy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("invitedBy", "invited_by", reader)
                7 -> isActivated = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActivated", "activated", reader)
                8 -> isLegacyHcs = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLegacyHcs", "is_legacy_hcs", reader)
                9 -> lastname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastname", "lastname", reader)
                10 -> locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                11 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                12 -> photoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("photoId", "photo_id", reader)
                13 -> typeUser = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("typeUser", "type_user", reader)
                14 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "user_id", reader)
                15 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                -1 -> { // Unknown name, skip it.
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; skipValue also skips a nested object or array whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // encloses it.
        reader.endObject()
        // Fields absent from the JSON keep the defaults of a fresh instance
        val result = LorvivikProtectUser()
        // For JSON {"username":"x"}, sites is still null here, so the property is reassigned its
        // own constructor default and only username changes.
        result.sites = sites ?: result.sites
        result.alexaSelectedSiteId = alexaSelectedSiteId ?: result.alexaSelectedSiteId
        result.createdAt = createdAt ?: result.createdAt
        result.displayNameField = displayNameField ?: result.displayNameField
        result.firstname = firstname ?: result.firstname
        result.gender = gender ?: result.gender
        result.invitedBy = invitedBy ?: result.invitedBy
        result.isActivated = isActivated ?: result.isActivated
        result.isLegacyHcs = isLegacyHcs ?: result.isLegacyHcs
        result.lastname = lastname ?: result.lastname
        result.locale = locale ?: result.locale
        result.phone = phone ?: result.phone
        result.photoId = photoId ?: result.photoId
        result.typeUser = typeUser ?: result.typeUser
        result.userId = userId ?: result.userId
        result.username = username ?: result.username
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LorvivikProtectUser?) {
        if (value_ == null) {
            // Null users are rejected here; a caller that needs JSON null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on every call, in the same order as options, with each name emitted
        // just before its value.
        writer.name("sites")
        mutableListOfLorvivikProtectSiteAdapter.toJson(writer, value_.sites)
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
        writer.endObject()
    }
}
