package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

/**
 * A part of the camera player (video, toolbar, timeline, the player view) that the manager fragment
 * updates on each player state change.
 */
public interface CameraViewComponent {
    /**
     * Implementations redraw from the given player state and camera device.
     */
    void invalidate(@NonNull CameraPlayerState cameraPlayerState, @NonNull LorvivikProtectDeviceVideo cameraDeviceVideo);
}
