/*
 * Declares the SSO calls: OAuth authorization-code and token requests, account creation and a
 * password change request. The token methods post to one path and differ only in the body type,
 * which the converter turns into the grant's fields. Methods returning Call can be executed
 * synchronously, and ApiRequestsAuth's token refresh does this on a worker thread. The account and
 * password methods take the client-id header as a per-call argument, because the client these SSO
 * calls run on is not given the interceptor built from clientId.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.AuthResponseToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthLogin;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthRefreshToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateAccount;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendPassword;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@Keep
public interface ApiEndpointsSso {
    /**
     * Request an authorization code
     *
     * @param params query parameters of the authorization request
     * @return Authorization code
     */
    @GET("/oauth/oauth/v2/auth")
    Call<AuthResponseToken> generateAuthCode(@QueryMap Map<String, String> params);

    /**
     * Login and auth-code grants return Single<Response>, which emits the response even for an
     * HTTP error code and fails only when the call itself fails.
     */
    @POST("/oauth/oauth/v2/token")
    Single<Response<AuthResponseToken>> accessTokenLogin(@Body ApiParamAuthLogin apiParamAuthLogin);

    @POST("/oauth/oauth/v2/token")
    Single<Response<AuthResponseToken>> accessTokenAuthCode(@Body ApiParamAuthCode apiParamAuthCode);

    /**
     * Return the new tokens
     *
     * @param apiParamAuthRefreshToken apiParamAuthRefreshToken
     * @return AuthResponse
     */
    @POST("/oauth/oauth/v2/token")
    Call<AuthResponseToken> refreshToken(@Body ApiParamAuthRefreshToken apiParamAuthRefreshToken);

    /**
     * Create a new user account
     */
    @POST("/api/users")
    Single<Response<Object>> createAccount(@Body ApiParamCreateAccount apiParamCreateAccount, @Header("client-id") String clientId);

    /**
     * Create a new user account by a professional
     */
    @POST("/api/users")
    Single<Response<Object>> createAccountB2b(@Body ApiParamCreateAccount apiParamCreateAccountB2b, @Header("client-id") String clientId);

    /**
     * Request a password change
     */
    @POST("/api/users/two_factor_token?action=change_password")
    Single<Response<Object>> sendPassword(@Body ApiParamSendPassword apiParamSendPassword, @Header("client-id") String clientId);
}
