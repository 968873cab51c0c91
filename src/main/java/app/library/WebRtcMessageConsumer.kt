/*
 * Three RxJava consumers of incoming WebSocket messages drive one WebRtcManager, with kind
 * choosing which message key a consumer reacts to; messages with other keys are ignored. A hang-up
 * for the current session closes the peer connection, a TURN configuration creates the peer
 * connection, and an offer for the current session becomes its remote description. The offer step
 * depends on the TURN step having run first, because with a null peer connection the call does
 * nothing.
 */
package app.library

import com.lorvivik.protect.sdk.R
import com.lorvivik.protect.sdk.WebRtcManager
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcHangUp
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcOffer
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcTurnConfiguration
import io.reactivex.rxjava3.functions.Consumer
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

class WebRtcMessageConsumer(val webRtcManager: WebRtcManager, val kind : Int) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(value: Any) {
        when(this.kind) {
            0 -> {
                val manager: WebRtcManager = webRtcManager
                val message: WsMsg = value as WsMsg
                if (message.key == "video.webrtc.hang_up") {
                    val hangup: WsMsgWebRtcHangUp = message as WsMsgWebRtcHangUp
                    // Hang-ups carrying another session id are dropped, so they cannot close the
                    // current stream.
                    if (hangup.sessionId == manager.sessionId) {
                        AnalyticsProvider.analyticsInstance
                                ?.event(R.string.webrtc_hangup_received)
                        manager.closePeerConnection()
                    }
                }

            }
            1 -> {
                val manager: WebRtcManager = webRtcManager
                val message: WsMsg = value as WsMsg
                if (message.key == "video.webrtc.turn.config") {
                    val msg: WsMsgWebRtcTurnConfiguration = message as WsMsgWebRtcTurnConfiguration
                    msg.turn?.username
                    msg.turn?.url
                    val turn = msg.turn
                    // Single TURN server built from the received configuration
                    val iceServers = ArrayList<PeerConnection.IceServer>()
                    iceServers.add(PeerConnection.IceServer.builder(turn?.url)
                            .setUsername(turn?.username)
                            .setPassword(turn?.password)
                            .createIceServer())
                    // The manager itself is passed as the peer connection observer, and a null
                    // factory leaves peerConnection null.
                    manager.peerConnection = manager.peerConnectionFactory?.createPeerConnection(iceServers, manager)
                }

            }
            else -> {
                val manager: WebRtcManager = webRtcManager
                val message: WsMsg = value as WsMsg
                if (message.key == "video.webrtc.offer") {
                    val offer = message as WsMsgWebRtcOffer
                    if (offer.sessionId == manager.sessionId) {
                        // Completion of setting the offer is reported to the manager's
                        // remoteOfferObserver.
                        manager.peerConnection?.setRemoteDescription(manager.remoteOfferObserver,
                                SessionDescription(SessionDescription.Type.OFFER, offer.sdp))
                    }
                }
            }
        }
    }
}
