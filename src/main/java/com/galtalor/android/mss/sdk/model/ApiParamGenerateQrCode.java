/*
 * Request body holding a Wi-Fi network name and password, both stored as given; both are Strings,
 * so argument order matters.
 */
package com.galtalor.android.mss.sdk.model;

public class ApiParamGenerateQrCode {
    public String wifi_s_s_i_d;
    public String wifi_password;

    public ApiParamGenerateQrCode(String wifi_s_s_i_d, String wifi_password) {
        this.wifi_s_s_i_d = wifi_s_s_i_d;
        this.wifi_password = wifi_password;
    }
}
