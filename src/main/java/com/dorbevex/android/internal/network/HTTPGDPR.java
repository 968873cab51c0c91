/*
 * Builds a POST HTTPMessage for one GDPR request. The URL, headers and body come from static
 * helpers, because they must run before the super constructor call. Access requests use
 * collectUrl, and every other request type uses deleteUrl.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.GDPR;
import com.dorbevex.android.internal.utils.Ln;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a GDPR request: access requests go to the collect URL, erasure requests to the delete
 * URL, each with the request token in the query and the user and date in the body.
 */
class HTTPGDPR extends HTTPMessage {

    private static final Ln logger = new Ln(HTTPGDPR.class);

    HTTPGDPR(NorleNor.ApiMode apiMode, GDPR gdpr, URL collectUrl, URL deleteUrl) {
        // Any type other than ACCESS_DATA picks deleteUrl.
        super(HTTPMethod.POST, buildUrl(gdpr.getTypeOfRequests() == GDPR.TYPE.ACCESS_DATA ? collectUrl : deleteUrl, gdpr),
                buildHeader(apiMode), new HTTPBody(buildBody(gdpr)));
    }

    private static HTTPHeader buildHeader(NorleNor.ApiMode apiMode) {
        HTTPHeader headers = new HTTPHeader(apiMode);
        headers.setContentType("application/json");
        return headers;
    }

    private static URL buildUrl(URL serviceUrl, GDPR gdpr) {
        try {
            // Plain concatenation gives serviceUrl?<FAID>=<id>&<TOKEN>=<token>. The values are not
            // URL-encoded, and a serviceUrl that already has a query would end up with a second
            // '?'.
            return new URL("" + serviceUrl + '?' + Constants.FAID + '=' + Configuration.getDorbeVexId() + '&'
                    + Constants.GDPR.URL.TOKEN + '=' + gdpr.getToken());
        } catch (MalformedURLException e) {
            logger.e("Unable to build GDPR url", e);
            // A malformed URL yields null, which is passed on to HTTPMessage as the request URL.
            return null;
        }
    }

    private static JSONObject buildBody(GDPR gdpr) {
        JSONObject body = new JSONObject();
        try {
            body.put(Constants.GDPR.JSON.USER_ID, gdpr.getUserId());
            body.put(Constants.GDPR.JSON.REQUEST_DATE, gdpr.getDate());
            body.put(Constants.JSON_DEVICE_ID, Configuration.getDeviceId());
        } catch (JSONException e) {
            // On failure the body keeps whatever fields were put before the error, and it is still
            // sent.
            logger.e("Cannot build GDPR request body", e);
        }
        return body;
    }
}
