/*
 * Holds one schedule entry: its index, day, time string, security level and enabled flag, mapped
 * to snake_case JSON keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Calendar(
    @Json(name = "index")
    var index: Int? = null,
    @Json(name = "day_of_week")
    var dayOfWeek: Int? = null,
    @Json(name = "time_of_the_day")
    var timeOfTheDay: String? = null,
    @Json(name = "security_level")
    var securityLevel: SecurityLevelState? = null,
    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null
) {
    /**
     * Overwrites each field with model's value only where that value is non-null, then returns
     * this. A null model changes nothing, and no field can be set back to null by this call.
     */
    fun update(model: Calendar?): Calendar {
        model?.index?.let { this.index = it }
        model?.dayOfWeek?.let { this.dayOfWeek = it }
        model?.timeOfTheDay?.let { this.timeOfTheDay = it }
        model?.securityLevel?.let { this.securityLevel = it }
        model?.isEnabled?.let { this.isEnabled = it }

        return this
    }
}
