/*
 * Decides on each call whether the migration screen should open, keeping its state in the private
 * "android_migration" preferences. When isToonBranding is true it records an install date, a
 * last-shown time and a launch counter, but the method returns false. Otherwise it returns true on
 * the first call that finds no "android_not_again" value and false on later calls.
 */
package com.galtalor.android.buzz.common.marketing;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.ApplicationConfig;

import java.util.Date;

/**
 * Migration prompt management
 */
public class AppMigrationManager {
    /**
     * Each call fetches the preference file by name; every write below uses a fresh editor and
     * applies separately.
     */
    public static SharedPreferences getMigrationPrefs() {
        return ApplicationBuzz.getContext().getSharedPreferences("android_migration", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getMigrationEditor() {
        return getMigrationPrefs().edit();
    }

    public static boolean shouldOpenMigrationActivity() {
        boolean result;
        if (ApplicationConfig.INSTANCE.isToonBranding()) {
            Date installDate = new Date();
            // A stored value of 0 (the default) marks that no install date has been written yet.
            installDate.setTime(getMigrationPrefs().getLong("android_install_date", 0));
            // First launch ever, recording install date
            if (installDate.getTime() == 0) {
                installDate = new Date();
                getMigrationEditor().putLong("android_install_date", installDate.getTime()).apply();
                result = true;
            } else {
                // Not first launch, subsequent logic
                // If more than 48 hours have passed, should show
                long last = getMigrationPrefs().getLong("android_last_launch", 0);
                // 172800000 ms is 48 × 60 × 60 × 1000; a missing last-launch value of 0 makes the
                // difference huge and so qualifies.
                result = (((new Date()).getTime() - last) >= 172800000); // 48 hours

                if (!result) { // 48 hours have not passed
                    // Compare times launched
                    result = getMigrationPrefs().getInt("android_launch_times", 0) >= 5;
                }
            }

            // A qualifying call restarts both the 48-hour window and the counter; any other call
            // only increments the counter.
            if (result) {
                // Reset record
                getMigrationEditor().putLong("android_last_launch", new Date().getTime()).apply();
                getMigrationEditor().putInt("android_launch_times", 0).apply();
            } else {
                // Increment record and do not show
                int times = getMigrationPrefs().getInt("android_launch_times", 0);
                times++;
                getMigrationEditor().putInt("android_launch_times", times).apply();
            }
        } else {
            // A missing flag reads as true, so only the first call gets true; the flag is then
            // stored as false.
            result = getMigrationPrefs().getBoolean("android_not_again", true);
            // After reading, record that it has been shown
            getMigrationEditor().putBoolean("android_not_again", false).apply();
        }
        return ApplicationConfig.INSTANCE.isToonBranding() ? false : result;
    }
}
