/*
 * Handles the loading and error events of a kid's presence update: the fragment's progress bar
 * follows the loading state, and errors go to the fragment's handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Shows the fragment's progress while a kid's presence setting is saved and reports its errors.
 */
public class KidsSettingsUserUpdateCallback extends ApiCallback<Object> {
    public final KidsSettingsFragment fragment;

    public KidsSettingsUserUpdateCallback(KidsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiLoading(boolean isLoading) {
        // INVISIBLE rather than GONE keeps the bar's layout space once loading ends.
        fragment.progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        // Only reports the error; the switch the user toggled is not set back here.
        fragment.handleServerFailure(exception);
    }

    @NonNull
    @Override
    public String getTag() {
        // Matches the tag onDestroyView passes to stopRequests.
        return "Buzz/KidsSettingsF";
    }
}
