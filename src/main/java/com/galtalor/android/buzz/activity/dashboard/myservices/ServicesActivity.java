/*
 * Hosts one screen of the services flow, chosen from intent extras that the static factory methods
 * set. onGaltalorCreate tests those extras in a fixed order and picks the first matching fragment
 * and title. It then builds a toolbar with a title and a close button, binds the close button to
 * ToolbarViews, and either starts the fragment or finishes when nothing matched. Back presses
 * finish the activity on the last back stack entry or on the success and failure result screens.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MySiteFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.cvr.CVRConfigFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.cvr.CVRMarketingFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.lorawan.LorawanServiceFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;

public class ServicesActivity extends GaltalorActivity {

	/**
	 * Extra keys: each LAUNCH_ flag selects one screen in onGaltalorCreate, and the other keys
	 * carry that screen's arguments.
	 */
	protected static final String LAUNCH_PAYMENT = "LaunchPayment";
	protected static final String LAUNCH_PAYMENT_LOCATION = "LaunchPaymentLocation";
	protected static final String LAUNCH_CVR_MARKET = "LaunchCVRMarket";
	protected static final String LAUNCH_CVR = "LaunchCVR";
	protected static final String LAUNCH_LORAWAN = "LaunchLorawan";
	protected static final String LAUNCH_FAIL = "LaunchFail";
	protected static final String LAUNCH_SUCCESS = "LaunchSuccess";
	protected static final String LAUNCH_ADDRESS_EDIT = "LaunchAddressEdit";

	/**
	 * Receives the toolbar close click once ToolbarHelper.inject binds it in onGaltalorCreate.
	 */
	protected ToolbarViews mToolbarViews = new ToolbarViews();

	protected static final String SUBSCRIBING_RESULT   = "SUBSCRIBING_RESULT";
	protected static final String SERVICE_CODE		= "SERVICE_CODE";

	/**
	 * A null url is stored as an empty string, so the location extra this sets is never null;
	 * result may still be null.
	 */
	public static Intent getPaymentIntent(Context context, String url, String result) {
		Intent intent = new Intent(context, ServicesActivity.class);
		intent.putExtra(ServicesActivity.LAUNCH_PAYMENT, true);
		intent.putExtra(ServicesActivity.LAUNCH_PAYMENT_LOCATION, url == null ? "" : url);
		intent.putExtra(ServicesActivity.SUBSCRIBING_RESULT, result);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static Intent getCVRMarketingIntent(Context context) {
		Intent intent = new Intent(context, ServicesActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(ServicesActivity.LAUNCH_CVR_MARKET, true);
		return intent;
	}

	public static Intent getCVRIntent(Context context, String code) {
		Intent intent = new Intent(context, ServicesActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(ServicesActivity.LAUNCH_CVR, true);
		intent.putExtra(ServicesActivity.SERVICE_CODE, code);
		return intent;
	}

	public static Intent getFailureIntent(Context context) {
		Intent intent = new Intent(context, ServicesActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(ServicesActivity.LAUNCH_FAIL, true);
		return intent;
	}

	public static Intent getSuccessIntent(Context context, String result) {
		Intent intent = new Intent(context, ServicesActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(ServicesActivity.LAUNCH_SUCCESS, true);
		intent.putExtra(ServicesActivity.SUBSCRIBING_RESULT, result);
		return intent;
	}

	public static Intent getLorawanIntent(Context context) {
		Intent intent = new Intent(context, ServicesActivity.class);
		intent.putExtra( ServicesActivity.LAUNCH_LORAWAN, true );
		intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
		return intent;
	}

	/**
	 * Hides the soft keyboard after each fragment change made through this method.
	 */
	@Override
	public void changeFragment(Fragment fragment) {
		super.changeFragment(fragment);
		Utils.hideSoftKeyboard(this);
	}

	/**
	 * Unlike the other factories, this one sets no FLAG_ACTIVITY_NEW_TASK.
	 */
	public static Intent getAddressEditIntent(Context context) {
		Intent intent = new Intent(context, ServicesActivity.class);
		intent.putExtra(ServicesActivity.LAUNCH_ADDRESS_EDIT, true);
		return intent;
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_services;
	}

	@Override
	protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);

		// The branches are tested in order and the first match wins; for example, an intent with
		// both LAUNCH_PAYMENT and LAUNCH_FAIL set to true opens the payment web view.
		Fragment fragment = null;
		String titleString = null;

		if (getIntent().hasExtra(LAUNCH_PAYMENT) && getIntent().getBooleanExtra(LAUNCH_PAYMENT, false)) {
			String url = getIntent().getStringExtra(LAUNCH_PAYMENT_LOCATION);
			String result = getIntent().getStringExtra(SUBSCRIBING_RESULT);
			fragment = WebViewFragment.Companion.getFragment(url, result);
			titleString = getString(R.string.subscription_payment_webview_title);
		} else if (getIntent().hasExtra(LAUNCH_CVR_MARKET) && getIntent().getBooleanExtra(LAUNCH_CVR_MARKET, false)) {
			fragment = new CVRMarketingFragment();
			titleString = getString(R.string.subscription_payment_webview_title);
		} else if (getIntent().hasExtra(LAUNCH_SUCCESS) && getIntent().getBooleanExtra(LAUNCH_SUCCESS, false) && getIntent().hasExtra(SUBSCRIBING_RESULT)) {
			fragment = SuccessChangeOfferFragment.newInstance(getIntent().getStringExtra(SUBSCRIBING_RESULT));
			titleString = getString(R.string.subscription_payment_webview_title);
		} else if (getIntent().hasExtra(LAUNCH_FAIL) && getIntent().getBooleanExtra(LAUNCH_FAIL, false)) {
			fragment = new FailChangeOfferFragment();
			titleString = getString(R.string.services_cvr_title);
		} else if (getIntent().hasExtra(LAUNCH_LORAWAN) && getIntent().getBooleanExtra(LAUNCH_LORAWAN, false)) {
			fragment = new LorawanServiceFragment();
			titleString = getString(R.string.service_lora_label);
		} else if (getIntent().hasExtra(LAUNCH_ADDRESS_EDIT) && getIntent().getBooleanExtra(LAUNCH_ADDRESS_EDIT, false)) {
			// A null title leaves the toolbar title unset below.
			fragment = MySiteFragment.newInstance(false);
			titleString = null;
		} else if (getIntent().hasExtra(LAUNCH_CVR) && getIntent().hasExtra(SERVICE_CODE)) {
			fragment = CVRConfigFragment.newInstance(getIntent().getStringExtra(SERVICE_CODE));
			titleString = getString(R.string.subscription_config_service_screen_title);
		}

		// The toolbar is built even when no fragment matched, before the activity finishes below.
		ToolbarHelper.startNewToolbar(this);
		ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title);
		ToolbarHelper.addComponent(this, R.layout.toolbar_close);
		if (titleString != null)
			ToolbarHelper.setToolbarTitle(this, titleString);
		ToolbarHelper.endNewToolbar(this);
		ToolbarHelper.inject(mToolbarViews, this);

		// With no matching extras the activity closes at once instead of showing an empty screen.
		if (fragment != null) {
			startFragment(fragment);
		} else {
			finish();
		}
	}

	/**
	 * Finishes and returns true when only one entry is on the back stack or the current fragment
	 * is a success or failure result screen; otherwise it returns false and leaves the press
	 * unhandled here.
	 */
	@Override
	protected boolean onBackPressedDelegate() {
		if (getSupportFragmentManager().getBackStackEntryCount() == 1 || getCurrentFragment() instanceof FailChangeOfferFragment || getCurrentFragment() instanceof SuccessChangeOfferFragment) {
			finish();
			return true;
		}

		return false;
	}

	protected class ToolbarViews {
		@Optional
		@OnClick(R.id.toolbar_close)
		public void close() {
			finish();
		}
	}

}
