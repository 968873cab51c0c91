/*
 * Wi-Fi name and password for a reset request, with the same two fields as ApiParamGenerateQrCode.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamReset {
    public String wifi_s_s_i_d;
    public String wifi_password;

    public ApiParamReset(String wifi_s_s_i_d, String wifi_password) {
        this.wifi_s_s_i_d = wifi_s_s_i_d;
        this.wifi_password = wifi_password;
    }
}
