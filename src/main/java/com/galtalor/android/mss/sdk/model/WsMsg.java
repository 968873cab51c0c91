package com.galtalor.android.mss.sdk.model;

import androidx.annotation.NonNull;

/**
 * A websocket message of the MSS server: {"key", "site_id", "device_id", ...}. The key tells which
 * subclass holds the rest of the message.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsg {

    private String key;
    private String site_id;
    private String device_id;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSiteId() {
        return site_id;
    }

    public void setSiteId(String siteId) {
        this.site_id = siteId;
    }

    public String getDeviceId() {
        return device_id;
    }

    public void setDeviceId(String deviceId) {
        this.device_id = deviceId;
    }

    /**
     * A message without a key cannot be dispatched.
     */
    public boolean isValid() {
        return key != null && !key.isEmpty();
    }

    @NonNull
    @Override
    public String toString() {
        return "WsMsg{key=" + key + ", site_id=" + site_id + ", device_id=" + device_id + "}";
    }
}
