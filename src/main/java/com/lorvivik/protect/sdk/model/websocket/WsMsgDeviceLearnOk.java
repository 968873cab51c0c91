package com.lorvivik.protect.sdk.model.websocket;

/**
 * "device.install.ok": the device was learnt by the site.
 */
public class WsMsgDeviceLearnOk extends WsMsg {
    public static final String KEY = "device.install.ok";
}
