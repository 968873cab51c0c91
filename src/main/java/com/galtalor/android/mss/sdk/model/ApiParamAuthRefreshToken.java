/*
 * OAuth refresh request body with the client credentials and the refresh token to trade for new
 * tokens. The grant type is fixed as refresh_token.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamAuthRefreshToken {
    public final String grant_type = "refresh_token";
    public String client_id;
    public String client_secret;
    public String refresh_token;

    public ApiParamAuthRefreshToken(String client_id, String client_secret, String refresh_token) {
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.refresh_token = refresh_token;
    }
}
