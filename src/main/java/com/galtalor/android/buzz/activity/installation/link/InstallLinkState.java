/*
 * Holds the mutable state of the link installation flow. This covers scanned networks, the chosen
 * network and password, the link network's name, configuration and step, the progress step, and
 * whether next is enabled. Most of it is public fields with plain getters. filterWifis is the only
 * method that computes anything: it replaces wifis with the scan list minus the device's own
 * access points.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.installation.common.InstallState;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class InstallLinkState extends InstallState {
    /**
     * A raw list holding ScanResult items; filterWifis and getWifis treat it as List<ScanResult>.
     */
    @NonNull
    public List wifis = new ArrayList();

    public List linkWifis;

    public boolean linkChecked = false;

    public String password;

    public ScanResult selectedScanResult;

    public WifiNetwork selectedWifi;

    public boolean nextEnabled = false;

    public int smartNetworkScreenShowCount = 0;

    public String linkWifiName = "";

    public int linkStep = 0;

    public WifiConfiguration linkConfiguration;

    public int installProgressStep;

    public boolean smartNetworkShown;

    /**
     * Step values 1 to 4; installProgressStep is not checked against them in this class.
     */
    public static final int INSTALL_STARTED = 1;
    public static final int INSTALL_LINK_WIFI_REQUEST = 2;
    public static final int INSTALL_LINK_WIFI_CONNECT = 3;
    public static final int CONNECT_LINK_TO_HOME = 4;
    /**
     * Builds a new list, so the list passed in stays unchanged. Any SSID containing one of the
     * four device network names is dropped. Example: a scan with a home network and a device
     * access point leaves only the home network.
     */
    public void filterWifis(@NonNull List wifis) {
        List<ScanResult> newList = new ArrayList<>();
        for (ScanResult wifi : (List<ScanResult>)wifis) {
            if (!(wifi.SSID.contains("LorvivikHomeAlarm AP") || wifi.SSID.contains("LorvivikHomeAlarm") || wifi.SSID.contains("Galtalor Security AP") || wifi.SSID.contains("Galtalor Security"))) {
                newList.add(wifi);
            }
        }

        this.wifis = newList;
    }

    public WifiNetwork getSelectedWifi() {
        return selectedWifi;
    }

    public String getPassword() {
        return password;
    }

    public int getSmartNetworkScreenShowCount() {
        return smartNetworkScreenShowCount;
    }

    public String getLinkWifiName() {
        return linkWifiName;
    }

    public List<ScanResult> getLinkWifis() {
        return linkWifis;
    }

    /**
     * Can we park here and wait the user to push next button.
     */
    public boolean canGoNext() {
        return nextEnabled;
    }

    @NonNull
    public List<ScanResult> getWifis() {
        return wifis;
    }

    public int getInstallProgressStep() {
        return this.installProgressStep;
    }

    /**
     * SOURCE retention means the annotation is discarded at compile time; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkInstallProgressStep {
    }

}
