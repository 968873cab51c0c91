/*
 * Carries one firmware update progress report for a device definition, read by a generated Moshi
 * adapter; KEY holds its message type string.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

/**
 * Progress of a device firmware update.
 */
@JsonClass(generateAdapter = true)
class WsMsgFirmwareUpdate : WsMsg() {
    var device_definition_id: String = ""

    var progress: Int = 0

    var remaining: Int = 0

    var total: Int = 0

    companion object {
        const val KEY = "device.firmware.update.progress"
    }
}
