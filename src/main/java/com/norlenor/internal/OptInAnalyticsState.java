/*
 * Analytics opt-in flag stored in the "norlenor.configuration" preferences. It is read once at
 * construction, kept in memory, and written back on every set.
 */
package com.norlenor.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.norlenor.NorleNor;

public class OptInAnalyticsState {

    private final String PREFERENCES_NAME = "norlenor.configuration";
    final String PERSISTENT_SETTINGS_OPTOUT_KEY = PREFERENCES_NAME + ".optout";
    private SharedPreferences preferences;
    private boolean optInAnalytics;

    public OptInAnalyticsState(@NonNull Context context, @NonNull NorleNor.Configuration configuration) {
        preferences = context
                .getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        // A stored value always wins, and the configuration default applies only when the key is
        // absent.
        optInAnalytics = preferences.getBoolean(PERSISTENT_SETTINGS_OPTOUT_KEY, configuration.getOptInAnalyticsDefault());
    }

    public boolean getOptInAnalytics() {
        return optInAnalytics;
    }

    /**
     * The field changes first so the getter reflects the new value at once, while apply() persists
     * it asynchronously.
     */
    public void setOptInAnalytics(boolean optInAnalytics) {
        this.optInAnalytics = optInAnalytics;
        preferences.edit()
                .putBoolean(PERSISTENT_SETTINGS_OPTOUT_KEY, this.optInAnalytics)
                .apply();
    }
}
