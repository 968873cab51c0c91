/*
 * An install module that lives between onInstallStart and onInstallStop. Start stores the service,
 * gets the system WifiManager and registers the scan-results receiver on the service; stop
 * unregisters that receiver. Between the two, startScan triggers scans, and the receiver pulls the
 * results from WifiManager and fires them through the stored service.
 */
package com.galtalor.android.buzz.activity.installation.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.InstallModule;
import com.galtalor.android.buzz.activity.installation.common.InstallService;

import java.util.ArrayList;
import java.util.List;

/**
 * Install module that scans the Wi-Fi networks around the phone. startScan asks for a scan; each
 * time the system has results, they are fired to the install as "wifi.scan.result" with the list
 * of ScanResult as data.
 */
public class WifiModule implements InstallModule {

    public static final String EVENT_WIFI_SCAN_RESULT = "wifi.scan.result";

    @Nullable
    private InstallService<?, ?> service;

    @Nullable
    private WifiManager wifiManager;

    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // service is read once into a local, so a stop that clears the field between the check
            // and the fire cannot leave it null.
            InstallService<?, ?> localService = service;
            if (localService != null && wifiManager != null) {
                List<ScanResult> results = wifiManager.getScanResults();
                // A null result list is replaced by an empty one, so listeners always get a list.
                localService.fireEvent(EVENT_WIFI_SCAN_RESULT, results != null ? results : new ArrayList<ScanResult>());
            }
        }
    };

    public WifiModule() {
    }

    /**
     * A network needs a password unless its capabilities name no security scheme.
     */
    public static boolean isPasswordNeeded(@NonNull ScanResult result) {
        // With capabilities "[WPA2-PSK-CCMP][ESS]" the PSK match gives true; "[ESS]" or null
        // capabilities give false.
        String capabilities = result.capabilities;
        return capabilities != null && (capabilities.contains("WEP") || capabilities.contains("PSK")
                || capabilities.contains("EAP") || capabilities.contains("SAE"));
    }

    @Nullable
    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public void startScan() {
        // Does nothing until onInstallStart has set wifiManager.
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    @Override
    public void onInstallStart(@NonNull InstallService<?, ?> service) {
        this.service = service;
        this.wifiManager = (WifiManager) service.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Registered on the service, so the receiver has to be unregistered from the service in
        // onInstallStop.
        service.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    public void onInstallStop(@NonNull InstallService<?, ?> service) {
        if (this.service != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException;
                // the exception is swallowed so that stop does not fail.
                service.unregisterReceiver(scanReceiver);
            } catch (IllegalArgumentException e) {
                // Not registered.
            }
        }
        this.service = null;
    }
}
