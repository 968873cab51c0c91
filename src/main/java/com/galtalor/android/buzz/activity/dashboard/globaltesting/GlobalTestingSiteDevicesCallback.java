/*
 * Handles the site-devices request that runDiagnosis sends when not all plugs are online. Success
 * and failure both stop the sync spin for a non-HKP site. On failure, the fragment also shows the
 * server error, with this callback wrapped in a DispatchClickListener as the click target. Success
 * does not go on to start the diagnosis.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import androidx.annotation.NonNull;

import app.analytics.DispatchClickListener;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class GlobalTestingSiteDevicesCallback extends ApiCallback<Object> {
    public final LorvivikProtectSite site;
    public final GlobalTestingFragment fragment;
    
    public GlobalTestingSiteDevicesCallback(final GlobalTestingFragment fragment, final LorvivikProtectSite site) {
        this.fragment = fragment;
        this.site = site;
    }
    
    @Override
    public void onApiError(@NonNull final ApiException ex) {
        this.fragment.handleServerFailure(ex, new DispatchClickListener(this));
        if (this.site != null && !this.site.isHkp()) {
            this.fragment.setSyncAnimating(false);
        }
    }
    
    @Override
    public void onApiSuccess(@NonNull final Object o) {
        if (this.site != null && !this.site.isHkp()) {
            this.fragment.setSyncAnimating(false);
        }
    }
    
    @NonNull
    @Override
    public String getTag() {
        return "Buzz/GlobalTesting";
    }
}
