/*
 * Routes the deletion request's loading, error and success events to EditUserFragment. isSameUser
 * is fixed when the callback is created and picks the success path.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import androidx.annotation.NonNull;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * End of EditUserFragment's user deletion chain: the form shows progress while the request runs.
 * A user who removed themselves reloads the dashboard; otherwise the screen closes.
 */
public class EditUserDeleteCallback extends ApiCallback<Object> {
    public final EditUserFragment fragment;
    public final boolean isSameUser;

    public EditUserDeleteCallback(EditUserFragment fragment, boolean isSameUser) {
        this.fragment = fragment;
        this.isSameUser = isSameUser;
    }

    @Override
    public void onApiLoading(boolean loading) {
        fragment.setFormLoading(loading);
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        fragment.handleServerFailure(exception);
    }

    @Override
    public void onApiSuccess(Object value) {
        super.onApiSuccess(value);
        // With no activity left, for example after the fragment was detached, success does nothing
        // more.
        if (fragment.getLorvivikActivity() == null) {
            return;
        }
        // The reload path casts the activity to DashboardActivity, so a fragment hosted elsewhere
        // would throw ClassCastException here.
        if (isSameUser) {
            ((DashboardActivity) fragment.getLorvivikActivity()).hardReloadDashboard();
        } else {
            fragment.getLorvivikActivity().onBackPressedSafe();
        }
    }

    @NonNull
    @Override
    public String getTag() {
        // A fixed string, so every deletion started from this screen carries the same tag.
        return "Buzz/EditUserFragment";
    }
}
