/*
 * Keeps one WebSocket connection open to the current environment's server and turns each incoming
 * text frame into a typed message for the rest of the SDK. Frames are acknowledged by their
 * message_id first. Each frame is then decoded twice with Moshi: once as a generic WsMsg to read
 * its key, and again as the subclass chosen for that key. The result updates the memory cache and
 * is pushed to eventSubject. connect swaps in a new socket and subscribes to webSocketSubject only
 * once, and subclasses decode the keys this table does not list. The constructor registers with
 * the default EventBus so a WebSocketForceDisconnect event can close an open socket; call destroy
 * to unregister.
 */
package com.lorvivik.protect.sdk

import android.text.TextUtils

import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import com.lorvivik.protect.sdk.model.Nullable
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgAioLearnOk
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgAmbientLightMeasured
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceLearnOk
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgDomesticAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgKeypadCodeSaveFailure
import com.lorvivik.protect.sdk.model.websocket.WsMsgLink2PlusLearnOk
import com.lorvivik.protect.sdk.model.websocket.WsMsgPlugInstallProgress
import com.lorvivik.protect.sdk.model.websocket.WsMsgScenarioChangeActivation
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevelWarning
import com.lorvivik.protect.sdk.model.websocket.WsMsgSnapshotReady
import com.lorvivik.protect.sdk.model.websocket.WsMsgStreamReady
import com.lorvivik.protect.sdk.model.websocket.WsMsgTagCalibration
import com.lorvivik.protect.sdk.model.websocket.WsMsgVideoDownloadReady
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcHangUp
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcOffer
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcTurnConfiguration

import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

import app.library.WsPingHandler
import app.library.MultiActionConsumer

abstract class WebSocketClientAbstract {
    /**
     * Fallback decoder for any key the fixed table in processMessage does not match; it gets the
     * generic message and the raw JSON, and whatever it returns is what gets cached and published.
     */
    @Throws(IOException::class)
    abstract fun castByKeyFlavored(message: WsMsg?, json: String?): WsMsg?

    companion object {
        // Group 6 is the text between the quote that follows message_id, optional whitespace, a
        // colon and optional whitespace, and a later closing quote; for the text {"message_id" :
        // "42"} it is 42. DOTALL lets the .* parts span newlines, and matches() needs the whole
        // text to fit.
        private val messageIdPattern = Pattern.compile("(.*)message_id\"((\\s|\\n)*):((\\s|\\n)*)\"(.*)\"(.*)", Pattern.DOTALL)
    }

    /**
     * Null until connect runs, and it is set back to null by connect when there is no token; it is
     * replaced on every connect.
     */
    var socket: WebSocket? = null
    /**
     * Kept so connect can tell whether a webSocketSubject subscription is still live; disconnect
     * disposes it.
     */
    private var subscription: Disposable? = null

    /**
     * Registration happens as soon as the object is built, so the default EventBus holds this
     * client until destroy is called.
     */
    init {
        registerToEventBus()
    }

    /**
     * Acks a message whose id can only be found by matching the raw text.
     */
    private fun ackFromRawMessage(text: String) {
        val matcher = messageIdPattern.matcher(text)
        // When nothing matches, no ack is sent and no error is logged.
        if (matcher.matches()) {
            val messageId = matcher.group(6)
            sendAck(messageId)
        }
    }

    /**
     * Create and connect a new WebSocket, or return null without a token.
     */
    @Throws(IOException::class)
    fun createSocket2(path: String, @Nullable token: String?): WebSocket? {
        // The URL is built before the token check. For path /ws and token abc it gives
        // /ws?token=abc.
        val wsUrl = String.format("%s?token=%s", path, token)
        // TextUtils.isEmpty already covers both null and "", so a missing token yields null and no
        // connection attempt.
        if (TextUtils.isEmpty(token) || token?.length == 0) {
            return null
        }

        // The timeout is 10 s and a ping goes out every 30 s with the payload from WsPingHandler.
        // connectAsynchronously returns the socket before the handshake finishes, so callers first
        // see it in the CREATED or CONNECTING state.
        return WebSocketFactory()
                .setConnectionTimeout(10000)
                .createSocket(wsUrl)
                .setPingInterval(30 * 1000L)
                .setPingPayloadGenerator(WsPingHandler.pingPayload)
                .addListener(object : WebSocketAdapter() {
                    override fun onSendingFrame(websocket: WebSocket, frame: WebSocketFrame) {
                        super.onSendingFrame(websocket, frame)
                    }

                    override fun onTextMessage(websocket: WebSocket, text: String) {
                        // Only an exact match triggers a token refresh; this frame is neither
                        // acked nor decoded, and no reconnect happens here.
                        if (text == "websocket.error.token") {
                            LorvivikProtect.getApi().auth.refreshAuthToken()
                        } else if (text.contains("websocket.connection.ready")) {
                            // A ready frame sets sessionExpired to true and reports CONNECTED;
                            // disconnect sets the flag back to false.
                            LorvivikProtectAbstract.sessionExpired = true
                            LorvivikProtectAbstract.stateSubject.onNext(WSServiceState.CONNECTED)
                        } else {
                            // The ack is sent before decoding, so a frame that later fails to
                            // decode is still acknowledged. Valid JSON that has no top-level
                            // message_id, and text that is not a JSON object, both fall back to
                            // the regex.
                            try {
                                val json = JSONObject(text)
                                if (json.has("message_id")) {
                                    sendAck(json["message_id"].toString())
                                } else {
                                    ackFromRawMessage(text)
                                }
                            } catch (e: JSONException) {
                                // May have a message id within a string
                                ackFromRawMessage(text)
                            }
                            // A decoding failure is logged and swallowed, so one bad frame does
                            // not stop the listener from handling the next ones.
                            try {
                                processMessage(text)
                            } catch (e: IOException) {
                                GaltalorLog.logErrorWithException("WebSocketClient", "Error handle websocket message $text", e)
                            }
                        }
                    }
                }).connectAsynchronously()
    }

    @Throws(IOException::class)
    private fun processMessage(text: String) {
        var wsMsg: WsMsg?
        val moshi = LorvivikProtectAbstract.MOSHI
        // The first pass only reads the common fields, so that key and isValid can be checked;
        // invalid or null messages are dropped without being published.
        wsMsg = moshi.adapter(WsMsg::class.java).fromJson(text)
        if (wsMsg == null || !wsMsg.isValid()) {
            return
        }
        // The same text is parsed again into the subclass for its key. For example, key
        // alarm.smoke is decoded as WsMsgAlarm, and several keys share one class. An unlisted key
        // goes to castByKeyFlavored.
        wsMsg = when (wsMsg.key) {
            "video.webrtc.offer" -> moshi.adapter(WsMsgWebRtcOffer::class.java).fromJson(text)
            "video.webrtc.hang_up" -> moshi.adapter(WsMsgWebRtcHangUp::class.java).fromJson(text)
            "alarm.domestic.fire" -> moshi.adapter(WsMsgDomesticAlarm::class.java).fromJson(text)
            "alarm.domestic.fire.end" -> moshi.adapter(WsMsgDomesticAlarm::class.java).fromJson(text)
            "hkp.alarm.domestic.water" -> moshi.adapter(WsMsgDomesticAlarm::class.java).fromJson(text)
            "hkp.alarm.domestic.water.end" -> moshi.adapter(WsMsgDomesticAlarm::class.java).fromJson(text)
            "box.update.progress" -> moshi.adapter(WsMsgPlugInstallProgress::class.java).fromJson(text)
            "device.status" -> moshi.adapter(WsMsgDeviceStatus::class.java).fromJson(text)
            "calibration.progress" -> moshi.adapter(WsMsgTagCalibration::class.java).fromJson(text)
            "site.privacy" -> moshi.adapter(WsMsgSitePrivacy::class.java).fromJson(text)
            "site.device.testing.status" -> moshi.adapter(WsMsgDeviceTestingStatus::class.java).fromJson(text)
            "snapshotready" -> moshi.adapter(WsMsgSnapshotReady::class.java).fromJson(text)
            "videoexportready" -> moshi.adapter(WsMsgVideoDownloadReady::class.java).fromJson(text)
            "video.stream.ready" -> moshi.adapter(WsMsgStreamReady::class.java).fromJson(text)
            "video.webrtc.turn.config" -> moshi.adapter(WsMsgWebRtcTurnConfiguration::class.java).fromJson(text)
            "ambient.light.level" -> moshi.adapter(WsMsgAmbientLightMeasured::class.java).fromJson(text)
            "code.save.failure" -> moshi.adapter(WsMsgKeypadCodeSaveFailure::class.java).fromJson(text)
            "device.install.ok" -> moshi.adapter(WsMsgDeviceLearnOk::class.java).fromJson(text)
            "device.security_scenario.alarm.fail", "device.security_scenario.alarm.success", "device.security_scenario.arm.success", "device.security_scenario.arm.fail", "device.security_scenario.disarm.fail", "device.security_scenario.disarm.success", "device.security_scenario.partial.fail", "device.security_scenario.partial.success" -> moshi.adapter(WsMsgScenarioChangeActivation::class.java).fromJson(text)
            "device.setting.change" -> moshi.adapter(WsMsgDeviceSettingChange::class.java).fromJson(text)
            "security.level.scheduled", "security.level.change" -> moshi.adapter(WsMsgSiteSecurityLevel::class.java).fromJson(text)
            "security.level.change.device.warning" -> moshi.adapter(WsMsgSiteSecurityLevelWarning::class.java).fromJson(text)
            "alarm.panic", "alarm.smoke", "alarm.autoProtection", "alarm.end", "alarm.trespass.outdoor", "alarm.trespass.indoor", "alarm.trespass" -> moshi.adapter(WsMsgAlarm::class.java).fromJson(text)
            "device.install.buzzAio.confirmedByAio" -> moshi.adapter(WsMsgAioLearnOk::class.java).fromJson(text)
            "device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus" -> moshi.adapter(WsMsgLink2PlusLearnOk::class.java).fromJson(text)
            else -> castByKeyFlavored(wsMsg, text)
        }
        // When the cache reports a change, the current site is resolved again. Publishing below
        // happens whether or not the cache changed.
        if (wsMsg != null && MemoryCacheUpdateFromWebsocket.process(wsMsg, text)) {
            LorvivikProtect.getApi().resolveCurrentSite()
        }
        LorvivikProtectAbstract.eventSubject.onNext(wsMsg)
    }

    /**
     * Function to check the current environment and create a new socket.
     */
    fun connect() {
        try {
            // assertRegistered runs before the token is read, so an unregistered SDK stops here
            // before any socket is touched.
            val url: String = LorvivikProtectAbstract.getCurrentEnvironment().getWebsocketUrl()
            LorvivikProtectAbstract.assertRegistered()

            val apiKey = LorvivikProtectAbstract.tokenStore.getToken(LorvivikProtectAbstract.getAppContext())
            // Each call disconnects and replaces the socket, but the subscription is created only
            // when none is live, so repeated connects do not stack consumers.
            socket?.disconnect()
            // With an empty token this leaves socket null, but the subscription below is still
            // created.
            socket = createSocket2(url, apiKey)
            if (subscription == null || subscription!!.isDisposed) {
                subscription = LorvivikProtectAbstract.webSocketSubject.subscribe(MultiActionConsumer(this))
            }
        } catch (e: IOException) {
            // Only IOException from socket creation is caught here; it is logged and the client is
            // left with whatever socket value was assigned.
            GaltalorLog.logErrorWithException("WebSocketClient", "Websocket connect exception", e)
        }
    }

    /**
     * Sends {"ack":true,"message_id":<id>,"client":"Android"}. It does nothing while socket is
     * null.
     */
    fun sendAck(messageId: String) {
        try {
            val json = JSONObject()
            json.put("ack", true)
            json.put("message_id", messageId)
            json.put("client", "Android")
            socket?.sendText(json.toString())
        } catch (e: JSONException) {
            GaltalorLog.logErrorWithException("WebSocketClient", "Error when sending ack $messageId", e)
        }
    }

    /**
     * A failure to register is only logged, so construction still succeeds, but force-disconnect
     * events will then never arrive.
     */
    private fun registerToEventBus() {
        try {
            EventBus.getDefault().register(this)
        } catch (e: RuntimeException) {
            GaltalorLog.logErrorWithException("WebSocketClient", "Cannot register event bus", e)
        }
    }

    /**
     * Only unregisters from EventBus; the socket and the subscription are left untouched.
     */
    fun destroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Marker event with no data; posting an instance on the default EventBus invokes onEvent.
     */
    class WebSocketForceDisconnect

    /**
     * Disconnects the socket if it is open.
     */
    @Subscribe
    fun onEvent(event: WebSocketForceDisconnect?) {
        // Only an OPEN socket is closed, so a socket that is still connecting is left alone. The
        // subscription and stateSubject are not touched here.
        if (socket != null && socket!!.state == WebSocketState.OPEN) {
            socket!!.disconnect()
        }
    }

    /**
     * Disconnects the websocket and disposes the subscription, if a socket exists.
     */
    fun disconnect() {
        // The subscription is disposed only when a socket exists. The flag reset and the
        // DISCONNECTED state are sent in every case.
        if (socket != null) {
            socket!!.disconnect()
            subscription?.dispose()
        }
        LorvivikProtectAbstract.sessionExpired = false
        LorvivikProtectAbstract.stateSubject.onNext(WSServiceState.DISCONNECTED)
    }

    fun isDisconnected(): Boolean {
        return if (socket != null) {
            // A socket counts as disconnected only when it is CLOSING or CLOSED. CREATED counts as
            // live because createSocket2 starts connecting as soon as the socket is made.
            socket!!.state != WebSocketState.OPEN && socket!!.state != WebSocketState.CONNECTING && socket!!.state != WebSocketState.CREATED
        } else {
            true
        }
    }
}
