package com.dorbevex.android.internal.utils;

import android.content.SharedPreferences;

public final class PrefsUtils {

    private PrefsUtils() {
    }

    /**
     * Writes the edit in the background; the in-memory preferences change at once.
     */
    public static void commitOrApply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
