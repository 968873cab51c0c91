/*
 * Clears the light-action flag in the shared player state once a camera light request ends. It
 * does the same on success and on error, so the state listener hears of the change only if the
 * flag was set.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class CameraManagerLightCallback extends ApiCallback<Object> {

    public final CameraManagerFragmentBase fragment;

    public CameraManagerLightCallback(CameraManagerFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        // The result carries no data used here. Both outcomes only end the in-progress flag, and
        // the setter notifies only when the value really changes.
        fragment.viewModel.getState().setLightActionInProgress(false);
    }

    @Override
    public void onApiSuccess(@NonNull Object result) {
        fragment.viewModel.getState().setLightActionInProgress(false);
    }

    @NonNull
    @Override
    public String getTag() {
        return "camera.manager";
    }
}
