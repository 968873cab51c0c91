package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

/**
 * A scenario was switched on or off.
 */
@JsonClass(generateAdapter = true)
class WsMsgScenarioChangeActivation : WsMsg() {
    var properties: WsMsgScenarioChangeActivationProperties = WsMsgScenarioChangeActivationProperties()

    var type: String = ""
}
