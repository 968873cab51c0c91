/*
 * Maps end reason strings in JSON to constants. Moshi matches each value only by its @Json name,
 * such as "security_level".
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EndReason {
    @Json(name = "timeout") Timeout,
    @Json(name = "user") User,
    @Json(name = "security_level") SecurityLevel,
    @Json(name = "preempted") Preempted,
    @Json(name = "muted") Muted;
}
