/*
 * Wraps a caller's callback for a token request, saves the returned tokens on success, and then
 * checks that the store holds a usable token before reporting success.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.support.annotation.Nullable;

import org.json.JSONObject;

/*
 * Callback that will try to save the token then call the callback that was requested.
 */
class TokenValidatingCallback extends ApiCallback {
    private ApiCallback callback;

    TokenValidatingCallback(ApiCore core, ApiCallback originalCallback) {
        super();
        this.callback = originalCallback;
    }

    @Override
    public final void onResult(@Nullable Object response, @Nullable GaltalorError error) {
        JSONObject result = (JSONObject) response;
        super.onResult(response, error);

        if (result != null && error == null) {
            Context context = Galtalor.getContext();
            TokenStore store = Galtalor.getTokenStore();
            store.saveTokens(result.optString("access_token"), result.optString("refresh_token"), result.optInt("expires_in"), context);
            // If the store still reports itself empty after saving, the caller gets
            // ERROR_UNAUTHORIZED instead of the response, so an unusable token response never
            // reaches the caller as a success.
            if (store.isEmpty(context)) {
                GaltalorLog.error("Galtalor", "generated token is empty !");
                this.callback.onResult(null, GaltalorError.ERROR_UNAUTHORIZED);
                return;
            }
        }
        this.callback.onResult(result, error);
    }
}
