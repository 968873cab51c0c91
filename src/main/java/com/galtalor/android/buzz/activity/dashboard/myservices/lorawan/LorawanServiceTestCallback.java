/*
 * An ApiCallback for a LoRaWAN test request that writes the outcome into a
 * LorawanServiceFragment's state and redraws it. An accepted request becomes SUBSCRIBED_LOADING
 * and an API error becomes SUBSCRIBED_NOK. Its tag matches the fragment's own requests, so the
 * fragment's stopRequests call covers it too.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.lorawan;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.model.ApiException;

class LorawanServiceTestCallback extends ApiCallback<Object> {
	final LorawanServiceFragment fragment;

	LorawanServiceTestCallback(LorawanServiceFragment fragment) {
		this.fragment = fragment;
	}

	@NonNull
	public String getTag() {
		return LorawanServiceFragment.class.getSimpleName();
	}

	public void onApiError(@NonNull ApiException e) {
		fragment.state = LorawanServiceFragment.State.SUBSCRIBED_NOK;
		fragment.updateViews();
	}

	public void onApiSuccess(@NonNull Object response) {
		fragment.state = LorawanServiceFragment.State.SUBSCRIBED_LOADING;
		fragment.updateViews();
	}
}
