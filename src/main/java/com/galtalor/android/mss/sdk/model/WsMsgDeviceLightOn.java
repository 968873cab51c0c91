/*
 * Message model for the lighting-on event under KEY, carrying one active flag. newInstance builds
 * one with the flag set; a plain instance leaves it false.
 */
package com.galtalor.android.mss.sdk.model;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgDeviceLightOn extends WsMsg {
    public static final String KEY = "camerastatus.lighting.on";

    private boolean active;

    public static WsMsgDeviceLightOn newInstance(boolean active) {
        WsMsgDeviceLightOn msg = new WsMsgDeviceLightOn();
        msg.active = active;
        return msg;
    }

    public boolean isActive() {
        return active;
    }
}
