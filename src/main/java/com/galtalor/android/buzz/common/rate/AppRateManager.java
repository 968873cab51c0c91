/*
 * Decides when to show the rate-the-app popup, keeping all of its state in a private
 * SharedPreferences file: install date, launch count, last seen version name and four flags.
 * monitor runs once per launch. It seeds this state on first run, resets it after a major or minor
 * version bump, and counts the launch. It then shows RatePopup when asking is enabled and not
 * turned off for good, an ApplicationConfig check passes, at least 10 launches are counted and 10
 * days have passed. The popups report back through resetRateState and disableRatePrompt, which set
 * the flags monitor reads on later launches.
 */
package com.galtalor.android.buzz.common.rate;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.common.ApplicationConfig;

import java.util.Date;

public class AppRateManager {

    private static final int TRIGGER_TERM = 10;
    /**
     * 10 days is 864,000,000 ms in the comparison in isInstallOldEnough.
     */
    private static final int DAYS_UNTIL_PROMPT = 10;
    private static final String APP_RATE_PREFS_NAME = "android_new_rate";

    private static final String INSTALL_DATE_KEY = "android_rate_install_date";
    private static final String LAUNCH_TIMES_KEY = "android_rate_launch_times";
    private static final String APP_VERSION_KEY = "android_rate_last_version_name";

    private static final String REMIND_ME_LATER_FLAG_KEY = "android_rate_remind_me_flag";
    private static final String ASK_RATE_FLAG_KEY = "android_rate_ask_rate_flag";
    private static final String MAJOR_UPDATE_FLAG_KEY = "android_rate_major_update_flag";
    private static final String NEVER_ASK_AGAIN_FLAG_KEY = "android_rate_never_ask_again_flag";

    public static void monitor(FragmentManager fragmentManager) {

        // first installation
        if (!getPrefs().contains(INSTALL_DATE_KEY)) {
            // Seeding stores the current version before isMajorUpdate runs, so a fresh install
            // compares the version with itself and is not treated as an update.
            resetRateState(false);
        }

        // check for a major update
        if (isMajorUpdate()) {
            // After an update, the date and launch count restart and asking is switched back on,
            // but NEVER_ASK_AGAIN is left untouched, so a user who declined for good is still not
            // asked.
            resetRateState(false);

            SharedPreferences.Editor editor = getPrefsEditor();
            editor.putBoolean(MAJOR_UPDATE_FLAG_KEY, true);
            editor.apply();
        }

        // Add 1 to launch times
        int launchTimes = getLaunchTimes();
        // The increment comes after any reset, so the launch that caused the reset counts as 1,
        // and the popup can first appear on the tenth launch after it.
        launchTimes = launchTimes + 1;
        SharedPreferences.Editor editor = getPrefsEditor();
        editor.putInt(LAUNCH_TIMES_KEY, launchTimes);
        editor.apply();

        // Both branches require the same launch and day counts; the remind flag only decides
        // whether RatePopup gets true or false as its first argument.
        if (!getFlag(NEVER_ASK_AGAIN_FLAG_KEY) && getFlag(ASK_RATE_FLAG_KEY) && ApplicationConfig.isVideoManageable()) {

            // Prompt once enough launches and days have passed, as a reminder if remind-me-later was chosen
            if (getFlag(REMIND_ME_LATER_FLAG_KEY) && hasEnoughLaunches(TRIGGER_TERM) && isInstallOldEnough(DAYS_UNTIL_PROMPT)) {
                // Display the remind me later popup
                RatePopup.newInstance(true, getFlag(MAJOR_UPDATE_FLAG_KEY)).show(fragmentManager, null);
            } else if (hasEnoughLaunches(TRIGGER_TERM) && isInstallOldEnough(DAYS_UNTIL_PROMPT)) {
                // Display the normal rate me popup
                RatePopup.newInstance(false, getFlag(MAJOR_UPDATE_FLAG_KEY)).show(fragmentManager, null);
            }
        }
    }

    /**
     * Restarts the prompt cycle from the current time; it leaves NEVER_ASK_AGAIN_FLAG_KEY and
     * MAJOR_UPDATE_FLAG_KEY as they are.
     */
    static void resetRateState(boolean remind_me_later) {
        SharedPreferences.Editor editor = getPrefsEditor();

        editor.putLong(INSTALL_DATE_KEY, new Date().getTime());
        editor.putInt(LAUNCH_TIMES_KEY, 0);
        editor.putBoolean(ASK_RATE_FLAG_KEY, true);
        editor.putBoolean(REMIND_ME_LATER_FLAG_KEY, remind_me_later);
        editor.putString(APP_VERSION_KEY, getAppVersionName());

        editor.apply();
    }

    /**
     * Stops prompting until the next resetRateState; with neverAskAgain true it stays stopped even
     * after that, because monitor checks this flag first.
     */
    static void disableRatePrompt(boolean neverAskAgain) {
        SharedPreferences.Editor editor = getPrefsEditor();
        editor.putBoolean(ASK_RATE_FLAG_KEY, false);
        editor.putBoolean(REMIND_ME_LATER_FLAG_KEY, false);
        editor.putBoolean(NEVER_ASK_AGAIN_FLAG_KEY, neverAskAgain);
        editor.apply();
    }

    private static boolean hasEnoughLaunches(int launchesUntilPrompt) {
        // Compares the stored count with TRIGGER_TERM: a count of 9 gives false and 10 gives true.
        return getLaunchTimes() >= TRIGGER_TERM;
    }

    private static boolean isInstallOldEnough(int days) {
        SharedPreferences rateSharedPreferences = getPrefs();
        long installDate = rateSharedPreferences.getLong(INSTALL_DATE_KEY, 0);

        Date currentDate = new Date();
        // For example, an install 9 days ago gives 777,600,000 ms, below 864,000,000, so false; a
        // missing date reads as 0 and counts as old enough.
        return ((currentDate.getTime() - installDate) >= (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L));
    }

    private static SharedPreferences getPrefs() {
        return ApplicationBuzz.getContext().getSharedPreferences(APP_RATE_PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getPrefsEditor() {
        return getPrefs().edit();
    }

    private static int getLaunchTimes() {
        return getPrefs().getInt(LAUNCH_TIMES_KEY, 0);
    }

    private static boolean getFlag(String flagKey) {
        return getPrefs().getBoolean(flagKey, false);
    }

    private static boolean isMajorUpdate() {

        String previousVersionName = getPrefs().getString(APP_VERSION_KEY, "");
        String currentVersionName = getAppVersionName();

        // first installation
        if (previousVersionName.isEmpty() || TextUtils.isEmpty(currentVersionName)) {
            return false;
        }

        try {
            int[] previousVersion = parseVersion(previousVersionName);
            int[] currentVersion = parseVersion(currentVersionName);

            // Same major version, newer minor version
            if (currentVersion[0] == previousVersion[0] && currentVersion[1] > previousVersion[1]) {
                return true;
            }

            // New major update
            if (currentVersion[0] > previousVersion[0]) {
                return true;
            }

        } catch (NumberFormatException nfe) {
            // Any name not of the form a.b.c with integer parts, such as 2.4 or 2.4.0-beta, is
            // treated as no update.
            return false;
        }


        return false;
    }

    private static int[] parseVersion(String fullVersionName) throws NumberFormatException {
        String[] splittedNames = fullVersionName.split("\\.");
        // Exactly three dot-separated parts are required; any other count throws, the same as a
        // non-numeric part.
        if (splittedNames.length == 3) {
            return new int[]{Integer.parseInt(splittedNames[0]), Integer.parseInt(splittedNames[1]), Integer.parseInt(splittedNames[2])};
        }

        throw new NumberFormatException();
    }

    private static String getAppVersionName() {

        // Get app version name
        Context context = ApplicationBuzz.getContext();
        String versionName = "";
        try {
            // If the package lookup fails, the empty string set above is returned.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Nothing to do...
        }

        return versionName;
    }

}
