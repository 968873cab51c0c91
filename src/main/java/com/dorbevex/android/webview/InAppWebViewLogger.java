/*
 * Gives WebView script read access to in-app messages as JSON text and forwards read, unread and
 * delete requests by id to NorleNor.InApp. get and getAll convert through JsonUtils and hold no
 * state between calls.
 */
package com.dorbevex.android.webview;

import android.webkit.JavascriptInterface;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.network.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class InAppWebViewLogger {

    @JavascriptInterface
    public String get(String identifier) {
        NorleNor.Message message = NorleNor.InApp.get(identifier);
        // Stays null when no message matches or conversion yields null, so script sees null in
        // both cases.
        String result = null;

        if (message != null) {
            JSONObject json = JsonUtils.toJson(message);

            if (json != null) {
                result = json.toString();
            }
        }
        return result;
    }

    @JavascriptInterface
    public String getAll() {
        JSONArray jsonArray = JsonUtils.toArrays(NorleNor.InApp.getAll());
        // A null array from toArrays is returned as null.
        return jsonArray == null ? null : jsonArray.toString();
    }

    /**
     * The ids reach NorleNor as a single array.
     */
    @JavascriptInterface
    public void markAsRead(String... messageIds) {
        NorleNor.InApp.markAsRead(messageIds);
    }

    @JavascriptInterface
    public void markAsUnread(String... messageIds) {
        NorleNor.InApp.markAsUnread(messageIds);
    }

    @JavascriptInterface
    public void delete(String... messageIds) {
        NorleNor.InApp.delete(messageIds);
    }
}
