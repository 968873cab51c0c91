/*
 * Tracks when to show the rating dialog, using the private "android_new_rate" preferences. Each
 * monitor call counts as one launch. monitor seeds the record on its first run and resets it after
 * a major or minor version change. It then shows RatePopup once at least 10 launches and 10 days
 * have passed since the recorded install date, unless prompting is switched off. resetRateRecord
 * and disableRatePrompts are the writes RatePopup uses to store the user's choice.
 */
package com.galtalor.android.buzz.common.marketing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.dashboard.DashboardShowTutorial;

import java.util.Date;

public class AppRateManager {
    /**
     * Returns "" when the package lookup fails, and whatever versionName the package reports
     * otherwise.
     */
    public static String getVersionName() {
        Context context = ApplicationBuzz.getContext();
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Flags that were never written read as false.
     */
    public static boolean getRateFlag(String flagName) {
        return getRatePrefs().getBoolean(flagName, false);
    }

    public static SharedPreferences getRatePrefs() {
        return ApplicationBuzz.getContext().getSharedPreferences("android_new_rate", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getRateEditor() {
        return getRatePrefs().edit();
    }

    /**
     * The reference time is the install date stored by resetRateRecord, so each reset restarts the
     * window. With days = 10 the threshold is 864,000,000 ms, and a missing date of 0 always
     * passes.
     */
    public static boolean hasElapsedDays(int days) {
        long installDate = getRatePrefs().getLong("android_rate_install_date", 0);
        long diff = (new Date()).getTime() - installDate;

        return (diff >= (days * 24 * 60 * 60 * 1000));
    }

    /**
     * Accepts exactly three dot-separated integers: "2.14.3" gives {2, 14, 3}. "2.14" and "2.x.3"
     * both throw NumberFormatException.
     */
    public static int[] parseVersion(String version) throws NumberFormatException {
        String[] versionSplit = version.split("\\.");
        if (versionSplit.length == 3) {
            return new int[]{
                    Integer.parseInt(versionSplit[0]),
                    Integer.parseInt(versionSplit[1]),
                    Integer.parseInt(versionSplit[2])
            };
        }
        else {
            throw new NumberFormatException();
        }
    }

    /**
     * Stores install date, current version and resets times launched
     *
     * @param remind should pop up again?
     */
    public static void resetRateRecord(final boolean remind) {
        // A single editor with one apply writes the whole record together: a new install date, a
        // launch count of 0, asking re-enabled, the remind choice and the current version.
        SharedPreferences.Editor editor = getRateEditor();
        editor.putLong("android_rate_install_date", (new Date().getTime()));
        editor.putInt("android_rate_launch_times", 0);
        editor.putBoolean("android_rate_ask_rate_flag", true);
        editor.putBoolean("android_rate_remind_me_flag", remind);
        editor.putString("android_rate_last_version_name", getVersionName());

        editor.apply();
    }

    /**
     * Both the "yes" and "never" choices clear the ask flag, which stops prompts; only neverAsk =
     * true also sets the never-ask flag, and resetRateRecord does not clear that flag.
     */
    public static void disableRatePrompts(boolean neverAsk) {
        SharedPreferences.Editor editor = getRateEditor();
        editor.putBoolean("android_rate_ask_rate_flag", false);
        editor.putBoolean("android_rate_remind_me_flag", false);
        editor.putBoolean("android_rate_never_ask_again_flag", neverAsk);
        editor.apply();
    }

    public static void monitor(FragmentManager fm) {
        // First launch ever, record install date as well as reset times
        if (!getRatePrefs().contains("android_rate_install_date")) {
            DashboardShowTutorial.INSTANCE.setNewUser(true);
            resetRateRecord(false);
        }

        // Detect a major or minor version change since the last recorded version (patch is ignored)
        boolean majorUpdate = false;
        String lastVersionName = getRatePrefs().getString("android_rate_last_version_name", "");
        String currentVersionName = getVersionName();

        // Comparison is skipped when no version was stored or the current name is empty, which
        // leaves majorUpdate false.
        if ((lastVersionName != null && !lastVersionName.isEmpty() && !TextUtils.isEmpty(currentVersionName))) {
            try {
                int[] lastVersionNumbers = parseVersion(lastVersionName);
                int[] currentVersionNumbers = parseVersion(currentVersionName);
                // 2.3.9 to 2.4.0 and 2.9.9 to 3.0.0 count as updates; 2.3.9 to 2.3.10 and any
                // downgrade do not.
                majorUpdate = (currentVersionNumbers[0] == lastVersionNumbers[0] &&
                        currentVersionNumbers[1] > lastVersionNumbers[1])
                        || currentVersionNumbers[0] > lastVersionNumbers[0];

            } catch (NumberFormatException e) {
                // Unexpected, ignore
            }
        }

        // resetRateRecord stores the current version, so a given update is detected once;
        // patch-only updates leave the stored version unchanged. The reset also turns asking back
        // on, but the never-ask flag still blocks prompts.
        if (majorUpdate) {
            // Reset rate record and set flag for major update
            resetRateRecord(false);
            // The major-update flag is not cleared by resetRateRecord or disableRatePrompts, so
            // once set it keeps being passed to every later popup.
            SharedPreferences.Editor editor = getRateEditor();
            editor.putBoolean("android_rate_major_update_flag", true);
            editor.apply();
        }

        // Increment times launched
        int times = getRatePrefs().getInt("android_rate_launch_times", 0);
        times++;
        SharedPreferences.Editor editor = getRateEditor();
        editor.putInt("android_rate_launch_times", times);
        editor.apply();

        // Should show prompt?
        if (!getRateFlag("android_rate_never_ask_again_flag") && getRateFlag("android_rate_ask_rate_flag")) {
            // Both branches use the same 10-launch and 10-day thresholds; the remind flag only
            // changes the first argument, which makes the popup's Later button a permanent
            // opt-out.
            if (getRateFlag("android_rate_remind_me_flag") && getRatePrefs().getInt("android_rate_launch_times", 0) >= 10 && hasElapsedDays(10)) {
                // Has been asked before: ask again after 10 more launches and 10 days
                RatePopup.newInstance(true, getRateFlag("android_rate_major_update_flag")).show(fm, null);
            } else {// Ask only after at least 10 launches and 10 days
                if (getRatePrefs().getInt("android_rate_launch_times", 0) >= 10 && hasElapsedDays(10)) {
                    RatePopup.newInstance(false, getRateFlag("android_rate_major_update_flag")).show(fm, null);
                }
            }
        }
    }
}
