/*
 * Maps status strings in JSON, from "pending" to "timeout", to IoKey2WStatus constants. "none" is
 * a value of its own.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IoKey2WStatus {
    @Json(name = "none") None,
    @Json(name = "pending") Pending,
    @Json(name = "success") Success,
    @Json(name = "fail") Fail,
    @Json(name = "timeout") Timeout;
}
