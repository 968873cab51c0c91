/*
 * Shows the confirmation screen after a subscription change and, when the done button is pressed,
 * refreshes the site's services and may open a partner setup screen. newInstance stores the result
 * code in the arguments, and onCreateView reads it to pick the title and explanation text. close()
 * records the site's monitoring and emergency state before the refresh. After the refresh it
 * starts the Sotel or AXA setup only for a service that was not available before, and finishes the
 * host activity in both the success and the error callback. The request tag ties the refresh to
 * onDestroyView, which stops it.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.sotel.SotelSetupActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.util.List;

public class SuccessChangeOfferFragment extends GaltalorFragment {

	@BindView(R.id.title)
	TextView   mTitle;
	@BindView(butterknife.R.id.text2)
	TextView   mText;
	@BindView(com.galtalor.android.mss.R.id.progress)
	ProgressBar progress;

	/**
	 * The result code is stored under the key "result", which onCreateView reads back; a null code
	 * shows the generic modified text.
	 */
	public static SuccessChangeOfferFragment newInstance(String result) {
		SuccessChangeOfferFragment f = new SuccessChangeOfferFragment();
		Bundle args = new Bundle();
		args.putString("result", result);
		f.setArguments(args);
		return f;
	}

	@OnClick(com.galtalor.android.mss.R.id.btn_done)
	public void close() {
		// Stops without showing progress or finishing if the site, its current service or its list
		// of available services is missing.
		GaltalorSite site = Galtalor.getCurrentSite();
		GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;
		List<?> services = site != null ? site.getAvailableServices() : null;

		if (site == null || currentService == null || services == null)
			return;

		// Both flags capture the state before the refresh; for example, if pro monitoring by sotel
		// is already available, skipSotel is true and the Sotel setup is not offered again
		// afterwards.
		final boolean skipSotel = hasProMonitoringProvider(currentService, "sotel");
		final boolean skipAxa = currentService.getEmergencyStatus().isAvailable();
		progress.setVisibility(View.VISIBLE);
		// The refresh is sent 10000 ms after the click, with the progress bar shown meanwhile.
		postDelayedSafe(() -> Galtalor.getApi().service.siteAllServices(site.getSiteId())
		                                            .subscribe(new ApiCallback<Object>() {

			                                            @Override
			                                            public void onApiSuccess(@NonNull Object data) {
				                                            // Reads the current and partner service again from
				                                            // the same site object once the refresh has
				                                            // succeeded.
				                                            GaltalorCurrentService currentService = site.getCurrentService();
				                                            GaltalorPartnerService partnerService = site.getPartnerService();

				                                            boolean needsSotel = !skipSotel && currentService != null && hasProMonitoringProvider(currentService, "sotel");
				                                            boolean needsAxa = !skipAxa && currentService != null && currentService.getEmergencyStatus().isAvailable();

				                                            // Sotel setup takes precedence; AXA setup runs only
				                                            // when Sotel is not needed and a partner service
				                                            // exists.
				                                            if (needsSotel) {
					                                            SotelSetupActivity.startActivity(site, currentService, partnerService, getActivity(), false);
				                                            } else if (needsAxa && partnerService != null) {
					                                            AxaSetupActivity.startActivity(site, currentService, partnerService, getActivity());
				                                            }

				                                            // The host activity finishes whether or not a setup
				                                            // screen was started.
				                                            getActivity().finish();
			                                            }

			                                            @Override
			                                            public void onApiLoading(boolean isLoading) {
				                                            progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
			                                            }

			                                            @Override
			                                            public void onApiError(@NonNull ApiException error) {
				                                            // An error skips the setup screens and simply closes
				                                            // the flow.
				                                            getActivity().finish();
			                                            }

			                                            @NonNull
			                                            @Override
			                                            public String getTag() {
				                                            // Must match the tag passed to stopRequests in
				                                            // onDestroyView so that this request is among those
				                                            // stopped.
				                                            return "Buzz/SuccessChangeOffer";
			                                            }
		                                            }), 10000);
	}

	@NonNull
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		ButterKnife.bind(this, view);

		ToolbarHelper.startNewToolbar(getActivity());
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
		ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.services_my_services));
		ToolbarHelper.endNewToolbar(getActivity());

		GaltalorSite site = Galtalor.getCurrentSite();
		GaltalorCurrentService currentService = site != null ? site.getCurrentService() : null;

		// Bundle returns the default empty string when the key is missing or holds null, so result
		// is never null here.
		String result = getArguments() != null ? getArguments().getString("result", "") : "";
		if (result.isEmpty()) {
			mTitle.setText(R.string.subscription_success_modified_title);
			mText.setText(getString(R.string.subscription_success_modified_explain));
		} else {
			// Without a current service, or for a result code not listed in the switch, the texts
			// from the layout stay unchanged.
			if (currentService != null) {
				switch (result) {
					case "postponed_update":
					case "postponed_delete":
						mTitle.setText(R.string.subscription_success_modified_title);
						// Postponed results fill the explanation with the current service's end
						// term, formatted by Utils.servicesProcessDate.
						mText.setText(getString(R.string.subscription_success_postponed_explain, Utils.servicesProcessDate(currentService.getEndTerm(), false)));
						break;
					case "immediate_update":
						mTitle.setText(R.string.subscription_success_modified_title);
						mText.setText(getString(R.string.subscription_success_modified_explain));
						break;
					case "immediate_new":
						mTitle.setText(R.string.subscription_success_new_title);
						mText.setText(getString(R.string.subscription_success_new_explain));
						break;
				}
			}
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops requests made under this fragment's tag once its views are gone.
		Galtalor.getApi().stopRequests("Buzz/SuccessChangeOffer");
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_services_success;
	}

	/**
	 * True only when pro monitoring is available and its provider equals the given name exactly;
	 * calling equals on the given name keeps a null provider from throwing.
	 */
	final boolean hasProMonitoringProvider(GaltalorCurrentService currentService, String provider) {
		return (currentService.getProMonitoringStatus().isAvailable() && provider.equals(currentService.getProMonitoringStatus().getProvider()));
	}

}
