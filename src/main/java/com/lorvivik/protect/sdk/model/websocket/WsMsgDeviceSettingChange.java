/*
 * Setting change named by KEY with three optional settings whose unset values differ: -1 for sound
 * recording, null for HD video and video mode.
 */
package com.lorvivik.protect.sdk.model.websocket;

/**
 * A model for parsing MSS websocket messages.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WsMsgDeviceSettingChange extends WsMsg {
    public static final String KEY = "device.setting.change";

    private int sound_recording_enabled = -1;
    private Boolean hd_video_enabled = null;
    private String video_mode = null;

    public int getSoundRecordingEnabled() {
        return sound_recording_enabled;
    }

    // The value -1 gives null, 1 gives true, and any other value, such as 0, gives false.
    public Boolean getSoundRecordingEnabledAsBoolean() {
        return sound_recording_enabled == -1 ? null : sound_recording_enabled == 1;
    }

    public String getVideoMode() {
        return video_mode;
    }

    public Boolean isHdVideoEnabled() {
        return hd_video_enabled;
    }
}
