package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorDeviceVideo;

import io.reactivex.functions.Consumer;

/**
 * On a failed snapshot request, lets the device request a snapshot again.
 */
final class SnapshotErrorHandler implements Consumer<Throwable> {

    @NonNull
    private final GaltalorDeviceVideo device;

    SnapshotErrorHandler(@NonNull GaltalorDeviceVideo device) {
        this.device = device;
    }

    @Override
    public void accept(Throwable throwable) {
        device.setRequestingSnapshot(false);
    }
}
