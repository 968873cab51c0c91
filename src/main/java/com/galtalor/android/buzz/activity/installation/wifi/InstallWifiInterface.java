/*
 * Contract a host activity implements so the Wi-Fi installation fragments can reach its setup
 * manager and report the user's choices. Each fragment casts getActivity() to this type and calls
 * back into it.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.galtalor.android.buzz.activity.installation.AbstractInstallationActivity;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public interface InstallWifiInterface<WM extends WifiSetupManager> {

    interface LocationEnablingCallback {
        void onSuccess();
    }

    boolean is5GHzCompatible();

    WM getWifiManager();

    /**
     * The list fragment passes null here when the user taps the add button instead of a scanned
     * network.
     */
    void chooseHomeWifiEvent(ScanResult scanResult);

    void setHomeWifiManualEvent(String ssid, String pass, int security);

    void setHomeWifiPasswordEvent(String password);

    void finishToDashBoard();

    @RequiresApi(api = Build.VERSION_CODES.M)
    boolean checkWifiScanPermission();

    AbstractInstallationActivity getInstallationActivity();

    void refreshState(Class<? extends AbstractInstallationFragment> aClass);

    /**
     * Empty marker event. StepWifi1ListWifiFragment subscribes to it and re-reads the networks
     * through getWifiManager().
     */
    class WifiScanResultReceivedEvent {

    }
}
