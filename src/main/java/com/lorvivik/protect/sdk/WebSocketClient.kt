/*
 * Re-parses an incoming websocket message by its key. The two progress keys have their raw JSON
 * decoded by Moshi into specific types, and any other key returns the message unchanged.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate
import com.lorvivik.protect.sdk.model.websocket.WsMsgUpdateProgress
import java.io.IOException

class WebSocketClient : WebSocketClientAbstract() {
	
	@Throws(IOException::class)
	override fun castByKeyFlavored(message: WsMsg?, json: String?): WsMsg? {
		return when (message?.key) {
			"device.firmware.update.progress" -> json?.let { LorvivikProtectAbstract.MOSHI.adapter(WsMsgFirmwareUpdate::class.java).fromJson(it) }
			"device.update.progress" -> json?.let { LorvivikProtectAbstract.MOSHI.adapter(WsMsgUpdateProgress::class.java).fromJson(it) }
			else -> message
		}
	}
	
}
