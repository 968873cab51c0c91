/*
 * Keeps the current access token, refresh token, expiry and creation time in memory and mirrors
 * them into SharedPreferences. The preferences file name is the current environment's prefix plus
 * a fixed suffix, so each environment has its own stored tokens. saveTokens writes to memory and
 * disk. The getters read lazily from disk only when the cached field is null, and clear resets
 * memory alone.
 */
package com.galtalor.android.mss.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

class TokenStore {

    private String accessToken = null;
    private String refreshToken = null;
    private int expiresIn = 0;
    private long createdAt = 0;

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(Galtalor.getCurrentEnvironment().getTokenStorePrefix() + "galtalor.TOKEN_FILE", Context.MODE_PRIVATE);
    }

    String getRefreshToken(Context context) {
        // A missing key comes back as "", and that value is cached, so later calls skip the
        // preferences read until clear resets the field. A null context leaves null in place.
        if (refreshToken == null && context != null) {
            refreshToken = getPrefs(context).getString("REFRESH_TOKEN", "");
        }
        return refreshToken;
    }

    String getAccessToken(Context context) {
        if (accessToken == null && context != null) {
            accessToken = getPrefs(context).getString("CURRENT_TOKEN", "");
        }
        return accessToken;
    }

    /**
     * The preferences are left untouched, so the next getter call with a context reloads the
     * stored tokens.
     */
    void clear() {
        accessToken = null;
        refreshToken = null;
        expiresIn = 0;
        createdAt = 0;
    }

    /**
     * The delegate is told first, then memory and disk are updated. apply writes asynchronously,
     * while the in-memory fields are visible at once.
     */
    void saveTokens(String accessToken, String refreshToken, int expiresInNew, Context context) {
        if (GaltalorImpl.sTokenDelegate != null) {
            GaltalorImpl.sTokenDelegate.setNewTokens(accessToken, refreshToken, expiresInNew);
        }

        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresInNew;
        this.createdAt = System.currentTimeMillis();

        if (context != null) {
            SharedPreferences.Editor edit = getPrefs(context).edit();
            edit.putString("CURRENT_TOKEN", this.accessToken);
            edit.putString("REFRESH_TOKEN", this.refreshToken);
            edit.putInt("EXPIRE_IN", this.expiresIn);
            edit.putLong("CREATED_AT", this.createdAt);
            edit.apply();
        }

        // Every token save posts a WebSocketForceDisconnect on the default EventBus. This happens
        // even when no context was given and nothing was written to disk.
        EventBus.getDefault().post(new WebSocketClientAbstract.WebSocketForceDisconnect());
        GaltalorLog.debug("TokenStore", "Set access_token=***, refresh_token=***, expires_in=" + expiresInNew);
    }
}
