package com.dorbevex.android.internal.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dorbevex.android.internal.network.RequestManager;
import com.dorbevex.android.internal.service.RequestServiceHelper;
import com.dorbevex.android.internal.utils.Ln;

/**
 * Keeps the push token handed to the SDK and sends it to the server once per new value. A token
 * that could not be sent stays pending and is sent again with the pending actions.
 */
public class TokenManager {

    private static final String PREFERENCES_NAME = "dorbevex_fcm";
    private static final String KEY_TOKEN = "com.dorbevex.fcm.token";
    private static final String KEY_SENT = "com.dorbevex.fcm.sent";

    private static final Ln logger = new Ln(TokenManager.class);

    private final SharedPreferences preferences;
    private final RequestManager requestManager;

    public TokenManager(@NonNull Context context, @NonNull RequestManager requestManager) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.requestManager = requestManager;
    }

    /**
     * Queues the stored token again when it has not reached the server yet.
     *
     * @return false: the token, if any, is sent by the queued request, which retries on failure
     */
    public boolean retrieveCurrentToken(@NonNull RequestServiceHelper requestServiceHelper) {
        String token = preferences.getString(KEY_TOKEN, null);
        if (token != null && !preferences.getBoolean(KEY_SENT, false)) {
            requestServiceHelper.registerFcmIntent(token);
        }
        return false;
    }

    /**
     * Sends the token unless this same token was already accepted by the server.
     *
     * @return true when the server knows the token
     */
    public synchronized boolean sendTokenRequestIfNeeded(@NonNull String token) {
        if (token.equals(preferences.getString(KEY_TOKEN, null)) && preferences.getBoolean(KEY_SENT, false)) {
            return true;
        }
        boolean sent = requestManager.sendNotificationToken(token);
        preferences.edit().putString(KEY_TOKEN, token).putBoolean(KEY_SENT, sent).apply();
        if (!sent) {
            logger.w("Push token not sent, it stays pending");
        }
        return sent;
    }
}
