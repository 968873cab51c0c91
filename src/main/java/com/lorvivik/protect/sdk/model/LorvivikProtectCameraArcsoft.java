package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

/**
 * Represents the camera, a {@link LorvivikProtectDeviceVideo}.
 * It can have HD mode activated or not (property "hdvideo_enabled").
 * DEFINITION_ID is the definition id associated with the device.
 */
public class LorvivikProtectCameraArcsoft extends LorvivikProtectDeviceVideo
{
    public static final String DEFINITION_ID = "mss_camera";

    @Override
    @NonNull
    public String getVideoMode()
    {
        // Only the hdvideo flag matters: true gives "HD", anything else "SD". "FHD" is never
        // returned here.
        return (getSettings().getGlobal().isHdvideoEnabled()) ? "HD" : "SD";
    }
}
