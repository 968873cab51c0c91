/*
 * Runs one websocket session for the SDK. connect opens a socket authenticated by the access token
 * and then subscribes to GaltalorImpl.sWebSocketUpstreamRx, so outgoing WebRTC messages are
 * serialized by key and sent on the current socket. Each incoming text is acknowledged by its
 * message_id, parsed as a generic WsMsg, re-read as the subtype for its key (the flavored hook
 * handles unknown keys), applied to MemoryCacheUpdateFromWebsocket, and then published on
 * GaltalorImpl.sWebSocketRx. The instance registers on EventBus when built, so a posted
 * WebSocketForceDisconnect closes an open socket until unregister2 is called.
 */
package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.Nullable;
import com.galtalor.android.mss.sdk.model.WsMsg;
import com.galtalor.android.mss.sdk.model.WsMsgAioLearnOk;
import com.galtalor.android.mss.sdk.model.WsMsgAlarm;
import com.galtalor.android.mss.sdk.model.WsMsgAmbientLightMeasured;
import com.galtalor.android.mss.sdk.model.WsMsgDeviceLearnOk;
import com.galtalor.android.mss.sdk.model.WsMsgDeviceSettingChange;
import com.galtalor.android.mss.sdk.model.WsMsgDeviceStatus;
import com.galtalor.android.mss.sdk.model.WsMsgDeviceTestingStatus;
import com.galtalor.android.mss.sdk.model.WsMsgDomesticAlarm;
import com.galtalor.android.mss.sdk.model.WsMsgPlugInstallProgress;
import com.galtalor.android.mss.sdk.model.WsMsgSitePrivacy;
import com.galtalor.android.mss.sdk.model.WsMsgSiteSecurityLevel;
import com.galtalor.android.mss.sdk.model.WsMsgSiteSecurityLevelWarning;
import com.galtalor.android.mss.sdk.model.WsMsgSnapshotReady;
import com.galtalor.android.mss.sdk.model.WsMsgStreamReady;
import com.galtalor.android.mss.sdk.model.WsMsgTagCalibration;
import com.galtalor.android.mss.sdk.model.WsMsgVideoDownloadReady;
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcAnswer;
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcCandidate;
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcHangUp;
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcKeepAlive;
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcOffer;
import com.galtalor.android.mss.sdk.model.WsMsgWebRtcStartStream;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebSocketClientAbstract {

    /**
     * Marker event: posting it on EventBus reaches onEvent, which closes the socket if it is open.
     */
    static class WebSocketForceDisconnect {
    }

    /**
     * DOTALL lets quotes and whitespace span lines. Group 6 is greedy and ends at the last double
     * quote in the text, so it yields the id only when message_id is the last quoted value, e.g.
     * {"a":1,"message_id": "abc"} gives abc.
     */
    private static final Pattern messageIdPattern = Pattern.compile("(.*)message_id\"((\\s|\\n)*):((\\s|\\n)*)\"(.*)\"(.*)", Pattern.DOTALL);
    /**
     * Replaced on each connect; null before the first connect or when no token was available.
     */
    private WebSocket socket;
    /**
     * Upstream subscription created by subscribeUpstream and disposed by disconnect.
     */
    private Disposable subscription = null;

    WebSocketClientAbstract() {
        try {
            // Registration keeps this instance reachable from EventBus until unregister2; a
            // failure is only logged, and force-disconnect events then do not arrive.
            EventBus.getDefault().register(this);
        } catch (RuntimeException re){
            GaltalorLog.errorWithException("WebSocketClient", "Cannot register event bus", re);
        }
    }

    void unregister2(){
        EventBus.getDefault().unregister(this);
    }

    void disconnect() {
        GaltalorLog.debug("WebSocketClient", "websocket disconnect");
        // The subscription is disposed only when a socket exists. connect sets both together, and
        // after this call the socket stays non-null in a closed state.
        if (socket != null) {
            socket.disconnect();
            subscription.dispose();
        }
    }

    boolean isDisconnected(){
        // CREATED, CONNECTING and OPEN count as connected; CLOSING, CLOSED or no socket count as
        // disconnected.
        return socket == null || (socket.getState() != WebSocketState.OPEN && socket.getState() != WebSocketState.CONNECTING && socket.getState() != WebSocketState.CREATED);
    }

    void subscribeUpstream(){
        // Subscribes only when there is no live subscription, so repeated connect calls do not add
        // duplicate senders.
        if(subscription == null || subscription.isDisposed()){
            subscription = GaltalorImpl.sWebSocketUpstreamRx.subscribe(wsMsg -> {
                GaltalorLog.debug("WebSocketClient", "WsMsg to send: " + wsMsg);
                String json = "";
                // Each of the five WebRTC keys uses its own Moshi adapter and cast.
                switch (wsMsg.getKey()) {
                    case "video.webrtc.answer":
                        json = Galtalor.MOSHI.adapter(WsMsgWebRtcAnswer.class).toJson((WsMsgWebRtcAnswer) wsMsg);
                        break;
                    case "video.webrtc.candidate":
                        json = Galtalor.MOSHI.adapter(WsMsgWebRtcCandidate.class).toJson((WsMsgWebRtcCandidate) wsMsg);
                        break;
                    case "video.webrtc.start":
                        json = Galtalor.MOSHI.adapter(WsMsgWebRtcStartStream.class).toJson((WsMsgWebRtcStartStream) wsMsg);
                        break;
                    case "video.webrtc.hang_up":
                        json = Galtalor.MOSHI.adapter(WsMsgWebRtcHangUp.class).toJson((WsMsgWebRtcHangUp) wsMsg);
                        break;
                    case "video.webrtc.keep_alive":
                        json = Galtalor.MOSHI.adapter(WsMsgWebRtcKeepAlive.class).toJson((WsMsgWebRtcKeepAlive) wsMsg);
                        break;
                    default:
                        break;
                }
                // The socket field is read when each message arrives, so after a reconnect
                // messages go to the new socket.
                socket.sendText(json);
                GaltalorLog.debug("WebSocketClient", "Message sent: " + json);
            });
        }
    }

    /**
     * Disconnects the websocket if it is currently open.
     *  @param event disconnect request
     */
    @Subscribe
    public void onEvent(WebSocketForceDisconnect event) {
        // Only an OPEN socket is closed, and the upstream subscription is left in place, unlike
        // disconnect.
        if (socket != null && socket.getState() == WebSocketState.OPEN) {
            socket.disconnect();
        }
    }

    private void handleMessage(String text) throws IOException {
        GaltalorLog.debug("WebSocketClient", "process websocket " + text);
        // The first parse reads only the generic fields to find the key; null or invalid messages
        // are dropped, with no cache update and no publish.
        WsMsg wsMsg = Galtalor.MOSHI.adapter(WsMsg.class).fromJson(text);
        if (wsMsg == null || !wsMsg.isValid()) {
            return;
        }
        // Each known key re-parses the full text with its subtype adapter, replacing the generic
        // object.
        switch (wsMsg.getKey()) {
            case "device.setting.change":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgDeviceSettingChange.class).fromJson(text);
                break;
            case "alarm.trespass":
            case "alarm.trespass.outdoor":
            case "alarm.trespass.indoor":
            case "alarm.panic":
            case "alarm.autoProtection":
            case "alarm.smoke":
            case "alarm.end":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgAlarm.class).fromJson(text);
                break;
            case "alarm.domestic.fire":
            case "alarm.domestic.fire.end":
            case "hkp.alarm.domestic.water":
            case "hkp.alarm.domestic.water.end":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgDomesticAlarm.class).fromJson(text);
                break;
            case "ambient.light.level":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgAmbientLightMeasured.class).fromJson(text);
                break;
            case "device.status":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgDeviceStatus.class).fromJson(text);
                break;
            case "security.level.scheduled":
            case "security.level.change":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgSiteSecurityLevel.class).fromJson(text);
                break;
            case "device.install.ok":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgDeviceLearnOk.class).fromJson(text);
                break;
            case "box.update.progress":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgPlugInstallProgress.class).fromJson(text);
                break;
            case "device.install.buzzAio.confirmedByAio":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgAioLearnOk.class).fromJson(text);
                break;
            case "calibration.progress":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgTagCalibration.class).fromJson(text);
                break;
            case "snapshotready":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgSnapshotReady.class).fromJson(text);
                break;
            case "videoexportready":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgVideoDownloadReady.class).fromJson(text);
                break;
            case "video.stream.ready":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgStreamReady.class).fromJson(text);
                break;
            case "site.privacy":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgSitePrivacy.class).fromJson(text);
                break;
            case "video.webrtc.offer":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgWebRtcOffer.class).fromJson(text);
                break;
            case "video.webrtc.hang_up":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgWebRtcHangUp.class).fromJson(text);
                break;
            case "site.device.testing.status":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgDeviceTestingStatus.class).fromJson(text);
                break;
            case "security.level.change.device.warning":
                wsMsg = Galtalor.MOSHI.adapter(WsMsgSiteSecurityLevelWarning.class).fromJson(text);
                break;
            default:
                wsMsg = castByKeyFlavored(wsMsg, text);
                break;
        }

        // The cache is updated before publishing, so subscribers of sWebSocketRx run after the
        // cache has this change; a true result asks the API to resynchronize all sites.
        boolean isFullSiteResynchNeeded = MemoryCacheUpdateFromWebsocket.INSTANCE.process(wsMsg, text);

        if (isFullSiteResynchNeeded) {
            Galtalor.getApi().resynchronizeSites();
        }
        GaltalorImpl.sWebSocketRx.onNext(wsMsg);
    }

    /**
     * Hook for keys not handled above; implementations return msg unchanged when they do not know
     * the key.
     */
    abstract protected WsMsg castByKeyFlavored(WsMsg msg, String text) throws IOException;

    void connect() {
        try {
            // Any previous socket is closed first, so only one session is active.
            if (socket != null) {
                socket.disconnect();
            }
            // With a null or empty token createSocket2 returns null, the socket field becomes null
            // and no upstream subscription is made.
            socket = createSocket2(Galtalor.getCurrentEnvironment().getWebsocketUrl(), GaltalorImpl.getTokenStore().getAccessToken(GaltalorImpl.getAppContext()));
            if (socket != null) {
                subscribeUpstream();
            }
        } catch (IOException e) {
            GaltalorLog.errorWithException("WebSocketClient", "Websocket connect exception", e);
        }
    }

    private void handleText(String text) {
        GaltalorLog.debug("WebSocketClient", "Websocket message " + text);
        // This plain-text token error is handed to the auth handler; it is not acknowledged or
        // processed.
        if ("websocket.error.token".equals(text)) {
            Galtalor.getApi().auth.handleInvalidToken();
            return;
        }
        // The ack is sent before processing, so a message is acknowledged even if handling later
        // fails. JSON with message_id is acked directly; JSON without it, or non-JSON text, falls
        // back to the regex.
        try {
            JSONObject jsonObject = new JSONObject(text);
            if (jsonObject.has("message_id")) {
                sendAck(jsonObject.get("message_id").toString());
            } else {
                ackFromRawMessage(text);
            }
        } catch (JSONException e) {
            ackFromRawMessage(text);
        }

        try {
            handleMessage(text);
        } catch (IOException e) {
            GaltalorLog.errorWithException("WebSocketClient", "Error handle websocket message " + text, e);
        }
    }

    /**
     * Sends {"ack":true,"message_id":<id>,"client":"Android"} on the current socket.
     */
    private void sendAck(String message_id) {
        try {
            JSONObject ack = new JSONObject();
            ack.put("ack", true);
            ack.put("message_id", message_id);
            ack.put("client", "Android");
            this.socket.sendText(ack.toString());
        } catch (JSONException e) {
            GaltalorLog.errorWithException("WebSocketClient", "Error when sending ack " + message_id, e);
        }
    }

    private WebSocket createSocket2(final String wsServerUrl, @Nullable final String tokenParam) throws IOException {
        // The token travels as a query parameter of the websocket URL.
        final String url = wsServerUrl + "?token=" + tokenParam;

        WebSocket wsClient = null;
        // A null or empty token skips socket creation and returns null.
        if (tokenParam != null && !tokenParam.isEmpty()) {
            final WebSocketFactory factory = new WebSocketFactory()
                    .setConnectionTimeout(10000);

            // The connection timeout is 10 s, and a ping carrying {"ping":true} goes out every 30
            // s.
            wsClient = factory.createSocket(url)
                    .setPingInterval(30000)
                    .setPingPayloadGenerator(() -> "{\"ping\":true}".getBytes())
                    .addListener(new WebSocketAdapter() {
                        @Override
                        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
                            super.onConnectError(websocket, exception);
                        }

                        @Override
                        public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
                            super.onSendingFrame(websocket, frame);
                            GaltalorLog.debug("WebSocketClient", "Websocket send " + frame.getPayloadText());
                        }

                        @Override
                        public void onTextMessage(WebSocket websocket, String text) {
                            // Every incoming text frame goes through handleText, which acks and
                            // then dispatches it.
                            handleText(text);
                        }
                    });

            // connectAsynchronously returns at once with the same socket while connecting in the
            // background, so callers see CONNECTING before OPEN.
            wsClient = wsClient.connectAsynchronously();

        }
        GaltalorLog.debug("WebSocketClient", "websocket connect");
        return wsClient;
    }

    private void ackFromRawMessage(String rawMessage) {
        Matcher matcher = messageIdPattern.matcher(rawMessage);
        // Acks only when the whole text matches; otherwise nothing is sent.
        if (matcher.matches()) {
            String message_id = matcher.group(6);
            sendAck(message_id);
        }
    }
}
