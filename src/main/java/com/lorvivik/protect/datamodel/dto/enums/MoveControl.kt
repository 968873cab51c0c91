/*
 * Maps move command strings in JSON, such as "preferred" and "stop", to MoveControl constants
 * through their @Json names.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MoveControl {
    @Json(name = "none") None,
    @Json(name = "open") Open,
    @Json(name = "close") Close,
    @Json(name = "preferred") Preferred,
    @Json(name = "stop") Stop;
}
