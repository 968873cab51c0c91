/*
 * Hosts the Sotel flow. startActivity picks the first screen through a boolean extra, and
 * onGaltalorCreate reads it back to start the home, address or marketing fragment. A four-icon
 * step header is shown or hidden by the fragments through getSotelActivity. setHeaderSelectedIndex
 * resets all icons and then highlights the one for the given index. Back finishes the activity
 * from the offer result fragments and otherwise leaves the press unhandled.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.FailChangeOfferFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SuccessChangeOfferFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

/**
 * Main activity for Sotel
 */

public class SotelSetupActivity extends GaltalorActivity
{

	/**
	 * These indices go to setHeaderSelectedIndex, each choosing one header image from 0 to 3. Any
	 * other value leaves all four unselected.
	 */
	public static final int SOTEL_HEADER_ADDRESS_IDX   = 0;
	public static final int SOTEL_HEADER_CONTACT_1_IDX = 1;
	public static final int SOTEL_HEADER_CONTACT_2_IDX = 2;
	public static final int SOTEL_HEADER_COP_IDX       = 3;


	@BindView(R.id.sotel_header)
	LinearLayout mHeader;

	@BindView(R.id.sotel_header_img_0)
	ImageView    mHeaderImg0;

	@BindView(R.id.sotel_header_img_1)
	ImageView    mHeaderImg1;

	@BindView(R.id.sotel_header_img_2)
	ImageView    mHeaderImg2;

	@BindView(R.id.sotel_header_img_3)
	ImageView    mHeaderImg3;

	/**
	 * An unchecked cast: passing any other activity throws ClassCastException, and null comes back
	 * as null.
	 */
	public static SotelSetupActivity getSotelActivity(Activity activity)
	{
		return (SotelSetupActivity) activity;
	}
	// ----------------------------------------------------------------
	// Lifecycle
	// ----------------------------------------------------------------

	public static void startActivity(@NonNull final GaltalorSite site, @NonNull final GaltalorCurrentService currentService,
									 @NonNull final GaltalorPartnerService partnerService, @NonNull Context context, boolean setup)
	{
		// A running Sotel service opens the home screen even when setup is true. Otherwise setup
		// opens the address step and anything else opens marketing. onGaltalorCreate reads these
		// extra names back.
		if (currentService.getProMonitoringStatus().isAvailable() && partnerService.getSotel() != null
				&& partnerService.getSotel().isRunning())
		{
			Intent i = new Intent(context, SotelSetupActivity.class);
			i.putExtra("home", true);
			// The context may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
			// start an activity from a non-activity context.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
		else if (setup)
		{
			Intent i = new Intent(context, SotelSetupActivity.class);
			i.putExtra("setup", true);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
		else
		{
			Intent i = new Intent(context, SotelSetupActivity.class);
			i.putExtra("marketing", true);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

	@Override
	protected boolean onBackPressedDelegate()
	{
		// Only the success and failure screens close the whole flow; true reports that the press
		// was handled, while false leaves it unhandled.
		if (getCurrentFragment() instanceof FailChangeOfferFragment || getCurrentFragment() instanceof SuccessChangeOfferFragment)
		{
			finish();
			return true;
		}
		return false;
	}

	@Override
	protected void onGaltalorCreate(@Nullable Bundle savedInstanceState)
	{
		// Binding must come first so mHeader and the images exist before the visibility calls
		// below.
		ButterKnife.bind(this);

		ToolbarHelper.startNewToolbar(this);
		ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title);
		ToolbarHelper.addComponent(this, R.layout.toolbar_close);
		ToolbarHelper.setToolbarTitle(this, getString(R.string.offer_cops_name));
		ToolbarHelper.endNewToolbar(this);

		// Default state
		mHeader.setVisibility(View.GONE);
		// Marketing with a hidden header is the fallback. For example, an intent whose "home"
		// extra is true gets the home fragment and a visible header.
		GaltalorFragment fragment = new SotelMarketingFragment();

		// getBooleanExtra defaults to false, so an extra present but set to false falls through to
		// the next check.
		if (getIntent().hasExtra("home") && getIntent().getBooleanExtra("home", false))
		{
			fragment = new SotelHomeFragment();
			mHeader.setVisibility(View.VISIBLE);

		}
		else if (getIntent().hasExtra("setup") && getIntent().getBooleanExtra("setup", false))
		{
			fragment = new SotelAddressFragment();
			mHeader.setVisibility(View.VISIBLE);
		}

		startFragment(fragment);
	}

	// ----------------------------------------------------------------
	//  Header management
	// ----------------------------------------------------------------

	public void setHeader(int visibility, int selectedIndice)
	{
		// Sets visibility and the selected step in one call.
		mHeader.setVisibility(visibility);
		setHeaderSelectedIndex(selectedIndice);
	}

	public void setHeaderSelectedIndex(int selectedIndice)
	{
		// All four are reset to plain drawables first, so only one ends up highlighted. For
		// example, index 2 leaves img2 as contact_2_selected and the rest plain.
		mHeaderImg0.setImageDrawable(getResources().getDrawable(R.drawable.home));
		mHeaderImg1.setImageDrawable(getResources().getDrawable(R.drawable.contact_1));
		mHeaderImg2.setImageDrawable(getResources().getDrawable(R.drawable.contact_2));
		mHeaderImg3.setImageDrawable(getResources().getDrawable(R.drawable.sotel_cop));
		switch (selectedIndice)
		{
			case SOTEL_HEADER_ADDRESS_IDX:
				mHeaderImg0.setImageDrawable(getResources().getDrawable(R.drawable.home_selected));
				break;
			case SOTEL_HEADER_CONTACT_1_IDX:
				mHeaderImg1.setImageDrawable(getResources().getDrawable(R.drawable.contact_1_selected));
				break;
			case SOTEL_HEADER_CONTACT_2_IDX:
				mHeaderImg2.setImageDrawable(getResources().getDrawable(R.drawable.contact_2_selected));
				break;
			case SOTEL_HEADER_COP_IDX:
				mHeaderImg3.setImageDrawable(getResources().getDrawable(R.drawable.sotel_cop_selected));
				break;
		}
	}

	public void setHeaderVisibility(int visibility)
	{
		mHeader.setVisibility(visibility);
	}

	// ----------------------------------------------------------------
	// Component
	// ----------------------------------------------------------------

	@Override
	protected int getLayout()
	{
		return R.layout.activity_services_sotel_settings;
	}
}
