package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

/**
 * A Link2Plus learnt a device during its install.
 */
@JsonClass(generateAdapter = true)
class WsMsgLink2PlusLearnOk : WsMsg() {
}
