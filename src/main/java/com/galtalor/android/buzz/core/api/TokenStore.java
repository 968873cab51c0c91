/*
 * Keeps the access token, refresh token, lifetime in seconds and creation time in static fields,
 * backed by a private SharedPreferences file. Each getter loads its value from the file the first
 * time it is asked while the field still holds its empty value (null or 0) and a Context is
 * supplied. setTokens writes both memory and file at once. clearInMemory resets only the fields,
 * so the next getter call reloads from the file.
 */
package com.galtalor.android.buzz.core.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class TokenStore {

    /**
     * null and 0 mean not loaded yet. The getters use these values to decide whether to read
     * SharedPreferences.
     */
    private static String token = null;
    private static String refreshToken = null;
    private static int expireIn = 0;
    private static long createdAt = 0;

    public interface GetTokenPrefix
    {
        /**
         * Return a prefix to prepend to the tokens SharedPreference filename
         */
         String getSharedPrefsTokenPrefix();
    }


    public static String getToken(Context context) {
        if (token==null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(getTokenPrefsFileName(context), Context.MODE_PRIVATE);
            // A missing key yields "" and that is cached, so later calls skip the file.
            // isTokensEmpty relies on this "" default.
            token = prefs.getString("CURRENT_TOKEN", "");
        }
        return token;
    }

    public static String getRefreshToken(Context context) {
        if (refreshToken==null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(getTokenPrefsFileName(context), Context.MODE_PRIVATE);
            refreshToken = prefs.getString("REFRESH_TOKEN", "");
        }
        return refreshToken;
    }

    public static int getExpireIn(Context context) {
        // A stored lifetime of 0 looks the same as not loaded, so in that case the file is read
        // again on every call.
        if (expireIn==0 && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(getTokenPrefsFileName(context), Context.MODE_PRIVATE);
            expireIn = prefs.getInt("EXPIRE_IN", 0);
        }
        return expireIn;
    }

    public static long getCreatedAt(Context context) {
        if (createdAt==0L && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(getTokenPrefsFileName(context), Context.MODE_PRIVATE);
            createdAt = prefs.getLong("CREATED_AT", 0L);
        }
        return createdAt;
    }

    /**
     * The SharedPreferences file is untouched, so stored tokens come back on the next getter call.
     */
    public static void clearInMemory() {
        token = null;
        refreshToken = null;
        expireIn = 0;
        createdAt = 0L;
    }

    public static void setTokens(String newToken, String newRefreshToken, int newExpireIn, Context context) {
        TokenStore.token = newToken;
        TokenStore.refreshToken = newRefreshToken;
        TokenStore.expireIn = newExpireIn;
        // createdAt is the device clock at the moment of storing; isTokenExpired measures the
        // lifetime from this point.
        TokenStore.createdAt = System.currentTimeMillis();

        if (context!=null) {
            SharedPreferences pref = context.getSharedPreferences(getTokenPrefsFileName(context), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("CURRENT_TOKEN", TokenStore.token);
            editor.putString("REFRESH_TOKEN", TokenStore.refreshToken);
            editor.putInt("EXPIRE_IN", TokenStore.expireIn);
            editor.putLong("CREATED_AT", TokenStore.createdAt);
            // apply writes in the background, but the fields above already hold the new values, so
            // getters see them at once.
            editor.apply();
        }
    }

    public static boolean isTokensEmpty(Context context) {
        return getToken(context).isEmpty() || getRefreshToken(context).isEmpty();
    }

    public static boolean isTokenExpired(Context context) {
        // Example: createdAt 1,000,000 ms and expireIn 3600 s give expiresAt 1,000,000 + 3,600,000
        // = 4,600,000 ms. With nothing stored, both values are 0, so expiresAt is 0 and the token
        // counts as expired.
        final long expiresAt = getCreatedAt(context)+ TimeUnit.MILLISECONDS.convert(getExpireIn(context), TimeUnit.SECONDS);
        return System.currentTimeMillis() > expiresAt;
    }

    /**
     * The file name is the Application's prefix, when it implements GetTokenPrefix, followed by
     * "galtalor.TOKEN_FILE". Changing either part hides tokens saved under the old name.
     */
    private static String getTokenPrefsFileName(@NonNull Context context) {
        // The prefix stays empty when the Application does not implement GetTokenPrefix.
        String prefix = "";

        Context applicationContext = context.getApplicationContext();

        // if the Application object implements GetTokenPrefix, ask it for the prefix
        if (applicationContext instanceof GetTokenPrefix)
        {
            prefix = ((GetTokenPrefix) applicationContext).getSharedPrefsTokenPrefix();
        }

        return prefix + "galtalor.TOKEN_FILE";
    }

}
