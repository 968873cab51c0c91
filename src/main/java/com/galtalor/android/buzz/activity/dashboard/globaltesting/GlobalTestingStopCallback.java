/*
 * Handles the stopDiagnosis response for the fragment's toolbar stop action. While the request is
 * loading, it shows the progress bar and disables the stop button. Success marks the site stopped.
 * Failure shows the server error, with this callback wrapped in a DispatchClickListener as the
 * click target.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.annotation.NonNull;

import app.analytics.DispatchClickListener;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class GlobalTestingStopCallback extends ApiCallback<Object> {
    public final LorvivikProtectSite site;
    public final GlobalTestingFragment fragment;
    
    public GlobalTestingStopCallback(final GlobalTestingFragment fragment, final LorvivikProtectSite site) {
        this.fragment = fragment;
        this.site = site;
    }
    
    @Override
    public void onApiError(@NonNull final ApiException ex) {
        this.fragment.handleServerFailure(ex, new DispatchClickListener(this));
    }
    
    @Override
    public void onApiLoading(final boolean b) {
        this.fragment.progress.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        // Disabling mStop while the request is in flight keeps it from being pressed again until
        // the response arrives.
        this.fragment.toolbarViews.mStop.setEnabled(!b);
    }
    
    @Override
    public void onApiSuccess(@NonNull final Object o) {
        // Only the local testing state changes here; the toolbar is redrawn by the fragment's
        // refresh(), not by this callback.
        this.site.setTestingState(LorvivikProtectSite.TESTING_STATE_STOPPED);
    }
    
    @NonNull
    @Override
    public String getTag() {
        return "Buzz/GlobalTesting";
    }
}
