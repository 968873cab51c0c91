/*
 * Holds one Wi-Fi scan entry received over BLE, its ssid bytes and rssi value, and reads the ssid
 * as Base64 text where it can.
 */
package com.galtalor.android.buzz.activity.installation.common;

import java.nio.charset.StandardCharsets;

public class WifiScanResultBLE {
    // Option used to decode the base64 ssid.
    private static final int BASE64_DECODE_OPTION = android.util.Base64.NO_WRAP;
    public int rssi;
    public byte[] ssid;

    public WifiScanResultBLE(byte[] ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }

    public int getRssi() {
        return this.rssi;
    }

    public byte[] getSsid() {
        return this.ssid;
    }

    /**
     * Decodes ssid as Base64 without line wrapping and reads the result as UTF-8. If decoding
     * throws, the raw bytes are read as UTF-8 instead.
     */
    public String getSsidAsString() {
        String uncoded;
        try {
            byte[] decoded = android.util.Base64.decode(ssid, BASE64_DECODE_OPTION);
            uncoded = new String(decoded, StandardCharsets.UTF_8);
        }
        catch (Exception ex)
        {
            uncoded = new String(this.ssid, StandardCharsets.UTF_8);
        }
        return uncoded;
    }
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSsid(byte[] ssid) {
        this.ssid = ssid;
    }


    /**
     * Uses the trimmed decoded ssid and ends with a newline.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("WifiScanResultBLE : {");
        sb.append("ssid:'" + getSsidAsString().trim() + '\'');
        sb.append(", rssi:" + rssi);
        sb.append("}");
        sb.append("\n");
        return sb.toString();
    }
}
