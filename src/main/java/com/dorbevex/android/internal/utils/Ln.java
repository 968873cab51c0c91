package com.dorbevex.android.internal.utils;

import android.util.Log;

import com.norlenor.NorleNor;

/**
 * The SDK's logger. Debug and info lines are written only when verbose is on; warnings and errors
 * always are. Every line is also handed to the configuration's onConsoleLog callback.
 */
public class Ln {

    private static final String TAG = "NorleNor";
    private static volatile boolean verbose;
    private static volatile NorleNor.Configuration configuration;

    private final String className;

    public Ln(Class<?> clazz) {
        this.className = clazz.getSimpleName();
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static void setVerbose(boolean verbose) {
        Ln.verbose = verbose;
    }

    /**
     * The configuration's verbose flag becomes the logger's, and the configuration receives every
     * later line through onConsoleLog.
     */
    public static void setConfiguration(NorleNor.Configuration configuration) {
        Ln.configuration = configuration;
        if (configuration != null) {
            verbose = configuration.isVerbose();
        }
    }

    public void d(String message) {
        if (verbose) {
            Log.d(TAG, format(message));
        }
        forward(message, NorleNor.Severity.Debug);
    }

    public void i(String message) {
        if (verbose) {
            Log.i(TAG, format(message));
        }
        forward(message, NorleNor.Severity.Info);
    }

    public void w(String message) {
        Log.w(TAG, format(message));
        forward(message, NorleNor.Severity.Warning);
    }

    public void w(String message, Throwable throwable) {
        Log.w(TAG, format(message), throwable);
        forward(message + ": " + throwable, NorleNor.Severity.Warning);
    }

    public void e(String message) {
        Log.e(TAG, format(message));
        forward(message, NorleNor.Severity.Error);
    }

    public void e(String message, Throwable throwable) {
        Log.e(TAG, format(message), throwable);
        forward(message + ": " + throwable, NorleNor.Severity.Error);
    }

    private String format(String message) {
        return "[" + className + "] " + message;
    }

    private void forward(String message, NorleNor.Severity severity) {
        NorleNor.Configuration current = configuration;
        if (current != null) {
            current.onConsoleLog(message, severity, new String[]{className});
        }
    }
}
