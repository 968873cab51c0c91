/*
 * Extends WifiModule with helpers that look up, enable, detect and forget saved Wi-Fi
 * configurations by SSID. findConfiguration is the core. The other helpers pass it an SSID from a
 * configuration, the current connection or a scan result, then act on the networkId it returns.
 * SSIDs are compared in quoted form, because Android stores saved and connected SSIDs wrapped in
 * double quotes.
 */
package com.galtalor.android.buzz.activity.installation.link;

import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule;

import java.util.List;
import java.util.Objects;

public class LinkWifiModule extends WifiModule {

    public LinkWifiModule() {
        super();
    }

    /**
     * Wraps s in double quotes unless it already starts and ends with one; null or empty gives "".
     * Example: home becomes "home", and "home" stays as it is. A single quote character has length
     * 1 and fails the length check, so it is wrapped.
     */
    public final String quoteSsid(final String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.length() - 1 <= 0 || s.charAt(0) != '\"' || s.charAt(s.length() - 1) != '\"') {
            return "\"" + s + "\"";
        }
        return s;
    }


    public boolean enableSavedNetwork(final WifiConfiguration wifiConfiguration) {
        final WifiConfiguration configuration = this.findConfiguration(wifiConfiguration.SSID);
        // Looks the SSID up again to get the saved networkId. Returns false when no saved
        // configuration matches.
        return configuration != null && Objects.requireNonNull(getWifiManager()).enableNetwork(configuration.networkId, true);
    }

    public WifiConfiguration getCurrentConfiguration() {
        if (this.getWifiManager() != null) {
            // Matches the current connection's SSID against saved configurations. Returns null
            // when there is no Wi-Fi manager or nothing matches.
            return this.findConfiguration(this.getWifiManager().getConnectionInfo().getSSID());
        }
        return null;
    }

    public final WifiConfiguration findConfiguration(final String ssid) {
        List<WifiConfiguration> list = null;
        // The configured-network list is read only when fine location and Wi-Fi state permissions
        // are both granted. Otherwise list stays null and the lookup returns null.
        if (ContextCompat.checkSelfPermission(ApplicationBuzz.getContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(ApplicationBuzz.getContext(), "android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED && this.getWifiManager() != null) {
            list = this.getWifiManager().getConfiguredNetworks();
        }
        if (ssid != null && ssid.length() != 0 && list != null) {
            for (final WifiConfiguration wifiConfiguration : list) {
                // Both sides are quoted before comparing, so a plain scan-result SSID matches its
                // quoted saved form. The first match wins.
                if (wifiConfiguration.SSID != null && this.quoteSsid(ssid).equals(this.quoteSsid(wifiConfiguration.SSID))) {
                    return wifiConfiguration;
                }
            }
        }
        return null;
    }


    public boolean isConnectedToAlarmAp() {
        if (this.getWifiManager() != null) {
            final WifiInfo connectionInfo = this.getWifiManager().getConnectionInfo();
            // A substring check, so any SSID containing either access-point name counts.
            return connectionInfo != null && (connectionInfo.getSSID().contains("LorvivikHomeAlarm AP") || connectionInfo.getSSID().contains("Galtalor Security AP"));
        }
        return false;
    }

    /**
     * Forget wifi
     */
    public void forgetNetwork(final ScanResult linkWifi) {
        final WifiConfiguration configuration = this.findConfiguration(linkWifi.SSID);
        if (configuration != null && this.getWifiManager() != null) {
            // Disables, removes, then saves the configuration so the removal is persisted.
            this.getWifiManager().disableNetwork(configuration.networkId);
            this.getWifiManager().removeNetwork(configuration.networkId);
            this.getWifiManager().saveConfiguration();
        }
    }

}
