/*
 * Read-only holder of the token-info answer: a token, its user name and scope, and two int
 * lifetimes, exposed only through getters. The String fields start null and the ints start at 0,
 * so a missing value reads back as null, unlike AuthResponseToken.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.NonNull;

/**
 * Answer of the SSO token-info call: the token, its owner, scope and lifetime.
 */
public class AuthTokenInfoResponse {

    private int expiresAt = 0;
    private int expiresIn = 0;
    private String scope = null;
    private String token = null;
    private String userName = null;

    public int getExpiresAt() {
        return expiresAt;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getScope() {
        return scope;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Prints the full token value and labels expiresIn as expires_in; a null field shows as 'null'
     * between quotes.
     */
    @NonNull
    @Override
    public String toString() {
        return "AuthTokenInfoResponse{token='" + token + "', userName='" + userName + "', scope='" + scope
                + "', expires_in=" + expiresIn + ", expiresAt=" + expiresAt + "}";
    }
}
