/*
 * Builds a POST message whose JSON body reports pending logs for a list of sessions. buildBody
 * wraps device and SDK fields around the array from sessionsToJson, which calls sessionToJson for
 * each session to gather its not-yet-sent logs. HTTPMessage.createRequest later writes that JSON.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.Session;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.net.URL;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HTTPLogs extends HTTPMessage {
  private static final Ln logger = new Ln(HTTPLogs.class);
  
  public HTTPLogs(NorleNor.ApiMode apiMode, List<Session> session, URL baseUrl) {
    super(apiMode, HTTPMethod.POST, baseUrl, new HTTPBody(buildBody(session)));
  }
  
  static JSONObject buildBody(List<Session> sessions) {
    JSONObject body = new JSONObject();
    JSONArray svr_sessions = sessionsToJson(sessions);
    // A JSONException stops the remaining puts and is only logged, so the body may be partly
    // filled; it is still returned and sent.
    try {
      body.put("FAID", Configuration.getDorbeVexId());
      body.put("deviceId", Configuration.getDeviceId());
      body.put("sdkPlatform", Configuration.getSdkPlatform());
      body.put("sdkVersion", NorleNor.getSDKVersion());
      // requestDate is the time the body is built, which is when the message is constructed, not
      // when it is sent.
      body.put("requestDate", DateUtils.convertDateTimeToString(new Date()));
      body.put("packageName", Configuration.getBundleId());
      body.put("sessions", svr_sessions);
    } catch (JSONException e) {
      logger.e("Cannot write JSON for Subdomain request", e);
    }
    return body;
  }
  
  static JSONArray sessionsToJson(List<Session> sessions) {
    JSONArray result = new JSONArray();
    // An empty list gives an empty array, which is still sent under "sessions". Entries keep the
    // list's order.
    for (Session session : sessions) {
      result.put(sessionToJson(session));
    }
    return result;
  }
  
  static JSONObject sessionToJson(Session session) {
    JSONObject result = new JSONObject();
    try {
      result.put("sessionId", session.getSessionId());
      List<Log> logs = session.getNotSentLogs();
      JSONArray array = new JSONArray();
      for (Log log : logs)
        array.put(log.toSend());
      result.put("logs", array);
    } catch (JSONException e) {
      logger.e("Cannot of JSON of FASession", e);
    } 
    return result;
  }
}
