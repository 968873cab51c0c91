/*
 * Shows the emergency phone number held by the hosting CreateSiteActivity. The user can replace it
 * through EmergencyChangePhoneActivity, and Done calls the host's callApi. The host must be a
 * CreateSiteActivity, because every access casts getActivity(). onCreateView fills in the number
 * and registers this fragment as the host's loading listener, so the host's setLoading calls swap
 * the progress view and the content. A replacement number comes back through onActivityResult,
 * which writes it and its country to the host and refreshes the text.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class EmergencyNumberInfoFragment extends GaltalorFragment implements LoadingListener {

	@BindView(R.id.emergency_number) public TextView emergencyNumber;
	@BindView(R.id.content_container) public ViewGroup contentContainer;
	@BindView(R.id.progress) public View progress;

	@Override public int getLayout() {
		return R.layout.fragment_emergency_number_info;
	}

	@Override public void onResume() {
		super.onResume();
		AnalyticsHub.Companion.getInstance().event(R.string.Screen_Emergency_Number_Confirmation);
	}

	/**
	 * Shows exactly one of the progress view and the content container. GONE frees the hidden
	 * view's layout space, so the visible one can fill it.
	 */
	@Override public void setLoading(boolean loading) {
		if (loading) {
			progress.setVisibility(View.VISIBLE);
			contentContainer.setVisibility(View.GONE);
		} else {
			progress.setVisibility(View.GONE);
			contentContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override @NonNull public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View v = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, v);
		ToolbarHelper.startNewToolbar(getActivity());
		ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
		ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.emergency_number_title));
		ToolbarHelper.endNewToolbar(getActivity());
		emergencyNumber.setText(getCreateSiteActivity().getPhone());
		// Registration comes after ButterKnife.bind, because setLoading touches progress and
		// contentContainer and needs them bound.
		getCreateSiteActivity().setLoadingListener(this);
		return v;
	}

	@OnClick(R.id.edit_emergency_number)
	public void onEdit() {
		// Request code 42 must match the check in onActivityResult. The current phone and country
		// are passed in so the edit screen starts from them.
		startActivityForResult(EmergencyChangePhoneActivity.getIntent(getContext() ,getCreateSiteActivity().getPhoneCountry(), getCreateSiteActivity().getPhone()),42);
	}

	@OnClick(R.id.btn_done)
	public void onDone() {
		getCreateSiteActivity().callApi();
	}

	/**
	 * The cast is unchecked, so hosting this fragment in any other activity throws
	 * ClassCastException on first use.
	 */
	public CreateSiteActivity getCreateSiteActivity() {
		return (CreateSiteActivity) getActivity();
	}

	@Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER counts as a result; a cancel
		// or any other code leaves the number unchanged.
		if (requestCode == 42 && resultCode == EmergencyChangePhoneActivity.SELECT_EMERGENCY_NUMBER) {
			String phone = data.getStringExtra("phoneres");
			String country = data.getStringExtra("countryres");
			// A missing or empty phone is ignored, so the host keeps its previous phone and
			// country. When the phone is present, the country is stored as returned, even if it is
			// null.
			if (!TextUtils.isEmpty(phone)) {
				getCreateSiteActivity().setPhone(phone);
				getCreateSiteActivity().setPhoneCountry(country);
				emergencyNumber.setText(phone);
			}
		}
	}
}
