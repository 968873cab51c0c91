package com.galtalor.android.mss.sdk;

import android.support.annotation.Nullable;

import org.json.JSONObject;

/*
 * Callback of the refresh token request: saves the new tokens and re-executes the pending request,
 * or clears the tokens and forwards the error to the pending request's callback.
 */
class RefreshTokenCallback extends ApiCallback {

    private ApiCore.Request request;

    RefreshTokenCallback(ApiCore core, ApiCore.Request request) {
        super();
        this.request = request;
    }

    @Override
    public final void onResult(@Nullable Object response, @Nullable GaltalorError error) {
        JSONObject result = (JSONObject) response;
        super.onResult(response, error);

        if (result != null && error == null) {
            Galtalor.getTokenStore().saveTokens(
                    result.optString("access_token"),
                    result.optString("refresh_token"),
                    result.optInt("expires_in"),
                    Galtalor.getContext());
            GaltalorLog.debug("Galtalor", "refresh_token succeed, re-execute request.");
            this.request.execute();
        } else {
            Galtalor.getTokenStore().clearTokens(Galtalor.getContext());
            this.request.callback.onResult(null, error);
        }
    }

}
