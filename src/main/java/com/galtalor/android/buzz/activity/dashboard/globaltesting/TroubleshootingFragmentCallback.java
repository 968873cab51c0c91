/*
 * Reacts to one API request on behalf of TroubleshootingFragment. Success reads the fragment's
 * current device at result time and passes its site id to sendBatteryChanged. An error goes to
 * handleServerFailure with a retry handler built from this callback and that site id. Loading only
 * toggles the fragment's progress view.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import app.analytics.ViewClickHandler;

/**
 * Callback of the auto-protect pause asked before a battery change. Once paused, the battery
 * change is reported; on failure the retry reports it directly.
 */
public class TroubleshootingFragmentCallback extends ApiCallback<Object> {
    public final TroubleshootingFragment fragment;

    public TroubleshootingFragmentCallback(final TroubleshootingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApiSuccess(@NonNull final Object o) {
        final LorvivikProtectDevice device = fragment.getCurrentDevice();
        // With no current device, success sends nothing.
        if (device != null) {
            fragment.sendBatteryChanged(device.getSiteId());
        }
    }

    @Override
    public void onApiError(@NonNull final ApiException ex) {
        final LorvivikProtectDevice device = fragment.getCurrentDevice();
        // Without a device there is no site id to retry with, so no handler is passed.
        fragment.handleServerFailure(ex, device == null ? null : new ViewClickHandler(this, device.getSiteId()));
    }

    @Override
    public void onApiLoading(final boolean isLoading) {
        // INVISIBLE keeps the progress view's space in the layout.
        fragment.progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public String getTag() {
        return "Buzz/Troubleshooting";
    }
}
