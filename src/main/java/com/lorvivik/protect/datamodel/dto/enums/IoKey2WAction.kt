/*
 * Maps the JSON strings "none", "open", "join" and "abort" to IoKey2WAction constants through
 * Moshi's enum adapter.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IoKey2WAction {
    @Json(name = "none") None,
    @Json(name = "open") Open,
    @Json(name = "join") Join,
    @Json(name = "abort") Abort;
}
