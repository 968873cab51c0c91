/*
 * Holds one accelerometer's settings as mutable, nullable properties mapped to snake_case JSON
 * keys. Any key may be absent because every property defaults to null. Through update, the object
 * can absorb a partial copy of itself.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Accelerometer(
    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null,

    @Json(name = "sensitivity")
    var sensitivity: Int? = null,

    @Json(name = "x")
    var x: Int? = null,

    @Json(name = "y")
    var y: Int? = null,

    @Json(name = "z")
    var z: Int? = null,

    @Json(name = "sliding_detection")
    var slidingDetection: Boolean? = null,

    @Json(name = "detection_duration")
    var detectionDuration: Int? = null
) {
    /**
     * Copies each non-null property of the argument onto this object and returns this same object,
     * so calls can be chained. A null argument changes nothing, and a null property can never
     * clear a stored value. For example, an argument with only sensitivity = 5 changes sensitivity
     * alone.
     */
    fun update(accelerometer: Accelerometer?): Accelerometer {

        accelerometer?.let {
            it.isEnabled?.let { value -> this.isEnabled = value }
            it.sensitivity?.let { value -> this.sensitivity = value }
            it.x?.let { x -> this.x = x }
            it.y?.let { y -> this.y = y }
            it.z?.let { z -> this.z = z }
            it.slidingDetection?.let { value -> this.slidingDetection = value }
            it.detectionDuration?.let { value -> this.detectionDuration = value }
        }

        return this
    }
}
