package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A websocket event: its key names the event, and it carries the site and device it is about.
 */
@JsonClass(generateAdapter = true)
open class WsMsg {
    @field:Json(name = "device_id")
    var deviceId: String = ""

    var key: String = ""

    @field:Json(name = "site_id")
    var siteId: String = ""

    /** A message without a key cannot be dispatched. */
    fun isValid(): Boolean = key.isNotEmpty()

    companion object {
        const val KEY_SHUTTER_OPEN = "camerastatus.shutter.open"
    }
}
