package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The keypad refused to save an access code.
 */
@JsonClass(generateAdapter = true)
class WsMsgKeypadCodeSaveFailure : WsMsg() {
    @field:Json(name = "code_index")
    var codeIndex: Int = 0
}
