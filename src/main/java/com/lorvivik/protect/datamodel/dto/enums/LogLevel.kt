/*
 * Maps log level strings in JSON to constants. Declaration order sets the ordinals, so compareTo
 * ranks Trace lowest and None highest.
 */
package com.lorvivik.protect.datamodel.dto.enums

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LogLevel {
    @Json(name = "trace") Trace,
    @Json(name = "debug") Debug,
    @Json(name = "information") Information,
    @Json(name = "warning") Warning,
    @Json(name = "error") Error,
    @Json(name = "critical") Critical,
    @Json(name = "none") None;
}
