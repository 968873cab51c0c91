/*
 * Keeps the app lock state in static fields: a code lock, a fingerprint lock and the time the app
 * last went to the background. `load` rebuilds the state from private `SharedPreferences`, where
 * the code is stored as Base64 text. `registerCode`, `deleteCode` and `setFingerprintEnabled`
 * update memory and preferences together, and switching one lock on turns the other off.
 * `checkLock` records when the app becomes hidden and, when it is visible again after more than
 * five seconds, opens the lock screen that matches the enabled mode.
 */
package com.galtalor.android.buzz.common.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galtalor.android.buzz.ApplicationBuzz;

import java.util.Date;

public class LockAppManager {

    public static final int NUMBER_UNLOCK_ATTEMPTS_ALLOWED = 3;

    public static boolean codeLockEnabled;
    public static String currentCode = "";
    public static boolean fingerprintLockEnabled;

    /**
     * Set each time `checkLock` sees the app hidden. While it is still null, the next visible
     * check that isn't a launch asks for an unlock.
     */
    public static Date lastBackgroundTime;

    public LockAppManager() {
    }

    /**
     * An unlock is needed when the app was hidden for more than 5000 ms or no background time was
     * recorded. For example, hidden at t and visible again at t+4 s does nothing, while at t+6 s a
     * lock screen opens. A launch skips the check, and `allowedToLock` lets the caller suppress
     * the lock.
     */
    public static void checkLock(Activity activity, boolean isAppLaunching, boolean isAppVisible, boolean allowedToLock) {
        if (!isAppVisible) {
            lastBackgroundTime = new Date();
        } else if (!isAppLaunching) {
            Date currentTime = new Date();
            boolean isUnlockNeeded = lastBackgroundTime == null || currentTime.getTime() - lastBackgroundTime.getTime() > 5000;

            if (isUnlockNeeded) {
                if (allowedToLock) {
                    launchLockActivity(activity);
                }
            }
        }
    }

    /**
     * Clears the code in memory and stores an empty value, which `load` treats as no code.
     */
    public static void deleteCode() {
        codeLockEnabled = false;
        currentCode = "";
        SharedPreferences sp = ApplicationBuzz.getContext().getSharedPreferences("galtalor.CODE", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("CURRENT_CODE", "");
        edit.apply();
    }

    public static boolean isCodeLockEnabled() {
        return codeLockEnabled;
    }

    public static boolean isFingerprintLockEnabled() {
        return fingerprintLockEnabled;
    }

    /**
     * The code lock takes precedence when both flags are set. The code screen gets a `CreateCode`
     * extra set to true, and the fingerprint screen gets the challenge extra set to true. Returns
     * whether any lock screen was started.
     */
    public static boolean launchLockActivity(Activity activity) {
        if (codeLockEnabled) {
            Intent i = new Intent(activity, PadlockCodeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("CreateCode", true);
            activity.startActivity(i);
            return true;
        } else if (fingerprintLockEnabled) {
            Intent i = new Intent(activity, FingerprintActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("challenge", true);
            activity.startActivity(i);
            return true;
        }
        return false;
    }

    public static void load() {
        // Starts from an empty code. A stored code is decoded only when fingerprint lock is off
        // and a non-empty value is present.
        currentCode = "";
        SharedPreferences sp = ApplicationBuzz.getContext().getSharedPreferences("galtalor.CODE", Context.MODE_PRIVATE);
        fingerprintLockEnabled = sp.getBoolean("FINGERPRINT_ENABLED", false);
        String codeFromPrefs = sp.getString("CURRENT_CODE", "");

        if (!fingerprintLockEnabled && !codeFromPrefs.isEmpty()) {
            try {
                byte[] data = android.util.Base64.decode(codeFromPrefs, android.util.Base64.DEFAULT);
                currentCode = new String(data, "UTF-8");

                // Only a decoded code of exactly four characters turns the code lock on. Any other
                // length, or a decoding failure such as invalid Base64, removes the stored value.
                if (currentCode.length() == 4) {
                    codeLockEnabled = true;
                } else {
                    LockAppManager.deleteCode();
                }
            } catch (Exception e) {
                LockAppManager.deleteCode();
            }
        }
    }

    /**
     * Sets the code lock and turns fingerprint off in memory before encoding. If encoding fails,
     * `deleteCode` reverts the code lock and the stored code, but fingerprint stays off in memory.
     */
    public static void registerCode(String newCode) {
        codeLockEnabled = true;
        currentCode = newCode;
        fingerprintLockEnabled = false;

        try {
            // The length is not checked here, but `load` later keeps only four-character codes.
            String codeToEncodeSp = android.util.Base64.encodeToString(newCode.getBytes("UTF-8"), android.util.Base64.DEFAULT);

            SharedPreferences sp = ApplicationBuzz.getContext().getSharedPreferences("galtalor.CODE", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("CURRENT_CODE", codeToEncodeSp);
            edit.putBoolean("FINGERPRINT_ENABLED", false);
            edit.apply();
        } catch (Exception e) {
            LockAppManager.deleteCode();
        }
    }

    /**
     * Enabling fingerprint clears the code in memory and in preferences. Disabling it only flips
     * the flag and leaves any code as it was.
     */
    public static void setFingerprintEnabled(boolean newStatus) {
        fingerprintLockEnabled = newStatus;

        SharedPreferences sp = ApplicationBuzz.getContext().getSharedPreferences("galtalor.CODE", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();

        if (newStatus) {
            edit.putString("CURRENT_CODE", "");
            codeLockEnabled = false;
            currentCode = "";
        }

        edit.putBoolean("FINGERPRINT_ENABLED", newStatus);
        edit.apply();
    }
}
