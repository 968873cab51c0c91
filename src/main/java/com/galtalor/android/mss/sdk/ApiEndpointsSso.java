/*
 * Declares the Retrofit calls to the SSO server: building the authorization URL, three token
 * exchanges, account creation and the password-change request. The three token calls hit the same
 * path and differ only in body type. generateAuthCode and refreshToken return a raw Call, so
 * callers can read the request or run it synchronously, while the rest return a Single of the full
 * Response. The paths start with a slash, so Retrofit resolves them from the host root rather than
 * from any path in the base URL.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;

import com.galtalor.android.mss.sdk.model.ApiParamAuthCode;
import com.galtalor.android.mss.sdk.model.ApiParamAuthLogin;
import com.galtalor.android.mss.sdk.model.ApiParamAuthRefreshToken;
import com.galtalor.android.mss.sdk.model.ApiParamCreateAccount;
import com.galtalor.android.mss.sdk.model.ApiParamSendPassword;
import com.galtalor.android.mss.sdk.model.AuthResponseToken;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * SSO authentication and account endpoints
 */
@Keep
interface ApiEndpointsSso {

    @GET("/oauth/oauth/v2/auth")
    Call<AuthResponseToken> generateAuthCode(@QueryMap Map<String, String> apiParamAuthCodeGenerate);

    @POST("/oauth/oauth/v2/token")
    Single<Response<AuthResponseToken>> accessTokenAuthCode(@Body ApiParamAuthCode apiParamAuthCode);

    @POST("/oauth/oauth/v2/token")
    Single<Response<AuthResponseToken>> accessTokenLogin(@Body ApiParamAuthLogin apiParamAuthLogin);

    @POST("/oauth/oauth/v2/token")
    Call<AuthResponseToken> refreshToken(@Body ApiParamAuthRefreshToken apiParamAuthRefreshToken);

    @POST("/api/users")
    Single<Response<Object>> createAccount(
            @Body ApiParamCreateAccount apiParamCreateAccount,
            @Header("client-id") String clientId);

    /**
     * Same request as createAccount; only the client-id header value differs, and the caller
     * builds it.
     */
    @POST("/api/users")
    Single<Response<Object>> createAccountB2b(
            @Body ApiParamCreateAccount apiParamCreateAccount,
            @Header("client-id") String b2bHeader);

    @POST("/api/users/two_factor_token?action=change_password")
    Single<Response<Object>> sendPassword(
            @Body ApiParamSendPassword apiParamSendPassword,
            @Header("client-id") String clientId);
}
