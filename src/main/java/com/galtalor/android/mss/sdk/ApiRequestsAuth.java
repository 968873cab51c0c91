/*
 * Builds OAuth parameter objects from the current API instance and environment and sends them
 * through the SSO proxies. For token calls it saves the returned tokens in the token store. The
 * code-for-token exchange and the account calls return Singles that pass through the shared
 * response transformer. Token refresh and invalid-token handling run synchronously on a worker
 * thread. generateAuthCodeUrl only builds a request so it can read its URL.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.galtalor.android.mss.sdk.model.ApiParamAuthCode;
import com.galtalor.android.mss.sdk.model.ApiParamAuthCodeGenerate;
import com.galtalor.android.mss.sdk.model.ApiParamAuthRefreshToken;
import com.galtalor.android.mss.sdk.model.ApiParamCreateAccount;
import com.galtalor.android.mss.sdk.model.ApiParamPassword;
import com.galtalor.android.mss.sdk.model.AuthResponseToken;
import com.galtalor.android.mss.sdk.utils.LocaleHelper;

import io.reactivex.Single;

import java.io.IOException;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Response;

/**
 * OAuth token exchange and account operations. Every call goes through the singleton from
 * Galtalor.getApi().
 */
public class ApiRequestsAuth  {

    /**
     * Tokens are saved in doOnSuccess after the transformer, so saving runs on the main thread
     * before the subscriber's success callback; a failed exchange saves nothing.
     */
    Single<AuthResponseToken> accessTokenFromAuthCode(@NonNull String authCode) {
        ApiParamAuthCode params = new ApiParamAuthCode(
                Galtalor.getApi().clientId,
                Galtalor.getApi().clientSecret,
                GaltalorImpl.getCurrentEnvironment().getSSoScope(),
                GaltalorImpl.getCurrentEnvironment().getRedirectUrlSso(),
                authCode);
        return Galtalor.getApi().ssoEndpoints.accessTokenAuthCode(params)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(authResponseToken -> GaltalorImpl.getTokenStore().saveTokens(
                        authResponseToken.getAccessToken(),
                        authResponseToken.getRefreshToken(),
                        authResponseToken.getExpiresIn(),
                        Galtalor.getAppContext()));
    }

    /**
     * Returns null when the call throws IOException or when Retrofit yields no body, as it does
     * for non-2xx responses; in both cases the stored tokens stay as they were.
     */
    @Nullable
    @WorkerThread
    AuthResponseToken refreshAccessToken() {
        AuthResponseToken authResponseToken = null;
        ApiParamAuthRefreshToken params = new ApiParamAuthRefreshToken(
                Galtalor.getApi().clientId,
                Galtalor.getApi().clientSecret,
                GaltalorImpl.getTokenStore().getRefreshToken(GaltalorImpl.getAppContext()));
        try {
            // Blocks the calling thread. It uses ssoEndpoints on the plain client, so this request
            // never passes the token interceptor or the 401 authenticator.
            Response<AuthResponseToken> result = Galtalor.getApi().ssoEndpoints.refreshToken(params).execute();
            authResponseToken = result.body();
        } catch (IOException e) {
            GaltalorLog.errorWithException("ApiRequestsAuth", "Attempt to refresh token fails", e);
        }
        if (authResponseToken != null) {
            GaltalorImpl.getTokenStore().saveTokens(
                    authResponseToken.getAccessToken(),
                    authResponseToken.getRefreshToken(),
                    authResponseToken.getExpiresIn(),
                    GaltalorImpl.getAppContext());
        }
        return authResponseToken;
    }

    /**
     * The server refused the access token (the websocket's "websocket.error.token"): refreshes it,
     * and tells the app's token delegate when the refresh fails as well.
     */
    @WorkerThread
    void handleInvalidToken() {
        // The delegate is told only when the refresh returns null and a delegate is set; otherwise
        // a failed refresh goes unreported here.
        if (refreshAccessToken() == null && GaltalorImpl.sTokenDelegate != null) {
            GaltalorImpl.sTokenDelegate.handleTokenFailure();
        }
    }

    public Single<Object> createAccount(@NonNull String email, @NonNull String password,
                                        Boolean acceptNews) {
        ApiParamCreateAccount apiParamCreateAccount = new ApiParamCreateAccount(
                email, password, acceptNews, LocaleHelper.INSTANCE.getDefaultLocaleAPICode());
        // The client-id header comes from GaltalorImpl.sClientId, not from this instance's
        // clientId field.
        return Galtalor.getApi().ssoEndpoints.createAccount(apiParamCreateAccount, GaltalorImpl.sClientId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    @SuppressWarnings("SameParameterValue")
    public Single<Object> createAccountB2b(@NonNull String email, @NonNull String password,
                                           @NonNull String b2bClientId) {
        ApiParamCreateAccount apiParamCreateAccount = new ApiParamCreateAccount(
                email, password, false, LocaleHelper.INSTANCE.getDefaultLocaleAPICode());
        // For example, b2bClientId "X1" sends client-id "b2b:X1"; acceptNews is always false on
        // this path.
        String header = "b2b:" + b2bClientId;
        return Galtalor.getApi().ssoEndpoints.createAccountB2b(apiParamCreateAccount, header)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> deleteAccount(@NonNull String password) {
        // Goes through the token client, unlike account creation, which uses the plain one.
        return Galtalor.getApi().authenticatedSsoEndpoints.deleteAccount(new ApiParamPassword(password))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    String generateAuthCodeUrl() {
        ApiParamAuthCodeGenerate apiParamAuthCodeGenerate = new ApiParamAuthCodeGenerate(
                Galtalor.getApi().clientId,
                GaltalorImpl.getCurrentEnvironment().getSSoScope(),
                GaltalorImpl.getCurrentEnvironment().getRedirectUrlSso());
        // We only want the URL so we don't need to call `.execute()` or `.enqueue()` on this call
        Call<AuthResponseToken> call = Galtalor.getApi().ssoEndpoints.generateAuthCode(apiParamAuthCodeGenerate.toQueryMap());
        // request() builds the HTTP request without sending it. The URL is the SSO base plus the
        // auth path, with the map entries as query parameters.
        HttpUrl url = call.request().url();
        return url.toString();
    }
}
