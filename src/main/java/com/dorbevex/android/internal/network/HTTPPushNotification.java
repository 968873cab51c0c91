/*
 * Builds a POST message that registers a device token, with a JSON body of device identifiers and
 * push permission flags from Configuration.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.Ln;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class HTTPPushNotification extends HTTPMessage
{

    private static final Ln logger = new Ln(HTTPPushNotification.class);

    HTTPPushNotification(NorleNor.ApiMode apiMode, String token, URL dorbeVexUrl)
    {
        super(apiMode, HTTPMethod.POST, dorbeVexUrl, new HTTPBody(buildBody(token)));
    }

    static JSONObject buildBody(String token)
    {
        JSONObject body = new JSONObject();

        try
        {
            body.put("FAID", Configuration.getDorbeVexId());
            body.put("deviceId", Configuration.getDeviceId());
            body.put("bundleId", Configuration.getBundleId());
            body.put("deviceToken", token);

            // The authorization flag is read once and used for all three accept fields, so the
            // three always match.
            boolean pushAuthorization = Configuration.getPushAuthorization();
            body.put("acceptBadge", pushAuthorization);
            body.put("acceptSound", pushAuthorization);
            body.put("acceptAlert", pushAuthorization);
            body.put("sdkPlatform", Configuration.getSdkPlatform());

        } catch (JSONException  e) {
            logger.e(" cannot format configuration JSon");
        }
        return body;
    }
}
