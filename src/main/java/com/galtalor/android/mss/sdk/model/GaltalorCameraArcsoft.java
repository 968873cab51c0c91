/*
 * Video device whose getVideoMode reads the HD flag of its global settings and answers "HD" when
 * it is set, "SD" otherwise.
 */
package com.galtalor.android.mss.sdk.model;

import androidx.annotation.NonNull;

/**
 * Camera of the older (Arcsoft) generation.
 */
public class GaltalorCameraArcsoft extends GaltalorDeviceVideo {
    public static final String DEFINITION_ID = "mss_camera";

    @Override
    @NonNull
    public String getVideoMode() {
        return getSettings().getGlobal().isHdvideoEnabled() ? "HD" : "SD";
    }
}
