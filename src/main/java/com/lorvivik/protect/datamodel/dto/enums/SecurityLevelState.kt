/*
 * Maps security level state strings in JSON to constants. It adds the pre_armed and pre_partial
 * values that SecurityLevelCommand lacks.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecurityLevelState {
    @Json(name = "idle") Idle,
    @Json(name = "pre_armed") PreArmed,
    @Json(name = "armed") Armed,
    @Json(name = "pre_partial") PrePartial,
    @Json(name = "partial") Partial;
}
