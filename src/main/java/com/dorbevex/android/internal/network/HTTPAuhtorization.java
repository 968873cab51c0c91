/*
 * POST request whose body is {"FAID": configured id}. It uses the base constructor that takes the
 * API mode directly instead of a prepared header. If the put throws, an empty object is sent.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class HTTPAuhtorization extends HTTPMessage {

    HTTPAuhtorization(NorleNor.ApiMode apiMode, URL serviceUrl) {
        super(apiMode, HTTPMethod.POST, serviceUrl, new HTTPBody(buildBody()));
    }

    private static JSONObject buildBody() {
        JSONObject authorizationObject = new JSONObject();
        try {
            authorizationObject.put(Constants.FAID, Configuration.getDorbeVexId());
        } catch (JSONException e) {
            // Do nothing
        }
        return authorizationObject;
    }

}
