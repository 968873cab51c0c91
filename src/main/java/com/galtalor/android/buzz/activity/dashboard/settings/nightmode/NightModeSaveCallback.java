package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Callback of a device's night mode change (app.listeners.SwitchCheckedListener). Either way the
 * list is fetched again, so each switch shows the state the server kept; errors are shown first.
 */
public class NightModeSaveCallback extends ApiCallback<Object> {
    public final NightModeSettingsFragment fragment;

    public NightModeSaveCallback(NightModeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    public String getTag() {
        // Same tag that onDestroyView cancels.
        return "Buzz/NightModeStgs";
    }

    public void onApiError(@NonNull ApiException exception) {
        if (this.fragment.isAdded()) {
            this.fragment.handleServerFailure(exception);
            this.fragment.onRefresh();
        }
    }

    public void onApiSuccess(Object data) {
        if (this.fragment.isAdded()) {
            this.fragment.onRefresh();
        }
    }
}
