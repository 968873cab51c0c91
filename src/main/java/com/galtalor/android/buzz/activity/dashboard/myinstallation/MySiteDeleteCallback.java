/*
 * Handles the result of a site delete request for MySiteFragment. Loading state and errors go back
 * to the fragment's form handling, and success reloads the dashboard. Its tag matches the one the
 * fragment passes to stopRequests in onDestroyView.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class MySiteDeleteCallback extends ApiCallback<Object> {
    public final MySiteFragment fragment;

    public MySiteDeleteCallback(MySiteFragment fragment) {
        this.fragment = fragment;
    }

    public void onApiError(@NonNull ApiException exception) {
        this.fragment.handleServerFailure(exception);
    }

    @NonNull
    public String getTag() {
        return "Buzz/ValidateFragment";
    }

    public void onApiLoading(boolean isLoading) {
        this.fragment.setFormLoading(isLoading);
    }

    public void onApiSuccess(@NonNull Object object) {
        // The hard reload runs only when the fragment sits inside a DashboardActivity.
        if (this.fragment.getLorvivikActivity() instanceof DashboardActivity) {
            ((DashboardActivity) this.fragment.requireActivity()).hardReloadDashboard();
        }
    }
}
