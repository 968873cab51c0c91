/*
 * OAuth password grant request body with the client credentials plus the user's name and password.
 * The grant type is the same constant for every instance.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamAuthLogin {
    public final String grant_type = "password";
    public String client_id;
    public String client_secret;
    public String username;
    public String password;

    public ApiParamAuthLogin(String client_id, String client_secret, String username, String password) {
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.username = username;
        this.password = password;
    }
}
