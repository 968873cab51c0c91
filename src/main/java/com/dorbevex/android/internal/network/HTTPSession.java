/*
 * Builds a POST message that opens a session report. The JSON body holds the device id at the top
 * level and a nested sessionData object. That object mixes per-session values from the Session
 * with device-wide values from Configuration.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.object.Session;
import com.dorbevex.android.internal.utils.Ln;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class HTTPSession extends HTTPMessage {

  private static final Ln logger = new Ln(HTTPSession.class);

  HTTPSession(NorleNor.ApiMode apiMode, Session session, URL baseUrl) {
    super(apiMode, HTTPMethod.POST, baseUrl, new HTTPBody(buildBody(session)));
  }

  /**
   * Session getters supply the app, OS, locale and carrier details recorded for that session.
   * Identifiers, device type and model come from Configuration when the body is built.
   */
  static JSONObject buildBody(Session session) {
    JSONObject body = new JSONObject();
    try {
      body.put("FAID", Configuration.getDorbeVexId());
      JSONObject dorbeVexObject1 = new JSONObject();
      dorbeVexObject1.put("bundleId", Configuration.getBundleId());
      dorbeVexObject1.put("deviceId", Configuration.getDeviceId());
      dorbeVexObject1.put("deviceType", Configuration.getDeviceType());
      dorbeVexObject1.put("bundleVersion", session.getAppVersion());
      dorbeVexObject1.put("sessionTimeout", session.getSessionTimeOut());
      dorbeVexObject1.put("deviceModel", Configuration.getDeviceModel());
      dorbeVexObject1.put("buildNumber", session.getBuildNumber());
      dorbeVexObject1.put("OS", session.getOsVersion());
      dorbeVexObject1.put("lang", session.getLanguageCode());
      dorbeVexObject1.put("interfaceIdiom", Configuration.getInterfaceIdiom());
      // The session's own country code wins, and the Configuration value fills in only when it is
      // null. For example, a session with no country code reports the device's country instead.
      String country = session.getCountryCode();
      dorbeVexObject1.put("countryCode", (country == null) ? Configuration.getCountryCode() : country);
      dorbeVexObject1.put("timezone", session.getTimeZoneOffset());
      dorbeVexObject1.put("timezoneName", session.getTimeZoneName());
      dorbeVexObject1.put("sdkVersion", session.getSdkVersion());
      dorbeVexObject1.put("sdkPlatform", Configuration.getSdkPlatform());
      dorbeVexObject1.put("MCC", session.getMobileCountryCode());
      dorbeVexObject1.put("MNC", session.getMobileNetworkCode());
      dorbeVexObject1.put("jailbroken", Configuration.isJailbroken());
      body.put("sessionData", dorbeVexObject1);
    } catch (JSONException e) {
      logger.e(" cannot format configuration to json");
    }
    return body;
  }
}
