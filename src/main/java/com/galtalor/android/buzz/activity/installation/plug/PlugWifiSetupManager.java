/*
 * Extends the generic wifi setup state with what the plug install needs: the plug's own access
 * point, a saved WifiConfiguration and a PlugWifiHelper built from the activity. The activity
 * creates the manager and calls setupManager with itself. Later, sendToDevice or
 * sendToDeviceFallBack hands the helper the home SSID, security and password held by the base
 * class, together with the plug network. Scan results are split by SSID prefix into home networks
 * and plug access points.
 */
package com.galtalor.android.buzz.activity.installation.plug;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;

import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;
import com.galtalor.android.buzz.activity.installation.wifi.WifiSetupManager;
import com.galtalor.android.buzz.core.wifi.PlugConnectListener;
import com.galtalor.android.buzz.core.wifi.PlugWifiHelper;

import java.util.ArrayList;
import java.util.List;

public class PlugWifiSetupManager extends WifiSetupManager {

    // wifi plug
    private ScanResult deviceWifi;
    /**
     * Not saved to the bundle and rebuilt by setupManager, which must run before either send
     * method.
     */
    private PlugWifiHelper deviceWifiHelper;

    private WifiConfiguration savedPlugWifi;

    PlugWifiSetupManager(InstallWifiInterface installWifiInterface) {
        super(installWifiInterface);
    }

    /**
     * Restores the two values written by saveContentToBundle under the keys plug and saved_wifi.
     * Either comes back null if it was never set.
     */
    PlugWifiSetupManager(Bundle savedInstanceState, InstallWifiInterface installWifiInterface) {
        super(savedInstanceState, installWifiInterface);
        deviceWifi = (ScanResult) savedInstanceState.getParcelable("plug");
        savedPlugWifi = (WifiConfiguration) savedInstanceState.getParcelable("saved_wifi");
    }

    @Override
    public void setupManager(Activity activity) {
        super.setupManager(activity);
        deviceWifiHelper = new PlugWifiHelper(activity);
    }

    @Override
    public Bundle saveContentToBundle(Bundle bundle) {
        bundle.putParcelable("plug", deviceWifi);
        bundle.putParcelable("saved_wifi", savedPlugWifi);
        // Writes its own keys first, then lets the base class add its state to the same bundle,
        // which is returned to the caller.
        return super.saveContentToBundle(bundle);
    }

    /**
     * Home network list with every network whose SSID starts with the plug prefix removed. The
     * plug prefix here is broader than in getWifiPlugList, so "Galtalor Security X" appears in
     * neither list.
     */
    @Override
    protected List<ScanResult> getWifiList() {
        List<ScanResult> scans = new ArrayList<>();
        for(ScanResult scanResult : super.getWifiList()) {
            // startsWith is case-sensitive, so a network whose name differs from the prefix only
            // in letter case stays in the home list.
            if(!scanResult.SSID.startsWith("Galtalor Security")) {
                scans.add(scanResult);
            }
        }

        return scans;
    }

    public PlugWifiHelper getDeviceWifiHelper() {
        return deviceWifiHelper;
    }

    final void setDeviceWifi(ScanResult deviceWifi) {
        this.deviceWifi = deviceWifi;
    }

    public ScanResult getDeviceWifi() {
        return deviceWifi;
    }

    public WifiConfiguration getSavedPlugWifi() {
        return savedPlugWifi;
    }

    public void setSavedPlugWifi(WifiConfiguration savedPlugWifi) {
        this.savedPlugWifi = savedPlugWifi;
    }

    /**
     * Keeps only networks that start with the narrower prefix. For example, Galtalor Security AP 1
     * is listed here and dropped from getWifiList, while Galtalor Security 2 is listed in neither.
     */
    public List<ScanResult> getWifiPlugList() {
        List<ScanResult> scans = new ArrayList<>();
        for(ScanResult scanResult : super.getWifiList()) {
            if (scanResult.SSID.startsWith("Galtalor Security AP")) {
                scans.add(scanResult);
            }
        }

        return scans;
    }

    /**
     * Both send methods pass the same values: the home SSID, security code and password from the
     * base class, plus the plug scan result. They differ only in which PlugWifiHelper method
     * receives them.
     */
    public void sendToDevice(PlugConnectListener connectListener) {
        deviceWifiHelper.setup(getSSID(), getWifiSecurity(), getPassword(), deviceWifi, connectListener);
    }

    public void sendToDeviceFallBack(PlugConnectListener connectListener) {
        deviceWifiHelper.sendPlugRequest(getSSID(), getWifiSecurity(), getPassword(), deviceWifi, connectListener);
    }
}
