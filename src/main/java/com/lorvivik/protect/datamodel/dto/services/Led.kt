/*
 * Holds LED settings (enabled flag, pattern, color, brightness) as nullable properties bound to
 * snake_case JSON keys; update copies only the non-null values of another instance onto this one
 * and returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Led(
    @Json(name = "is_enabled") var isEnabled: Boolean? = null,
    @Json(name = "led_pattern") var ledPattern: String? = null,
    @Json(name = "color") var color: String? = null,
    @Json(name = "brightness") var brightness: Int? = null
) {
    fun update(led: Led?): Led {
        led?.let {
            it.isEnabled?.let { value -> this.isEnabled = value }
            it.ledPattern?.let { value -> this.ledPattern = value }
            it.color?.let { value -> this.color = value }
            it.brightness?.let { value -> this.brightness = value }
        }
        return this
    }
}
