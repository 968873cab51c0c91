package com.lorvivik.protect.sdk.model;

/**
 * Tokens answered by the OAuth token endpoints (password login, auth code, refresh); fields carry the JSON names.
 */
public class AuthResponseToken {

    private String access_token = "";
    private String refresh_token = "";
    private int expires_in = 0;

    public String getAccessToken() {
        return access_token;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public int getExpiresIn() {
        return expires_in;
    }
}
