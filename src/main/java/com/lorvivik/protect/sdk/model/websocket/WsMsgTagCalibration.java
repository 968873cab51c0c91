package com.lorvivik.protect.sdk.model.websocket;

/**
 * "calibration.progress": a step of a tag calibration (start, waiting_open_position, ...).
 */
public class WsMsgTagCalibration extends WsMsg {
    public static final String KEY = "calibration.progress";
    private String status;

    public String getStatus() {
        return status;
    }
}
