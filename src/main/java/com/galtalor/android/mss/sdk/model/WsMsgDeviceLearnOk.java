package com.galtalor.android.mss.sdk.model;

/**
 * "device.install.ok": the device was learnt by the site.
 */
public class WsMsgDeviceLearnOk extends WsMsg {
    public static final String KEY = "device.install.ok";
}
