/*
 * Sotel marketing page built on ServiceMarketingFragment, whose hooks receive the site, current
 * service and partner service. onViewCreated labels the single button from pro-monitoring
 * availability and the Sotel status. onChangeOffer applies the same case split to act: it enables
 * the service, opens the address step, or sends the user to offer selection.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceMarketingFragment;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

/**
 * Marketing fragment for SOTEL
 */
public class SotelMarketingFragment extends ServiceMarketingFragment
{

	@BindView(R.id.btn_sotel) Button mSotelButton;

	// ----------------------------------------------------------------
	// Buttons actions
	// ----------------------------------------------------------------

	@Override
	@OnClick(R.id.btn_sotel)
	public void changeOffer()
	{
		// The override adds no behaviour of its own; it carries the click binding for btn_sotel.
		super.changeOffer();
	}

	@Override
	protected void onChangeOffer(@NonNull GaltalorSite site, @NonNull GaltalorCurrentService currentService,
			@NonNull GaltalorPartnerService partnerService)
	{
		if (currentService.getProMonitoringStatus().isAvailable())
		{
			// A "disabled" status enables the service under the key "sotel". Any other status goes
			// straight to the address step.
			if (partnerService.getSotel().getStatus().equals("disabled"))
			{
				enableService(site, "sotel");
			}
			else
			{
				this.getLorvivikActivity().changeFragment(new SotelAddressFragment());
			}
		}
		else
		{
			// Without pro monitoring the Sotel status is not consulted, and the user goes to offer
			// selection.
			goSelectOfferActivity(currentService);
		}
	}

	// ----------------------------------------------------------------
	// LifeCycle
	// ----------------------------------------------------------------

	@Override
	protected void onViewCreated(@NonNull GaltalorSite site, @NonNull GaltalorCurrentService currentService,
			@NonNull GaltalorPartnerService partnerService)
	{
		if (currentService.getProMonitoringStatus().isAvailable())
		{
			// Label cases: available and disabled gives "start"; available with any other status
			// or no Sotel gives "configure"; not available gives "change offers".
			if ((partnerService.getSotel() != null) && (partnerService.getSotel().getStatus().equals("disabled")))
			{
				mSotelButton.setText(R.string.offer_cops_start);
			}
			else
			{
				mSotelButton.setText(R.string.offer_configure);
			}
		}
		else
		{
			mSotelButton.setText(R.string.emergency_action_change_offers);
		}

		// Hides the step header; the cast requires a SotelSetupActivity host.
		SotelSetupActivity.getSotelActivity(getActivity()).setHeaderVisibility(View.GONE);
	}

	//	----------------------------------------------------------------
	//	Component
	//	----------------------------------------------------------------
	@Override
	protected int getLayout()
	{
		return R.layout.fragment_sotel_marketing;
	}

}
