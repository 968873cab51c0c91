/*
 * OAuth token request body that trades an authorization code for tokens, sending the client
 * credentials, scope and redirect URI with it.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamAuthCode {
    /**
     * Final with an initializer, so every instance sends the same grant type.
     */
    public final String grant_type = "authorization_code";
    public String client_id;
    public String client_secret;
    public String redirect_uri;
    public String code;
    public String scope;

    public ApiParamAuthCode(String client_id, String client_secret, String scope, String redirect_uri, String code) {
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.scope = scope;
        this.redirect_uri = redirect_uri;
        this.code = code;
    }
}
