/*
 * Builds a GET message whose URL carries the device's identifiers from Configuration as query
 * parameters, plus an optional date. buildUrl is static so it can run inside the superclass
 * constructor call, which keeps the default headers for the ApiMode and sends no body.
 */
package com.dorbevex.android.internal.network;

import androidx.annotation.VisibleForTesting;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.utils.DateUtils;
import com.dorbevex.android.internal.utils.Ln;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

@VisibleForTesting
public class HTTPHeapDump extends HTTPMessage {

    private static final Ln logger = new Ln(HTTPHeapDump.class);

    /**
     * If the concatenated string is rejected as malformed, this logs and returns null, and the
     * constructor passes that null on as the message URL.
     */
    static URL buildUrl(final URL baseUrl, final Date date) {
        URL result = null;
        try {
            String url = baseUrl + "?FAID=" + Configuration.getDorbeVexId() +
                    "&sdkPlatform=" + Configuration.getSdkPlatform() +
                    "&bundleId=" + Configuration.getBundleId() +
                    "&deviceId=" + Configuration.getDeviceId();
            // The date parameter is added only when a date is given and DateUtils converts it;
            // otherwise the URL ends at deviceId. A suffix such as "+0100" becomes "%2B0100",
            // because a raw '+' in a query is read as a space.
            if (date != null) {
                String dateString = DateUtils.convertDateTimeToString(date);
                if (dateString != null) {
                        // Substitute invalid '+' for %2B
                        url = url + "&date=" + dateString.replace("+", "%2B");
                }
            }
            result = new URL(url);
        } catch (MalformedURLException e) {
            logger.e("Unable to build HeapDump url", e);
        }
        return result;
    }

    HTTPHeapDump(final NorleNor.ApiMode apiMode, final URL baseUrl, final Date date) throws MalformedURLException {
        super(apiMode, HTTPMethod.GET, buildUrl(baseUrl, date), null);
    }
}
