/*
 * Reads push messages by id or all at once and converts them to JSON text with JsonUtils for
 * script. Read, unread and delete requests are forwarded by id. No state is kept between calls.
 */
package com.dorbevex.android.webview;

import android.webkit.JavascriptInterface;

import com.norlenor.NorleNor;
import com.dorbevex.android.internal.network.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Same script interface as InAppWebViewLogger, but backed by NorleNor.Push messages.
 */
public class PushWebViewLogger {

    @JavascriptInterface
    public String get(String identifier) {
        NorleNor.Message message = NorleNor.Push.get(identifier);
        // Remains null if the lookup finds nothing or toJson returns null; the script then
        // receives null.
        String result = null;

        if (message != null) {

            JSONObject json = JsonUtils.toJson(NorleNor.Push.get(identifier));

            if (json != null) {
                result = json.toString();
            }
        }
        return result;
    }

    @JavascriptInterface
    public String getAll() {
        JSONArray jsonArray = JsonUtils.toArrays(NorleNor.Push.getAll());
        // Null from toArrays becomes null for the script rather than an empty array string.
        return jsonArray == null ? null : jsonArray.toString();
    }

    /**
     * The ids reach NorleNor.Push as a single array.
     */
    @JavascriptInterface
    public void markAsRead(String... messageIds) {
        NorleNor.Push.markAsRead(messageIds);
    }

    @JavascriptInterface
    public void markAsUnread(String... messageIds) {
        NorleNor.Push.markAsUnread(messageIds);
    }

    @JavascriptInterface
    public void delete(String... messageIds) {
        NorleNor.Push.delete(messageIds);
    }

}
