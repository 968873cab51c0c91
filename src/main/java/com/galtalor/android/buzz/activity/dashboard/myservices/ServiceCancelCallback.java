/*
 * Handles the result of the request that undoes a pending cancellation. While loading it shows the
 * activity's progress bar. It then opens the failure screen on error or the success screen on
 * success, and finishes the activity in both cases.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.model.ApiException;

class ServiceCancelCallback extends ApiCallback<Object> {

    final SelectOfferActivity activity;

    ServiceCancelCallback(SelectOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
        activity.startActivity(ServicesActivity.getFailureIntent(activity));
        activity.finish();
    }

    @Override
    @NonNull
    public String getTag() {
        return "Buzz/SelectOffer";
    }

    @Override
    public void onApiLoading(boolean loading) {
        activity.progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onApiSuccess(@NonNull Object response) {
        // The response is not read, and an empty status string is passed instead.
        activity.startActivity(ServicesActivity.getSuccessIntent(activity, ""));
        activity.finish();
    }
}
