/*
 * Holds an auth token and its expiry data read from JSON; only code inside this module can
 * construct it or set its fields, so callers elsewhere see it as read-only.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthTokenInfoResponse internal constructor() {
    /**
     * Stays 0 when the JSON omits the field.
     */
    var expiresAt = 0
        internal set

    var expiresIn = 0
        internal set

    var scope: String? = null
        internal set

    var token: String? = null
        internal set

    var userName: String? = null
        internal set
    override fun toString(): String {
        return "AuthTokenInfoResponse{" +
                "token='" + token + '\'' +
                ", userName='" + userName + '\'' +
                ", scope='" + scope + '\'' +
                ", expires_in=" + expiresIn +
                ", expiresAt=" + expiresAt +
                '}'
    }
}
