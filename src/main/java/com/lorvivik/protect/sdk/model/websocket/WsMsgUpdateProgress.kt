package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

/**
 * Progress of a device update: progress, remaining and total steps.
 */
@JsonClass(generateAdapter = true)
class WsMsgUpdateProgress : WsMsg() {
    var device_definition_id: String = ""
    var progress: Int = 0
    var remaining: Int = 0
    var total: Int = 0
}
