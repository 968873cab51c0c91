/*
 * Clears the microphone task flag in the shared player state when a sound recording request ends,
 * whether it succeeded or failed. Notification happens only if the flag was set.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class CameraManagerSoundRecordingCallback extends ApiCallback<Object> {

    public final CameraManagerFragmentBase fragment;

    public CameraManagerSoundRecordingCallback(CameraManagerFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        fragment.viewModel.getState().setMicTask(false);
    }

    @Override
    public void onApiSuccess(@NonNull Object result) {
        fragment.viewModel.getState().setMicTask(false);
    }

    @NonNull
    @Override
    public String getTag() {
        return "camera.manager";
    }
}
