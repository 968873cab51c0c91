/*
 * Heap-dump opt-in flag kept in the same preferences file as the analytics flag, under its own
 * key. The flag is not cached: each get reads preferences, falling back to the configuration
 * default captured at construction.
 */
package com.norlenor.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.norlenor.NorleNor;

public final class OptInHeapDumpState {
    private final String PREFERENCES_NAME = "norlenor.configuration";
    private final String PERSISTENT_SETTINGS_OPTOUT_KEY = PREFERENCES_NAME + ".optout.heapdump";

    private final boolean mOptInHeapDumpDefault;
    private SharedPreferences mPreferences;

    public OptInHeapDumpState(@NonNull Context context, @NonNull NorleNor.Configuration configuration) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        mOptInHeapDumpDefault = configuration.getOptInHeapDumpDefault();
    }

    public boolean getOptInHeapDump() {
        // Reading on every call means any write to this key, from here or elsewhere, is seen
        // immediately.
        return mPreferences.getBoolean(PERSISTENT_SETTINGS_OPTOUT_KEY, mOptInHeapDumpDefault);
    }

    public void setOptInHeapDump(boolean optInHeapDump) {
        // apply() updates the in-memory preferences right away and writes to disk in the
        // background.
        mPreferences.edit().putBoolean(PERSISTENT_SETTINGS_OPTOUT_KEY, optInHeapDump).apply();
    }
}
