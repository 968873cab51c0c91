/*
 * Keeps one WebSocket connection to the server and turns its text messages into app state changes
 * and EventBus events. connect builds the socket with the stored token as a query parameter and a
 * JSON ping payload. The listener then acknowledges each message, handles a token error by
 * refreshing the token and disconnecting, drops repeats through the inner filter, lets the
 * Application see the message, and finally dispatches on the message's "key" field. Handlers
 * update objects reached through CurrentSession and CurrentSessionGateway and post events for
 * subscribers. connect must run before isActive or disconnect, because socket is only assigned
 * there.
 */
package com.galtalor.android.buzz.core.websocket;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.api.CurrentSessionGateway;
import com.galtalor.android.buzz.core.api.TokenStore;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.DeviceStatus;
import com.galtalor.android.buzz.core.dao.DeviceStatus__JsonHelper;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.neovisionaries.ws.client.PayloadGenerator;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private construction; each connect call replaces the socket held by the instance, while
 * the duplicate filter and context persist across connections.
 */
public class WsClient {
    private static final String TAG = "Buzz/WsClient";
    /**
     * Used by acknowledgeRaw when a message is not JSON or has no top-level message_id. DOTALL
     * lets .* cross line breaks, and group 6 holds the value written between quotes after the
     * colon. For example, {"message_id": "abc"} gives group 1 as {", group 4 as one space, group 6
     * as abc and group 7 as }.
     */
    private static final Pattern messageIdPattern = Pattern.compile("(.*)message_id\"((\\s|\\n)*):((\\s|\\n)*)\"(.*)\"(.*)", Pattern.DOTALL);
    /**
     * PARAMS
     */
    private static String clientName = "Android";
    /**
     * Assigned only when connect's whole builder chain returns, so it stays null until the first
     * successful connect call.
     */
    private WebSocket socket;
    /**
     * One filter per client instance, so the 30-second duplicate window covers only messages
     * received by this object, across reconnects too.
     */
    private WsToll messageFilter = new WsToll();
    /**
     * Needed to read the token, to build the ApiCall for token refresh, and to reach the
     * Application context for the listener hook.
     */
    private Context context;

    WsClient(Context context) {
        this.context = context;
    }

    /**
     * BUSINESS
     */
    final void connect() {
        try {
            // The Config values are multiplied by 1000 because the library takes milliseconds for
            // the connection timeout and the ping interval. connectAsynchronously returns at once,
            // so opening and any failure happen on the library's threads. If createSocket throws
            // IOException, the catch only logs it and socket keeps its previous value.
            socket = new WebSocketFactory().setConnectionTimeout(Config.WEBSOCKET_CONNECTION_TIMEOUT * 1000)
                    .createSocket(Config.WEBSOCKET + "?token=" + TokenStore.getToken(context))
                    .setPingInterval(Config.WEBSOCKET_PING_DELAY * 1000)
                    .setPingPayloadGenerator(new PayloadGenerator() {
                        @Override
                        public byte[] generate() {
                            // These bytes are the payload of every ping frame sent at the
                            // configured interval.
                            return "{\"ping\":true}".getBytes();
                        }
                    })
                    .addListener(new WebSocketAdapter() {
                        @Override
                        public void onTextMessage(WebSocket websocket, String message) {
                            Log.e(TAG, "onMessage - " + message);
                            Date receivedAt = new Date();
                            JSONObject json = null;
                            try {
                                json = new JSONObject(message);
                                if (json.has("message_id")) {
                                    // get(...).toString() also accepts a numeric message_id and
                                    // sends it back as a string.
                                    sendAck(json.get("message_id").toString());
                                }
                                else {
                                    // Valid JSON without a top-level message_id falls back to the
                                    // regex, which still finds a message_id written elsewhere in
                                    // the text.
                                    acknowledgeRaw(message);
                                }
                            }
                            catch (JSONException e) {
                                // Non-JSON text, including the token error string, is also tried
                                // against the regex; if the pattern doesn't match, no ack is sent.
                                acknowledgeRaw(message);
                            }
                            // Compared against the whole raw text, so only a message that is
                            // exactly this string triggers a refresh. This branch skips filtering
                            // and dispatch. On success the socket is closed, and nothing in this
                            // class opens a new one.
                            if ("websocket.error.token".equals(message)) {
                                // onFailure and onFinish are empty, so when the refresh fails the
                                // socket stays open and nothing else happens.
                                new ApiCall(context).refreshTokenSynchronously(new ApiCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        disconnect();
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String error, JSONObject body) {}

                                    @Override
                                    public void onFinish() {}
                                });
                            }
                            else if (!messageFilter.acceptIfNew(message)) {
                                return;
                            }
                            else {
                                try {
                                    // Parsed a second time because the object from the ack step is
                                    // scoped to that try block.
                                    JSONObject jsonObj = new JSONObject(message);

                                    // A missing key or site_id becomes "", so a message without
                                    // key matches no branch, and every branch that needs a
                                    // non-empty site id is skipped.
                                    String key = getStringOrEmpty(jsonObj, "key");
                                    String siteId = getStringOrEmpty(jsonObj, "site_id");

                                    // let the Application object see every message first
                                    if (context.getApplicationContext() instanceof WebsocketListener) {
                                        // The boolean returned by onWsMessage is discarded, so the
                                        // dispatch below runs whatever the listener returns.
                                        WebsocketListener listener = (WebsocketListener) context.getApplicationContext();
                                        listener.onWsMessage(message, jsonObj);
                                    }

                                    // The four alarm branches differ only in the type string they
                                    // record. An alarm is stored and the update event posted only
                                    // when both start_at and end_at are present; otherwise the
                                    // message has no effect.
                                    if (key.equals("alarm.trespass") && !siteId.isEmpty()) {
                                        if (jsonObj.has("start_at") && jsonObj.has("end_at")) {
                                            CurrentSessionGateway.addAlarmSite(siteId, "trespass", jsonObj.getString("start_at"), jsonObj.getString("end_at"));
                                            EventBus.getDefault().post(new WsEvent.SiteAlarmUpdate());
                                        }
                                    }

                                    else if (key.equals("alarm.panic") && !siteId.isEmpty()) {
                                        if (jsonObj.has("start_at") && jsonObj.has("end_at")) {
                                            CurrentSessionGateway.addAlarmSite(siteId, "panic", jsonObj.getString("start_at"), jsonObj.getString("end_at"));
                                            EventBus.getDefault().post(new WsEvent.SiteAlarmUpdate());
                                        }
                                    }

                                    else if (key.equals("alarm.autoProtection") && !siteId.isEmpty()) {
                                        if (jsonObj.has("start_at") && jsonObj.has("end_at")) {
                                            CurrentSessionGateway.addAlarmSite(siteId, "autoProtection", jsonObj.getString("start_at"), jsonObj.getString("end_at"));
                                            EventBus.getDefault().post(new WsEvent.SiteAlarmUpdate());
                                        }
                                    }

                                    else if (key.equals("alarm.smoke") && !siteId.isEmpty()) {
                                        if (jsonObj.has("start_at") && jsonObj.has("end_at")) {
                                            CurrentSessionGateway.addAlarmSite(siteId, "smoke", jsonObj.getString("start_at"), jsonObj.getString("end_at"));
                                            EventBus.getDefault().post(new WsEvent.SiteAlarmUpdate());
                                        }
                                    }

                                    else if (key.equals("alarm.end") && !siteId.isEmpty()) {
                                        // Ending an alarm needs no times: the site entry is
                                        // removed and the same update event is posted.
                                        CurrentSessionGateway.removeAlarmSite(siteId);
                                        EventBus.getDefault().post(new WsEvent.SiteAlarmUpdate());
                                    }

                                    else if ((key.equals("security.level.change") || key.equals("security.level.scheduled")) && !siteId.isEmpty()) {
                                        // A level change is applied only when site_id equals the
                                        // current site's id; changes for other sites are ignored
                                        // here, and shouldModifySecurity can veto it as well.
                                        if (jsonObj.has("security_level")) {
                                            String securityLevel = jsonObj.getString("security_level");
                                            if (TextUtils.equals(siteId, CurrentSession.getCurrentSite().site_id)) {
                                                if (CurrentSession.shouldModifySecurity(securityLevel)) {
                                                    // Computed before modifySecurityCurrentSite runs, so
                                                    // it compares the incoming level with the level
                                                    // stored before the update; true means the message
                                                    // brought a level different from the stored one.
                                                    boolean externalChange =
                                                            !CurrentSession.getCurrentSite().security_level.equals(securityLevel);
                                                    CurrentSession.modifySecurityCurrentSite(securityLevel);
                                                    // postSticky keeps the last event of this type for
                                                    // subscribers that register later.
                                                    EventBus.getDefault().postSticky(new WsEvent.SiteSecurityChangedEvent(siteId, securityLevel, externalChange));
                                                }
                                                else new StringBuilder(" ignored Event  ").append(key).append(" ").append(securityLevel);
                                            }
                                        }
                                    }

                                    else if (key.equals("presence_in") && !siteId.isEmpty()) {
                                        // Presence is stored as the strings "true" or "false". The
                                        // event is posted whenever user_id is present, even if the
                                        // site or user isn't found in the session user's data.
                                        if (jsonObj.has("user_id")) {
                                            Site siteToBeUpdated = CurrentSession.getSessionUser().getSite(siteId);
                                            if (siteToBeUpdated != null) {
                                                UserSite userSiteToBeUpdated = siteToBeUpdated.getUserSite(jsonObj.getString("user_id"));
                                                if (userSiteToBeUpdated != null) userSiteToBeUpdated.is_present = "true";
                                            }
                                            EventBus.getDefault().post(new WsEvent.PresenceInOut(siteId));
                                        }
                                    }

                                    else if (key.equals("presence_out") && !siteId.isEmpty()) {
                                        if (jsonObj.has("user_id")) {
                                            Site siteToBeUpdated = CurrentSession.getSessionUser().getSite(siteId);
                                            if (siteToBeUpdated != null) {
                                                UserSite userSiteToBeUpdated = siteToBeUpdated.getUserSite(jsonObj.getString("user_id"));
                                                if (userSiteToBeUpdated != null) userSiteToBeUpdated.is_present = "false";
                                            }
                                            EventBus.getDefault().post(new WsEvent.PresenceInOut(siteId));
                                        }
                                    }

                                    else if (key.equals("box.update.progress") && jsonObj.has("progress") && !siteId.isEmpty()) {
                                        // getInt throws if progress isn't numeric; the outer catch
                                        // then ends handling and no event is posted.
                                        EventBus.getDefault().post(new WsEvent.PlugInstallProgress(siteId, jsonObj.getInt("progress")));
                                    }

                                    else if (key.equals("device.install.buzzPlug.confirmedByBox") && !siteId.isEmpty()) {
                                        // The progress sent is the fixed Config value, not a
                                        // number from the message.
                                        EventBus.getDefault().post(new WsEvent.PlugInstallProgress(siteId, Config.BOX_INSTALL_OK_PROGRESS));
                                    }
                                    else if (key.equals("device.reboot.buzzPlug") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.PlugReboot(siteId));
                                    }
                                    else if (key.equals("box.learn.start") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.DeviceLearnStart(siteId));
                                    }
                                    else if (key.equals("box.learn.stop") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.DeviceLearnStop(siteId));
                                    }
                                    else if (key.equals("box.learn.fail") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.DeviceLearnFail(siteId));
                                    }
                                    else if (key.equals("device.install.ok") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        // device_definition_id is optional: when it is missing the
                                        // event carries "" and the device id is still required by
                                        // the branch condition.
                                        String deviceDefinitionID = "";
                                        try {
                                            deviceDefinitionID = jsonObj.getString("device_definition_id");
                                        }
                                        catch (JSONException e) {
                                            Log.e(TAG, "no device definition found");
                                        }
                                        EventBus.getDefault().post(new WsEvent.DeviceLearnOk(siteId, jsonObj.getString("device_id"), deviceDefinitionID));
                                    }
                                    else if (key.equals("device.install.buzzAio.confirmedByAio") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        String aioType = "";
                                        String mac = "";
                                        String device_id = "";
                                        // The fields are read in order, and the first missing one
                                        // ends the block, leaving the later ones "". For example,
                                        // device_id and type present with no mac gives mac ""; a
                                        // missing type leaves mac "" even when mac is present.
                                        try {
                                            device_id = jsonObj.getString("device_id");
                                            aioType = jsonObj.getString("type");
                                            mac = jsonObj.getString("mac");
                                        }
                                        catch (JSONException e) {
                                            Log.e(TAG, "No AIO type, device_id or mac address found");
                                        }
                                        EventBus.getDefault().post(new WsEvent.AioLearnOk(siteId, aioType, mac, device_id));
                                    }
                                    else if (key.equals("device.wifi.ok") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        Log.e(TAG, "device wifi changed");
                                        EventBus.getDefault().post(new WsEvent.DeviceWifiChanged(siteId, jsonObj.getString("device_id")));
                                    }
                                    else if (key.equals("device.firmware.update.progress") && !siteId.isEmpty()) {
                                        String deviceDefinitionID = "";
                                        String deviceID = "";
                                        // -1 marks a value that wasn't read. Reading stops at the
                                        // first missing field: progress 40 without remaining gives
                                        // progress 40 with remaining and total -1, while a missing
                                        // device_definition_id leaves deviceID "" and all three
                                        // numbers -1.
                                        Integer progress = -1;
                                        Integer progress_remaining = -1;
                                        Integer progress_total = -1;
                                        try {
                                            deviceDefinitionID = jsonObj.getString("device_definition_id");
                                            deviceID = jsonObj.getString("device_id");
                                            progress = jsonObj.getInt("progress");
                                            progress_remaining = jsonObj.getInt("remaining");
                                            progress_total = jsonObj.getInt("total");
                                        }
                                        catch (JSONException e) {
                                            Log.e(TAG, "no device id or definition found");
                                        }
                                        EventBus.getDefault().post(new WsEvent.DeviceFirmwareUpdate(siteId, deviceID, deviceDefinitionID, progress, progress_remaining, progress_total));
                                    }
                                    else if (key.equals("device.firmware.update.success") && !siteId.isEmpty()) {
                                        String deviceID = "";
                                        try {
                                            deviceID = jsonObj.getString("device_id");
                                        }
                                        catch (JSONException e) {
                                            Log.e(TAG, "no device id found");
                                        }
                                        EventBus.getDefault().post(new WsEvent.DeviceFirmwareSuccess(siteId, deviceID));
                                    }
                                    else if (key.equals("device.uninstall.ok") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        EventBus.getDefault().post(new WsEvent.DeviceUninstall(siteId, jsonObj.getString("device_id")));
                                    }
                                    else if (key.equals("calibration.progress") && !siteId.isEmpty() && jsonObj.has("device_id") && jsonObj.has("status")) {
                                        EventBus.getDefault().post(new WsEvent.TagCalibrationProgress(siteId, jsonObj.getString("device_id"), jsonObj.getString("status")));
                                    }
                                    else if (key.equals("site.privacy") && !siteId.isEmpty() && jsonObj.has("active")) { // privacy mode activated/deactivated
                                        // The cached privacy flag is updated only when the site is
                                        // known; optBoolean yields false for a missing or
                                        // non-boolean value, and the event is posted either way.
                                        Site site = CurrentSession.getSessionUser().getSite(siteId);
                                        if (site != null) {
                                            site.privacy_active = jsonObj.optBoolean("active", false);
                                        }
                                        EventBus.getDefault().post(new WsEvent.PrivacyChangedEvent(siteId, jsonObj.optBoolean("active", false)));
                                    }
                                    else if (key.equals("camera.shutter") && !siteId.isEmpty() && jsonObj.has("state") && jsonObj.has("device_id")) {
                                        Log.e(TAG, "camera shutter WebSocket " + jsonObj.getString("state") + " for cam " + jsonObj.getString("device_id"));
                                        // The boolean is true only for the exact state "closed";
                                        // any other state value counts as open.
                                        EventBus.getDefault().post(new WsEvent.ShutterChangedEvent(siteId, jsonObj.getString("state").equals("closed"), jsonObj.getString("device_id")));
                                    }
                                    else if (key.equals("mfa.test.success") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.TestGaltalorAroundSuccessEvent(siteId));
                                    }
                                    // PIR detection test events
                                    else if(key.equals("pir.detection.test.waitingForDevice") && !siteId.isEmpty()){
                                        // The four PIR branches read device_id with getString
                                        // without checking it first, so a missing device_id throws
                                        // to the outer catch and no event is posted.
                                        EventBus.getDefault().post(new WsEvent.TestPIRWaitingForDevice(siteId, jsonObj.getString("device_id")));
                                    }
                                    else if (key.equals("pir.detection.test.stop") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.TestPIRStop(siteId, jsonObj.getString("device_id")));
                                    }
                                    else if (key.equals("pir.detection.test.start") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.TestPIRStart(siteId, jsonObj.getString("device_id")));
                                    }
                                    else if (key.equals("pir.detection.test") && !siteId.isEmpty()) {
                                        EventBus.getDefault().post(new WsEvent.TestPIREvent(siteId, jsonObj.getString("device_id")));
                                    }
                                    /**
                                     * diagnosis listener start event
                                     */
                                    else if (key.equals("device.testing.start") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        // Start and restart both mark the device as testing with
                                        // its status not yet updated; the event is posted even
                                        // when the site or device isn't found.
                                        Site site = CurrentSession.getSessionUser().getSite(siteId);
                                        if (site != null) {
                                            DeviceSite device = site.getDevice(jsonObj.getString("device_id"));
                                            if (device != null) {
                                                device.setTestingStarted(true);
                                                device.setStatusUpdated(false);
                                            }
                                        }
                                        EventBus.getDefault().post(new WsEvent.DeviceTestingStart(siteId, jsonObj.getString("device_id")));
                                    }
                                    /**
                                     * diagnosis listener restart event
                                     */
                                    else if (key.equals("device.testing.restart") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        Site site = CurrentSession.getSessionUser().getSite(siteId);
                                        if (site != null) {
                                            DeviceSite device = site.getDevice(jsonObj.getString("device_id"));
                                            if (device != null) {
                                                device.setTestingStarted(true);
                                                device.setStatusUpdated(false);
                                            }
                                        }
                                        EventBus.getDefault().post(new WsEvent.DeviceTestingRestart(siteId, jsonObj.getString("device_id")));
                                    }
                                    /**
                                     * diagnosis listener stop event
                                     */
                                    else if (key.equals("device.testing.stop") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        Site site = CurrentSession.getSessionUser().getSite(siteId);
                                        if (site != null) {
                                            DeviceSite device = site.getDevice(jsonObj.getString("device_id"));
                                            if (device != null) {
                                                device.setTestingStarted(false);
                                                device.setStatusUpdated(false);
                                            }
                                            // The site's testing state returns to TESTING_INITIAL
                                            // only once every device has stopped, and only when
                                            // the site is found.
                                            if (site.isAllDevicesTestingStopped()) {
                                                site.setTestingState(Site.TESTING_INITIAL);
                                            }
                                        }
                                        EventBus.getDefault().post(new WsEvent.DeviceTestingStop(siteId, jsonObj.getString("device_id")));
                                    }
                                    /**
                                     * device status update
                                     */
                                    else if (key.equals("device.status") && !siteId.isEmpty() && jsonObj.has("device_id")) {
                                        try {
                                            String device_id = jsonObj.getString("device_id");
                                            Site site = CurrentSession.getSessionUser().getSite(siteId);
                                            if (site != null) {
                                                DeviceSite device = site.getDevice(device_id);
                                                if (device != null) {
                                                    // The flag is set before isAllDevicesStatusUpdated
                                                    // is checked, so this device counts toward the
                                                    // all-updated test.
                                                    device.setStatusUpdated(true);
                                                    if (site.isAllDevicesStatusUpdated()) {
                                                        site.setTestingState(Site.TESTING_INITIAL);
                                                    }
                                                    // The whole raw message is parsed by the JSON helper
                                                    // into a DeviceStatus, copied into the device's
                                                    // existing status object, and sent in the event.
                                                    // Nothing is posted unless both site and device are
                                                    // found.
                                                    DeviceStatus status = DeviceStatus__JsonHelper.parseFromJson(message);
                                                    device.status.copyStatusFromWebsocket(status);
                                                    EventBus.getDefault().post(new WsEvent.DiagnosisDeviceStatus(siteId, device_id, status));
                                                }
                                            }
                                        }
                                        catch (IOException ioe) {
                                            Log.e(TAG, "Error parsing global testing DeviceStatus JSON " + ioe.getMessage());
                                        }
                                    }
                                    else if (key.equals("device.status.invalidation") && !siteId.isEmpty() && jsonObj.has("reason")) {
                                        Site site = CurrentSession.getSessionUser().getSite(siteId);
                                        String reason = jsonObj.getString("reason");
                                        if (site != null) {
                                            // Only the reason master-power-recovery marks the
                                            // site's diagnosis as expired; other reasons change
                                            // nothing, and this branch posts no event.
                                            if (TextUtils.equals(reason, "master-power-recovery")) {
                                                site.diagnosis.device_diagnosis_expired = true;
                                            }
                                        }
                                    }
                                }
                                catch (JSONException e) {
                                    // Any JSONException during dispatch ends handling of this
                                    // message; the Application listener may already have been
                                    // called.
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
                            // Passes the frame to the adapter's default handling before anything
                            // else.
                            super.onSendingFrame(websocket, frame);
                            new StringBuilder("Websocket send ").append(frame.getPayloadText());
                        }
                    })
                    .connectAsynchronously();
        }
        catch (IOException e) {
            Log.e(TAG, "Websocket connect exception " + e.getMessage());
        }
    }

    final boolean isActive() {
        // CREATED, CONNECTING and OPEN count as active; CLOSING and CLOSED do not. Calling this
        // before connect has assigned socket throws NullPointerException.
        return socket.getState() == WebSocketState.OPEN ||
               socket.getState() == WebSocketState.CONNECTING ||
               socket.getState() == WebSocketState.CREATED;
    }

    final void disconnect() {
        // Starts the closing handshake on the current socket; like isActive, this needs connect to
        // have run first.
        socket.disconnect();
    }

    private void acknowledgeRaw(String raw) {
        // matches() requires the whole text to fit the pattern, and DOTALL allows that for
        // multi-line messages.
        Matcher messageIdMatcher = messageIdPattern.matcher(raw);
        if (messageIdMatcher.matches()) {
            String messageId = messageIdMatcher.group(6);
            sendAck(messageId);
        }
    }
    private void sendAck(String messageId) {
        new StringBuilder("onMessage - ").append(messageId);
        try {
            // The ack carries three fields: ack true, the message id echoed back, and the fixed
            // client name.
            JSONObject ack = new JSONObject();
            ack.put("ack", true);
            ack.put("message_id", messageId);
            ack.put("client", clientName);
            // Sent on the current socket, so after a reconnect acks go out on the new connection.
            socket.sendText(ack.toString());
        }
        catch (JSONException je) {
            Log.e(TAG, "JSONException send ACK " + messageId);
        }
    }

    /**
     * TOOLS
     */
    private class WsToll {
        /**
         * Holds the messages accepted in the last 30 seconds; entries are added only on acceptance
         * and removed only in clearOldMessages.
         */
        private ArrayList<BzSocketMessage> messages = new ArrayList<>();

        /**
         * Returns true and records the message when it is new; returns false for repeats and for
         * text that isn't a JSON object.
         */
        public final boolean acceptIfNew(String message) {
            // Pruning runs first, so an expired entry can never make a new message look like a
            // repeat.
            clearOldMessages();
            JSONObject jsonMessage;
            try {
                jsonMessage = new JSONObject(message);
                BzSocketMessage socketMessage = new BzSocketMessage(jsonMessage);
                boolean duplicate = isDuplicate(socketMessage);
                if (duplicate) {
                    return false;
                }
                else {
                    // Only accepted messages are stored, so repeats don't extend the window: a
                    // copy accepted at 0 s expires at 30 s even if repeats arrive at 10 s and 20
                    // s.
                    messages.add(socketMessage);
                    return true;
                }
            }
            catch (JSONException e) {
                Log.e(TAG, "JSONException for " + message + " : " + e.getMessage());
                // Text that isn't a JSON object is rejected and logged rather than stored.
                return false;
            }
        }

        private boolean isDuplicate(BzSocketMessage socketMessage) {
            // Linear scan; returns on the first stored message that matches.
            for (BzSocketMessage message : messages) {
                if (socketMessage.isDuplicateOf(message)) {
                    Log.e(TAG, "delete duplicate message " + message.json.toString());
                    return true;
                }
            }
            return false;
        }

        private void clearOldMessages() {
            // Old entries are collected first and removed afterwards, while iteration runs over a
            // copy of the list, so the list is not changed during the loop.
            ArrayList<BzSocketMessage> messagesToDelete = new ArrayList<>();
            for (BzSocketMessage message : new ArrayList<>(messages)) {
                // 1000L * 30 is 30000 ms. An entry 31000 ms old is removed; one exactly 30000 ms
                // old is kept until the next call.
                if (new Date().getTime() - message.receivedAt.getTime() > 1000L * 30) {
                    messagesToDelete.add(message);
                }
            }
            for (BzSocketMessage outdated : messagesToDelete) {
                messages.remove(outdated);
            }
        }

        /**
         * Pairs a parsed message with the time it was accepted, which clearOldMessages uses for
         * expiry.
         */
        private class BzSocketMessage {
            private JSONObject json;
            private Date receivedAt;

            public BzSocketMessage(JSONObject json) {
                this.json = json;
                // Taken at construction, which happens in acceptIfNew just before the duplicate
                // check.
                receivedAt = new Date();
            }

            public final boolean isDuplicateOf(BzSocketMessage other) {
                try {
                    String key = "";
                    String otherKey = "";
                    // key is read only when message_id is present; otherwise it stays "". Two
                    // messages that both lack message_id both get "" and go on to the full
                    // comparison. A message with message_id but no key makes getString throw, and
                    // the catch returns false.
                    if (this.json.has("message_id")) {
                        key = this.json.getString("key");
                    }
                    if (other.json.has("message_id")) {
                        otherKey = other.json.getString("key");
                    }
                    if (key.equals(otherKey)) {
                        // These keys are never treated as repeats, so identical messages with them
                        // are each dispatched; contains covers every key with pir.detection in it.
                        if (key.equals("security.level.change") ||
                                key.equals("security.level.scheduled") ||
                                key.equals("box.learn.start") ||
                                key.equals("box.learn.stop") ||
                                key.equals("camera.shutter") ||
                                key.equals("site.privacy") ||
                                key.contains("pir.detection") ||
                                key.equals("video.stream.ready")) {
                            return false;
                        }
                        // Copies are made so removing message_id doesn't alter the stored objects.
                        // For example, {"key":"alarm.end","site_id":"5","message_id":"a"} and the
                        // same with "b" both become {"key":"alarm.end","site_id":"5"}, compare
                        // equal, and the second is a repeat.
                        JSONObject thisCopy = new JSONObject(this.json.toString());
                        JSONObject otherCopy = new JSONObject(other.json.toString());
                        if (thisCopy.has("message_id")) thisCopy.remove("message_id");
                        if (otherCopy.has("message_id")) otherCopy.remove("message_id");
                        return thisCopy.toString().equals(otherCopy.toString());
                    }
                }
                catch (JSONException e) {
                    Log.e(TAG, "JSON EXception this " + json.toString());
                    Log.e(TAG, "JSON EXception other " + other.json.toString());
                    e.printStackTrace();
                }
                return false;
            }
        }
    }

    /**
     * Only checked for on the Application context; an activity or other object implementing it is
     * never called by this class.
     */
    public interface WebsocketListener {
        /**
         * Called with every accepted websocket message before the default message handler runs.
         *
         * @param message    raw websocket message string
         * @param jsonObject jsonObject
         * @return the listener's result; the default handler runs regardless
         */
        boolean onWsMessage(String message, JSONObject jsonObject);
    }

    private static String getStringOrEmpty(JSONObject json, String key) throws JSONException {
        // Returns "" for a missing key. getString converts non-string values, so a numeric site_id
        // of 42 becomes "42".
        return json.has(key) ? json.getString(key) : "";
    }
}
