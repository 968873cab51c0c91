/*
 * Writes SDK messages to Logcat under one tag, prefixing each with the caller's token. A message
 * is written only when its priority is at or above level.
 */
package com.lorvivik.protect.sdk;

import android.util.Log;

/**
 * Error logging of the SDK, filtered by {@link #level}.
 */
public abstract class GaltalorLog {
    /**
     * Priorities follow android.util.Log, so the default ERROR drops info and debug messages.
     * Setting Log.DEBUG lets all four methods write.
     */
    public static int level = Log.ERROR;

    public static void logError (String token, String message) {
        if (Log.ERROR >= level)
            Log.e("GaltalorSDK", token+" "+message);
    }

    public static void logErrorWithException (String token, String message, Throwable ex) {
        if (Log.ERROR >= level) {
            try {
                Log.e("GaltalorSDK", token + " " + message, ex);
            } catch (RuntimeException ignored) {
                // logging failures are ignored
            }
        }
    }

    public static void info(String token, String message) {
        if (Log.INFO >= level)
            Log.i("GaltalorSDK", token + " " + message);
    }

    public static void debug(String token, String message) {
        if (Log.DEBUG >= level)
            Log.d("GaltalorSDK", token + " " + message);
    }
}
