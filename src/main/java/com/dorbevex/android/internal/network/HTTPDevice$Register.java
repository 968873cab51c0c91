/*
 * POST request registering the device's push token. It carries a JSON content type and a body of
 * the form {"user_test_device": {"token": push token, "dvId": device id}}.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.Ln;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class HTTPDevice$Register extends HTTPMessage {

    private static final Ln logger = new Ln(HTTPDevice$Register.class);

    HTTPDevice$Register(NorleNor.ApiMode apiMode, String pushToken, URL serviceUrl) {
        super(HTTPMethod.POST, serviceUrl, buildHeader(apiMode), new HTTPBody(buildBody(pushToken)));
    }

    private static HTTPHeader buildHeader(NorleNor.ApiMode apiMode) {
        HTTPHeader headers = new HTTPHeader(apiMode);
        headers.setContentType("application/json");
        return headers;
    }

    /**
     * Any exception is logged and leaves the body as built so far, possibly empty. A null push
     * token leaves out the "token" key, because JSONObject.put removes the mapping for a null
     * value.
     */
    private static JSONObject buildBody(String pushToken) {
        JSONObject body = new JSONObject();
        try {
            JSONObject device = new JSONObject();
            device.put(Constants.REGISTRATION_DEVICE_TOKEN, pushToken);
            device.put(Constants.REGISTRATION_DEVICE_ID, Configuration.getDeviceId());

            body.put(Constants.REGISTRATION_TEST_USER, device);
        } catch (Exception e) {
            logger.e("Problem in creating JSON content for registering device", e);
        }
        return body;
    }
}
