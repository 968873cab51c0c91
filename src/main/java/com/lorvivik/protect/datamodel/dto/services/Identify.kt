/*
 * Moshi-mapped holder of one nullable identify flag; update copies the argument's flag onto this
 * only when non-null, then returns this.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Identify(

    @Json(name = "identify")
    var identify: Boolean? = null,
) {
    fun update(identify: Identify?): Identify {
        identify?.let { updated ->
            updated.identify?.let { this.identify = it }
        }
        return this
    }
}
