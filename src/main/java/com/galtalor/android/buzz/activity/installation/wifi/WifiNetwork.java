package com.galtalor.android.buzz.activity.installation.wifi;

import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE;

/**
 * The home Wi-Fi network a device is set up to join: its name, its security code (the values of
 * the security spinner: 0 open, 1 WEP, 2097154 WPA, 4194306 WPA2, 4194310 WPA/WPA2, -1 unknown)
 * and the password the user typed. ssidBytes holds the name as the device gave it, when it came
 * from a BLE scan.
 */
public class WifiNetwork {

    @NonNull
    public String ssid;
    public int security;
    @Nullable
    public String password;
    @Nullable
    public byte[] ssidBytes;

    public WifiNetwork(@NonNull String ssid, int security, @Nullable String password) {
        this.ssid = ssid;
        this.security = security;
        this.password = password;
    }

    public WifiNetwork(@NonNull ScanResult result) {
        this(result.SSID == null ? "" : result.SSID, securityOf(result.capabilities), null);
    }

    /**
     * From the SSID bytes of a BLE Wi-Fi scan (base64 text or raw bytes).
     */
    public WifiNetwork(@NonNull byte[] ssidBytes) {
        this(new WifiScanResultBLE(ssidBytes, 0).getSsidAsString(), -1, null);
        this.ssidBytes = ssidBytes;
    }

    static int securityOf(@Nullable String capabilities) {
        if (capabilities == null) {
            return 0;
        }
        if (capabilities.contains("WEP")) {
            return 1;
        }
        boolean wpa = capabilities.contains("WPA-");
        boolean wpa2 = capabilities.contains("WPA2-") || capabilities.contains("RSN-");
        if (wpa && wpa2) {
            return 4194310;
        } else if (wpa2) {
            return 4194306;
        } else if (wpa) {
            return 2097154;
        }
        return 0;
    }
}
