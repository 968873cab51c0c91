package com.lorvivik.protect.sdk;

import androidx.annotation.Nullable;

/**
 * Implemented by the screen that hosts a camera player. The manager and the configuration may be
 * null while the player is not set up.
 */
public interface LorvivikProtectCameraPlayerHost {
    @Nullable
    CameraManagerFragment getManager();

    @Nullable
    CameraPlayerConfiguration getConfiguration();

    boolean isBrandToon();

    boolean showToonUpsell();

    void presentUpsell();

    void presentUnavailableCameraFAQ();
}
