/*
 * Maps security type strings in JSON, such as "wpa2" and "none", to SecurityType constants through
 * Moshi.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecurityType {
    @Json(name = "wpa") Wpa,
    @Json(name = "wpa2") Wpa2,
    @Json(name = "wep") Wep,
    @Json(name = "none") None;
}
