/*
 * Indoor camera whose getVideoMode narrows the global setting to SD, FHD or HD.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.NonNull;

/**
 * Indoor camera.
 */
public class GaltalorSic extends GaltalorDeviceVideo {
    public static final String DEFINITION_ID = "sp_indoor_cam1";

    @Override
    @NonNull
    public String getVideoMode() {
        // Any other value, "sd" included, gives HD. A null mode throws in the switch.
        switch (getSettings().getGlobal().getVideoMode()) {
            case "SD":
                return "SD";
            case "FHD":
                return "FHD";
            default:
                return "HD";
        }
    }
}
