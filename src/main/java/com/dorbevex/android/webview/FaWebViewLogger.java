package com.dorbevex.android.webview;

import android.webkit.JavascriptInterface;

import com.norlenor.NorleNor;

/**
 * Bridge for event, error and location logging plus SDK and identity getters. Every call goes
 * straight to NorleNor.
 */
public class FaWebViewLogger {

    @JavascriptInterface
    public void logEvent(String eventName, String eventValue) {
        NorleNor.logEvent(eventName, eventValue);
    }

    @JavascriptInterface
    public void logError(String name, String reason) {
        NorleNor.logError(name, reason);
    }

    /**
     * The boolean from NorleNor.logLocation is returned to the script unchanged.
     */
    @JavascriptInterface
    public boolean logLocation(double latitude, double longitude) {
        return NorleNor.logLocation(latitude, longitude);
    }

    /**
     * The one-argument logError and logEvent forms forward only the name, with no value or reason.
     */
    @JavascriptInterface
    public void logError(String name) {
        NorleNor.logError(name);
    }

    @JavascriptInterface
    public void logEvent(String eventName) {
        NorleNor.logEvent(eventName);
    }

    @JavascriptInterface
    public String getDeviceId() {
        return NorleNor.getDeviceId();
    }

    @JavascriptInterface
    public String getUserId() {
        return NorleNor.getUserId();
    }

    @JavascriptInterface
    public String getSDKVersion() {
        return NorleNor.getSDKVersion();
    }

    @JavascriptInterface
    public String getSDKPlatform() {
        return NorleNor.getSDKPlatform();
    }
}
