/*
 * Describes one API call (HTTP method code, relative URL, body params and whether an access token
 * is needed) and keeps a cache of request times shared by all instances. The stored URL never
 * holds the token; getUrl adds it on each call. saveRequestTime records when a request succeeded,
 * isCacheValid compares against that record, and clearCache drops all records.
 */
package com.galtalor.android.buzz.core.api;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Class that represents a request to the API.
 * Used by ApiClient to run the actual request.
 */
public class ApiRequest {
    // our request api
    protected static final int METHOD_GET = 0;
    protected static final int METHOD_POST = 1;
    protected static final int METHOD_PUT = 2;
    protected static final int METHOD_DELETE = 3;

    /**
     * Keyed by the method code joined to the bare URL, so method 0 with "/feed" gives "0/feed";
     * the same URL with a different method gets its own entry.
     */
    private static HashMap<String, Long> requestTimes = new HashMap<>(); //For cache management, map of method+URL/time of request

    private int method;
    private String url;
    private RequestParams params;
    private boolean useToken;

    public ApiRequest(int method, String url, boolean useToken) {
        this.method = method;
        this.url = url;
        this.params = new RequestParams();
        this.params.setUseJsonStreamer(true);
        this.useToken = useToken;
    }

    public ApiRequest(int method, String url, RequestParams queryParams, boolean useToken) {
        this.method = method;
        this.url = url;
        // queryParams must not be null, since it is used directly on the next line.
        this.params = queryParams;
        this.params.setUseJsonStreamer(true);
        this.useToken = useToken;
    }

    public ApiRequest(int method, String url, RequestParams queryParams, boolean useToken, boolean updateElapsedTime) {
        this.method = method;
        this.url = url;
        this.params = queryParams;
        this.params.setUseJsonStreamer(true);
        if (!updateElapsedTime) {
            this.params.setElapsedFieldInJsonStreamer(null);
        }
        this.useToken = useToken;
    }


    // //
    // getters

    public int getMethod() {
        return method;
    }

    public String getUrl(Context context) {
        // The token is read from TokenStore at each call, so a refreshed token shows up in the
        // next URL built.
        return useToken ? getUrlWithToken(url, context) : url;
    }

    public RequestParams getParams() {
        return params;
    }

    public boolean isUsingToken() {
        return useToken;
    }


    // //
    // cache

    public void saveRequestTime() {
        // System.nanoTime is a monotonic clock, so changes to the device clock do not shift cache
        // ages.
        requestTimes.put(method + url, System.nanoTime()); //Save time
    }

    public boolean isCacheValid(int max_cache_secs) {
        // A max_cache_secs of zero always reports the cache as invalid.
        boolean cacheValid = requestTimes.containsKey(method + url) && max_cache_secs != 0;

        if (cacheValid) {
            long deltaTimeNano = System.nanoTime() - requestTimes.get(method + url);
            // The conversion truncates: an entry saved 119.9 s ago counts as 119 s and is still
            // valid for a 120 s limit, while one saved 120 s ago is not.
            cacheValid = TimeUnit.SECONDS.convert(deltaTimeNano, TimeUnit.NANOSECONDS) < max_cache_secs;
        }

        return cacheValid;
    }


    // //
    // envoke the token on the url

    public static String getUrlWithToken(String url, Context context) {
        // A URL that already has a query string gets "&", so "/feed?page=2" becomes
        // "/feed?page=2&access_token=…".
        if (url.contains("?")) {
            return url + "&access_token=" + TokenStore.getToken(context);
        } else {
            return url + "?access_token=" + TokenStore.getToken(context);
        }
    }

    public static void clearCache() {
        requestTimes.clear();
    }

    @Override
    public String toString() {
        return method + " " + url + " (" + params.toString() + ")";
    }
}
