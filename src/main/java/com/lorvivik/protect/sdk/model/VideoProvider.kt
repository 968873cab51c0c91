package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VideoProvider {

    /**
     * Success form: provider and tokens set and error left null. refreshToken may still be null.
     * Failure form: provider stays null and accessToken stays empty.
     */
    var provider: Provider? = null
    var accessToken: String = ""
    var refreshToken: String? = null
    var error: Error? = null

    enum class Provider {
        dropbox,
        googledrive,
        onedrive
    }

    enum class Error {
        /**
         * Each constant is read from and written as its dotted wire name through Moshi.
         */
        @Json(name = "error.external_storage.not_configured_yet") not_configured_yet,
        @Json(name = "error.external_storage.bad_credentials") bad_credentials,
        @Json(name = "error.external_storage.no_space_left") no_space_left,
        @Json(name = "error.external_storage.generic") generic
    }
}
