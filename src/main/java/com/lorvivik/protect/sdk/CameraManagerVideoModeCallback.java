/*
 * Ends the video mode update task in the shared player state after a toggle request completes. A
 * failure is also logged with its exception.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange;

public class CameraManagerVideoModeCallback extends ApiCallback<WsMsgDeviceSettingChange> {

    public final CameraManagerFragmentBase fragment;

    public CameraManagerVideoModeCallback(CameraManagerFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        // The error is logged under the same "camera.manager" tag the callback reports. The flag
        // is cleared afterwards either way, so the UI does not stay busy.
        GaltalorLog.logErrorWithException("camera.manager", "toggleVideoMode failure", exception);
        fragment.viewModel.getState().setVideoModeUpdateTask(false);
    }

    @Override
    public void onApiSuccess(@NonNull WsMsgDeviceSettingChange result) {
        fragment.viewModel.getState().setVideoModeUpdateTask(false);
    }

    @NonNull
    @Override
    public String getTag() {
        return "camera.manager";
    }
}
