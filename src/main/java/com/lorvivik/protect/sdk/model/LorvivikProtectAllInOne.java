package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

/**
 * Represents an AllInOne device, a {@link LorvivikProtectDeviceVideo}.
 * The video mode is determined by the video_mode setting.
 * DEFINITION_ID is the definition id associated with the device.
 */
public class LorvivikProtectAllInOne extends LorvivikProtectDeviceVideo
{
    public static final String DEFINITION_ID = "mss_aio_1";

    public static final String TYPE_ONE = "lorvivik_one";
    public static final String TYPE_PLUS = "lorvivik_one_plus";
    public static final String DEFINITION_ID_AIO_PLUS = "mss_aio_1_plus";

    @Override
    @NonNull
    public String getVideoMode()
    {
        // Any value other than "SD" or "FHD" falls back to "HD".
        String vmode = getSettings().getGlobal().getVideoMode();
        switch (vmode)
        {
            case "SD": return "SD";
            case "FHD": return "FHD";
            default: return "HD";
        }
    }
}
