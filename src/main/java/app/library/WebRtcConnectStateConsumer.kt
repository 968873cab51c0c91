/*
 * Watches web socket service state and, once it is CONNECTED, asks the WebRTC manager to start
 * streaming the session, site and device given at construction; every other state, and null, is
 * ignored.
 */
package app.library

import com.lorvivik.protect.sdk.WSServiceState
import com.lorvivik.protect.sdk.WebRtcManager
import io.reactivex.rxjava3.functions.Consumer

class WebRtcConnectStateConsumer(val webRtcManager: WebRtcManager,
                                 val sessionId: String,
                                 val siteId: String,
                                 val deviceId: String) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(obj: Any?) {
        val state: WSServiceState? = obj as WSServiceState?
        if (state == WSServiceState.CONNECTED) {
            webRtcManager.sendStartStreamRequest(sessionId, siteId, deviceId)
        }
    }
}
