/*
 * Holds a nullable timeout, action and status bound to JSON keys of the same names, and update
 * merges another instance into this one in place.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.IoKey2WAction
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoKey2wSharing(
        @Json(name = "timeout")
        var timeout: Int? = null,
        @Json(name = "action")
        var action: IoKey2WAction? = null,
        @Json(name = "status")
        var status: IoKey2WStatus? = null
        ) {
    /**
     * Copies only the non-null fields of iokey2Wsharing, so a null argument or a null field keeps
     * the current value and nothing can be cleared to null here. Returns this.
     */
    fun update(iokey2Wsharing: IoKey2wSharing?): IoKey2wSharing {
        iokey2Wsharing?.let {
            it.timeout?.let { timeout = it }
            it.action?.let { action = it }
            it.status?.let { status = it }
        }
        return this
    }

}
