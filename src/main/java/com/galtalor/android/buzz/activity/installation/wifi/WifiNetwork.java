package com.galtalor.android.buzz.activity.installation.wifi;

import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE;
import com.galtalor.android.buzz.core.Config;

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
            return Config.WIFI_SECURITY_CODE_NONE;
        }
        if (capabilities.contains("WEP")) {
            return Config.WIFI_SECURITY_CODE_WEP;
        }
        boolean wpa = capabilities.contains("WPA-");
        boolean wpa2 = capabilities.contains("WPA2-") || capabilities.contains("RSN-");
        if (wpa && wpa2) {
            return Config.WIFI_SECURITY_CODE_PSK_WPA2_MIX;
        } else if (wpa2) {
            return Config.WIFI_SECURITY_CODE_PSK_WPA2;
        } else if (wpa) {
            return Config.WIFI_SECURITY_CODE_PSK_WPA;
        }
        return Config.WIFI_SECURITY_CODE_NONE;
    }
}
