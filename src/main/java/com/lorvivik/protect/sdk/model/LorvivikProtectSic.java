package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

/**
 * Indoor camera. It has no generated adapter, so Moshi reads it by reflection.
 */
public class LorvivikProtectSic extends LorvivikProtectDeviceVideo {
    public static final String DEFINITION_ID = "sp_indoor_cam1";

    @Override
    @NonNull
    public String getVideoMode() {
        // Any value other than "SD" or "FHD" falls back to "HD".
        String mode = getSettings().getGlobal().getVideoMode();
        if ("SD".equals(mode)) {
            return "SD";
        }
        return "FHD".equals(mode) ? "FHD" : "HD";
    }
}
