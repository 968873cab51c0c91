package com.galtalor.android.mss.sdk.model;

import androidx.annotation.Nullable;

/**
 * Device action on a WebRTC video session: the session id names the session to act on.
 */
public class ApiParamDeviceActionWebRtcVideo extends ApiParamDeviceAction {

    @Nullable
    public String session_id = null;

    public ApiParamDeviceActionWebRtcVideo(String action) {
        super(action);
    }

    public ApiParamDeviceActionWebRtcVideo(String action, @Nullable String session_id) {
        super(action);
        this.session_id = session_id;
    }
}
