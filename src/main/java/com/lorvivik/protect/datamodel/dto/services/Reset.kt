/*
 * Holds a reset's current and requested boolean states, mapped to JSON keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Reset(
    @Json(name = "state")
    var state: Boolean? = null,
    @Json(name = "requested_state")
    var requestedState: Boolean? = null,
) {
    /**
     * Copies only the non-null fields of reset onto this object and returns this; a null argument
     * changes nothing.
     */
    fun update(reset: Reset?): Reset {
        reset?.state?.let {
            state = it
        }
        reset?.requestedState?.let {
            requestedState = it
        }
        return this
    }
}
