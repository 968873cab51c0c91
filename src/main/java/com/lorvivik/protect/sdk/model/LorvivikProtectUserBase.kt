/*
 * Holds one user's profile as mutable fields, each bound by Moshi annotations to its JSON key,
 * with empty-string, true or false defaults. Two read-only properties are derived from these
 * fields: a display name, chosen by fallback, and a Locale parsed from the locale tag.
 */
package com.lorvivik.protect.sdk.model

import android.text.TextUtils
import com.lorvivik.protect.sdk.Utils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
open class LorvivikProtectUserBase<S : LorvivikProtectSite> {

    @Json(name = "user_id")
    var userId = ""
    var username = ""
    var firstname = ""
    var lastname = ""

    @Json(name = "display_name")
    var displayNameField = ""

    var gender = ""

    var locale = ""

    var phone = ""

    @Json(name = "activated")
    var isActivated = true

    @Json(name = "type_user")
    var typeUser = ""

    @Json(name = "invited_by")
    var invitedBy = ""

    @Json(name = "photo_id")
    var photoId = ""

    @Json(name = "alexa_selected_site_id")
    open var alexaSelectedSiteId = ""

    @Json(name = "is_legacy_hcs")
    var isLegacyHcs = false
    @Json(name = "created_at")
    var createdAt = ""

    /**
     * The first non-empty choice wins. If displayNameField is "", firstname is "Ana" and lastname
     * is "", the result is "Ana"; with lastname "Lee" it becomes "Ana Lee". With firstname empty
     * the result is username, even when that is empty too.
     */
    val displayName: String
        get() = if (!TextUtils.isEmpty(displayNameField)) {
            displayNameField
        } else if (!TextUtils.isEmpty(firstname)) {
            if (TextUtils.isEmpty(lastname)) firstname else "$firstname $lastname"
        } else username

    /**
     * Getting the locale object based on locale tag info
     */
    val localeObject: Locale
        get() = if (!TextUtils.isEmpty(locale)) {
            // some devices report locale formats that cannot be parsed (e.g. zh_CN_#Hans)
            try {
                Utils.toLocale(locale)!!
            } catch (e: IllegalArgumentException) {
                // Only an IllegalArgumentException from parsing lands here, and an empty tag also
                // falls back. The default is read on every access, so it follows the device's
                // current default locale.
                Locale.getDefault()
            }
        } else Locale.getDefault()
}
