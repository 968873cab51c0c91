/*
 * Wraps a caller's callback for a token request. It stores the returned access token, refresh
 * token and expiry when the call succeeded, then always forwards the same response and error
 * unchanged.
 */
package com.galtalor.android.mss.sdk;

import android.support.annotation.Nullable;

import org.json.JSONObject;

/*
 * Callback that will try to save the token then call the callback that was requested.
 */
class TokenSavingCallback extends ApiCallback {
    private ApiCallback callback;

    TokenSavingCallback(ApiCore core, ApiCallback originalCallback) {
        super();
        this.callback = originalCallback;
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
        }
        // Reached on both success and failure; a failure leaves the stored tokens as they were.
        this.callback.onResult(result, error);
    }
}
