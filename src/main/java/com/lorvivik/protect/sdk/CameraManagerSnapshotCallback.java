/*
 * Applies the result of a live snapshot request to the shared player state. Success and error take
 * the same path, differing only in the frame stored. The result is ignored unless the player is
 * still in mode 1.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class CameraManagerSnapshotCallback extends ApiCallback<Bitmap> {

    public final CameraManagerFragmentBase fragment;

    public CameraManagerSnapshotCallback(CameraManagerFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        CameraPlayerState state = fragment.viewModel.getState();
        // If the mode changed while the request was running, for example to 2 by setPlaySequence,
        // the late result is dropped and nothing is notified.
        if (state.playerMode == 1) {
            state.snapshotPending = false;
            // resetToMode does not touch snapshotPending or lastFrame, which is why both are set
            // by hand around it. One notification then covers all the changes.
            state.resetToMode(4);
            state.lastFrame = null;
            state.notifyStateChanged();
        }
    }

    @Override
    public void onApiSuccess(Bitmap result) {
        CameraPlayerState state = fragment.viewModel.getState();
        Bitmap bitmap = result;
        if (state.playerMode == 1) {
            state.snapshotPending = false;
            state.resetToMode(4);
            state.lastFrame = bitmap;
            state.notifyStateChanged();
        }
    }

    @NonNull
    @Override
    public String getTag() {
        return "camera.manager";
    }
}
