package com.galtalor.android.mss.sdk.model;

/**
 * Parameters to give to the reset WiFi API method
 */

@SuppressWarnings("unused")
public class ApiParamReset
{
    /**
     * Holds the SSID and password as given. Nothing is checked here.
     */
    String wifi_s_s_i_d;
    String wifi_password;

	public ApiParamReset(String wifiSSID, String wifiPass)
    {
        wifi_s_s_i_d = wifiSSID;
        wifi_password =  wifiPass;
	}
}
