/*
 * Reacts to a KidsSettingsFragment API call's loading and error events by showing or hiding the
 * fragment's progress bar and handing errors to the fragment's handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Shows the fragment's progress while a request runs and reports its errors.
 */
public class KidsSettingsSiteUpdateCallback extends ApiCallback<Object> {
    public final KidsSettingsFragment fragment;

    public KidsSettingsSiteUpdateCallback(KidsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiLoading(boolean isLoading) {
        // INVISIBLE rather than GONE keeps the bar's layout space; while the bar is VISIBLE,
        // switchesListener ignores toggles.
        fragment.progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        fragment.handleServerFailure(exception);
    }

    @NonNull
    @Override
    public String getTag() {
        // Matches the tag onDestroyView passes to stopRequests.
        return "Buzz/KidsSettingsF";
    }
}
