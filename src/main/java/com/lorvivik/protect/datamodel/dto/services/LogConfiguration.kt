/*
 * Holds logging settings (an enable flag, a LogLevel verbosity and a domain list string) bound to
 * JSON keys; update merges non-null values from another instance into this one and returns it.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.LogLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogConfiguration(
    @Json(name = "enable") var enable: Boolean? = null,
    @Json(name = "verbosity") var verbosity: LogLevel? = null,
    @Json(name = "domain_list") var domainList: String? = null
) {
    fun update(conf: LogConfiguration?): LogConfiguration {
        conf?.let {
            it.enable?.let { value -> this.enable = value }
            it.verbosity?.let { value -> this.verbosity = value }
            it.domainList?.let { value -> this.domainList = value }
        }
        return this
    }
}
