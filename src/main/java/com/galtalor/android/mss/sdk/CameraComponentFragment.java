package com.galtalor.android.mss.sdk;

import android.support.annotation.NonNull;

/**
 * Listener for camera player state updates.
 */
interface CameraComponentFragment {

    /**
     * Called when the player state has been updated.
     *
     * @param state  the current player state
     * @param device the selected video device
     */
    void onPlayerStateUpdate(@NonNull CameraPlayerState state, @NonNull GaltalorVideoDevice device);

}
