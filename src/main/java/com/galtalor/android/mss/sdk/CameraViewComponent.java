/*
 * Contract for views that redraw from the current player state and camera device.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;

public interface CameraViewComponent {
    void invalidate(@NonNull CameraPlayerState cameraPlayerState, @NonNull GaltalorDeviceVideo cameraDeviceVideo);
}
