package com.galtalor.android.buzz.core.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The phone's "avoid poor networks" option, which drops a wifi with no internet, such as the
 * access point of a device being installed.
 */
public class SmartNetworkDetectionHelper {

    static final String WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED = "wifi_watchdog_poor_network_test_enabled";

    public static boolean isPoorNetworkAvoidanceEnabled(Context context) {
        return context != null
                && Settings.Global.getInt(context.getContentResolver(), WIFI_WATCHDOG_POOR_NETWORK_TEST_ENABLED, 0) == 1;
    }

    /** Opens the wifi settings, where the user can switch the option off. */
    public static void showWifiParameters(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
