package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json

class VideoProvider {

    var provider: Provider? = null
    var access_token: String = ""
    var refresh_token: String? = null
    var error: Error? = null

    /**
     * Success form: provider and tokens set and error left null. refresh_token may still be null.
     */
    constructor(provider: Provider, access_token: String, refreshToken: String?)  {
        this.provider = provider
        this.access_token = access_token
        this.refresh_token = refreshToken
    }

    /**
     * Failure form: provider stays null and access_token stays empty.
     */
    constructor(error: Error) {
        this.error = error
    }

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
