/*
 * Holds the current_time value. update copies that value from another Time only when it is
 * non-null, and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Time(
    @Json(name = "current_time") var currentTime: Int? = null
) {
    fun update(time: Time?): Time {
        time?.let {
            it.currentTime?.let { this.currentTime = it }
        }
        return this
    }
}
