/*
 * Turns the result of a checkout request from SelectOfferActivity into navigation and finishes the
 * activity on both outcomes. An error opens the services failure screen. A success opens the
 * payment screen when the response carries a location, or the success screen otherwise, passing
 * the response status in both cases. While the request is loading, the callback shows or hides the
 * activity's progress bar.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorCheckoutResponse;

/**
 * Handles the checkout result, expecting the response to be a GaltalorCheckoutResponse; the cast
 * throws otherwise.
 */
class CheckoutCallback extends ApiCallback {

    final SelectOfferActivity activity;

    CheckoutCallback(SelectOfferActivity activity) {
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
        // Same tag that SelectOfferActivity passes to stopRequests in onDestroy.
        return "Buzz/SelectOffer";
    }

    @Override
    public void onApiLoading(boolean loading) {
        activity.progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onApiSuccess(@NonNull Object response) {
        GaltalorCheckoutResponse coResponse = (GaltalorCheckoutResponse) response;
        if (TextUtils.isEmpty(coResponse.getLocation())) {
            activity.startActivity(ServicesActivity.getSuccessIntent(activity, coResponse.getStatus()));
        } else {
            activity.startActivity(ServicesActivity.getPaymentIntent(activity, coResponse.getLocation(), coResponse.getStatus()));
        }
        activity.finish();
    }

}
