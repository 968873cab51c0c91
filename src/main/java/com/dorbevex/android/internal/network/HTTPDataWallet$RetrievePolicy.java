/*
 * GET request for the data wallet policy that sends FAID, bundleId and the latest known version.
 * It carries no body.
 */
package com.dorbevex.android.internal.network;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;

import java.net.MalformedURLException;
import java.net.URL;

class HTTPDataWallet$RetrievePolicy extends HTTPMessage {

    HTTPDataWallet$RetrievePolicy(NorleNor.ApiMode apiMode, String latestVersion, URL serviceUrl) {
        super(HTTPMethod.GET, buildPolicyUrl(serviceUrl, latestVersion), buildHeader(apiMode),
                null);
    }

    /**
     * Example: latestVersion "3" ends the query with "&if_modified_since_version=3". A malformed
     * result prints the stack trace and yields null.
     */
    private static URL buildPolicyUrl(URL serviceURL, String latestVersion) {
        URL policyURL;
        try {
            policyURL = new URL("" + serviceURL + '?' + Constants.FAID + '=' + Configuration.getDorbeVexId() + '&'
                    + Constants.JSON_BUNDLE_ID + '=' + Configuration.getBundleId() + '&'
                    + "if_modified_since_version" + '=' + latestVersion);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            policyURL = null;
        }
        return policyURL;
    }

    /**
     * The header only switches to the Android user agent; no content type is set because there is
     * no body.
     */
    private static HTTPHeader buildHeader(NorleNor.ApiMode apiMode) {
        HTTPHeader headers = new HTTPHeader(apiMode);
        headers.useAndroidUserAgent();
        return headers;
    }
}
