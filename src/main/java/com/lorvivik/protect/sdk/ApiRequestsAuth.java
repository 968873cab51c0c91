package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.lorvivik.protect.sdk.model.AuthResponseToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthRefreshToken;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateAccount;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword;
import com.lorvivik.protect.sdk.utils.LocaleHelper;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;

import app.library.ApiResponseTransformer;

/**
 * Every method goes through the LorvivikProtect.getApi() singleton, so that facade must be built
 * first.
 */
public class ApiRequestsAuth {

    /**
     * Blocks on the network and must run off the main thread. Returns null when the call throws
     * IOException or the server replies non-2xx; tokens are stored only on success.
     */
    @WorkerThread
    @Nullable 
    public AuthResponseToken refreshAuthToken() {
        final String clientId = LorvivikProtect.getApi().clientId;
        final String clientSecret = LorvivikProtect.getApi().clientSecret;
        final String refreshToken;
        
        LorvivikProtectAbstract.assertRegistered();
        refreshToken = LorvivikProtectAbstract.tokenStore.getRefreshToken(LorvivikProtectAbstract.getAppContext());

        final ApiParamAuthRefreshToken apiParamAuthRefreshToken = new ApiParamAuthRefreshToken(clientId, clientSecret, refreshToken);

        AuthResponseToken authResponseToken = null;

        try {
            // execute() blocks, and body() is null for a non-2xx reply. Only IOException is
            // caught; runtime exceptions propagate to the caller.
            authResponseToken = LorvivikProtect.getApi().ssoEndpoints.refreshToken(apiParamAuthRefreshToken).execute().body();
        } catch (final IOException e) {
            GaltalorLog.logErrorWithException("ApiRequestsAuth", "Attempt to refresh token fails", e);
        }

        if (authResponseToken != null) {
            LorvivikProtectAbstract.assertRegistered();
            // The stored refresh token is replaced along with the access token and expiry, so the
            // previous refresh token is not used again from here.
            LorvivikProtectAbstract.tokenStore.setTokens(authResponseToken.getAccessToken(), authResponseToken.getRefreshToken(), authResponseToken.getExpiresIn(), LorvivikProtectAbstract.getAppContext());
        }

        return authResponseToken;
    }

    /**
     * Create a new user account
     *
     * @param email user's email
     * @param password user's password
     * @param hasAcceptNewsletter user's newsLetter
     * @return the account creation request
     */
    public Single<Object> createAccount(@NonNull String email, @NonNull String password, Boolean hasAcceptNewsletter) {
        // The language code comes from the device's default locale at call time.
        final ApiParamCreateAccount apiParamCreateAccount = new ApiParamCreateAccount(email, password, hasAcceptNewsletter, LocaleHelper.INSTANCE.getDefaultLocaleAPICode());
        // The SSO client adds no client-id header, so it is passed explicitly.
        return LorvivikProtect.getApi().ssoEndpoints.createAccount(apiParamCreateAccount,LorvivikProtectAbstract.clientId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * Create a new user account by a professional
     * 
     * @param email user's email
     * @param password user's password
     * @param company user's company
     * @return the account creation request
     */
    public Single<Object> createAccountB2b(@NonNull String email, @NonNull String password, @NonNull String company) {
        // Newsletter consent is always FALSE for accounts created this way.
        final ApiParamCreateAccount apiParamCreateAccountB2b = new ApiParamCreateAccount(email, password, Boolean.FALSE, LocaleHelper.INSTANCE.getDefaultLocaleAPICode());
        // The company travels in the client-id header, as "b2b:" followed by it.
        return LorvivikProtect.getApi().ssoEndpoints.createAccountB2b(apiParamCreateAccountB2b, "b2b:" + company)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * Delete current user account
     *
     * @param password user's password
     * @return the account deletion request
     */
    public Single<Object> deleteAccount(@NonNull String password) {
        final ApiParamPassword apiParamPassword = new ApiParamPassword(password);
        // Uses the authenticated SSO client, so the request carries the current access token and a
        // 401 goes through token refresh.
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.deleteAccount(apiParamPassword)
                .compose(ApiResponseTransformer.INSTANCE);
    }
}
