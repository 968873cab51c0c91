package com.lorvivik.protect.sdk.model.websocket;

/**
 * One TURN server handed to a WebRTC session: {"url", "username", "password"}.
 */
public class WebRtcTurnConfiguration {
    private String url = "";
    private String username = "";
    private String password = "";

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
