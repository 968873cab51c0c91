/*
 * Outdoor camera whose getVideoMode narrows the global video_mode setting to SD, HD or FHD.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

/**
 * A LorvivikProtectSoc object.
 */
public class LorvivikProtectSoc extends LorvivikProtectDeviceVideo {
    public static final String DEFINITION_ID = "sp_outdoor_cam1";

    /**
     * An array representing the locales supported for warnings.
     */
    public static final String[] AVAILABLE_WARNING_LOCALES = {"fr_FR", "en_US"};

    @Override
    @NonNull
    public String getVideoMode() {
        // A switch on a null String throws NullPointerException. Any other unmatched value, such
        // as "UHD", goes to the default label and falls through to "HD".
        switch (getSettings().getGlobal().getVideoMode()) {
            case "SD":
                return "SD";
            default:
            case "HD":
                return "HD";
            case "FHD":
                return "FHD";
        }
    }
}
