package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Answer of a camera's video mode change sent from the player toolbar: success or failure, the
 * player's pending video mode update ends.
 */
public class CameraManagerFragmentBaseCallback extends ApiCallback<Object> {

    private final CameraManagerFragmentBase manager;

    public CameraManagerFragmentBaseCallback(@NonNull CameraManagerFragmentBase manager) {
        this.manager = manager;
    }

    @Override
    public void onApiError(@NonNull ApiException e) {
        GaltalorLog.logErrorWithException("camera.manager", "toggleVideoMode failure", e);
        manager.viewModel.getState().setVideoModeUpdateTask(false);
    }

    @Override
    public void onApiSuccess(@Nullable Object data) {
        GaltalorLog.debug("camera.manager", "toggleVideoMode success");
        manager.viewModel.getState().setVideoModeUpdateTask(false);
    }

    @NonNull
    @Override
    public String getTag() {
        return "camera.manager";
    }
}
