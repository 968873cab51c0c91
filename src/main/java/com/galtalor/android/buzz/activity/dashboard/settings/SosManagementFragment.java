/*
 * Shows and edits the SOS settings of the first HkpGateway found among the current site's devices.
 * onCreateView builds a toolbar with a validate action and requests the site's devices. It stores
 * the gateway, then fills a two-entry spinner (noisy, silent) and the two access-code fields from
 * the gateway's global settings. Tapping validate reads those three views into an
 * UpdaterDeviceSettings and sends it for the stored gateway. Both requests use the tag that
 * onDestroyView passes to stopRequests. The host DashboardActivity gets
 * hideBottomNavigationView(true) on resume and false on pause.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettingsGlobal;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway;

import java.util.ArrayList;

public class SosManagementFragment extends GaltalorFragment implements ApiDataListener {

	/**
	 * Spinner position of the noisy entry, which is always added first; it stays selected unless
	 * the gateway's panic mode is silent.
	 */
	public static final int defaultIndex = 0;

	@BindView(R.id.spinner_sos)
	public Spinner mSpinnerSos;
	@BindView(R.id.sosManagementTitleSection)
	public SimpleTextCell mSosManagementTitleSection;
	@BindView(R.id.sos_description)
	public TextView mTextSosDescription;
	@BindView(R.id.sos_keycode)
	public EditText mTxtSosKeycode;
	@BindView(R.id.sos_silent_keycode)
	public EditText mTxtSosSilentKeycode;
	@BindView(R.id.progress)
	public ProgressBar progress;

	/**
	 * Injected into the toolbar by ToolbarHelper.inject, which binds validate() to the toolbar's
	 * validate button. The inject call comes after the validate layout is added, since that button
	 * is looked up as a required view.
	 */
	public ToolbarViews toolbarViews = new ToolbarViews();
	/**
	 * Null until the device load succeeds; validate() does nothing while it is null.
	 */
	@Nullable
	public HkpGateway gateway;

	@NonNull
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Fills the @BindView fields from the returned view; every later use of those fields in
		// this method depends on this call.
		ButterKnife.bind(this, view);
		// Toolbar
		ToolbarHelper.startNewToolbar(getActivity());
		ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
		ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.hkp_sos_management));
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_primary);
		ToolbarHelper.inject(toolbarViews, getActivity());
		ToolbarHelper.endNewToolbar(getActivity());

		// Load the first gateway of the current site
		LorvivikProtect.getApi().user.siteDevices(LorvivikProtect.getCurrentSite().getSiteId())
				.flattenAsObservable(devices -> devices.getItems())
				.filter(device -> device instanceof HkpGateway)
				.firstOrError()
				.map(device -> (HkpGateway) device)
				.subscribe(new ApiCallback<HkpGateway>() {
					@NonNull
					@Override
					public String getTag() {
						return "Buzz/SosManagementF";
					}

					@Override
					public void onApiSuccess(HkpGateway gateway) {
						// Only the first device that is an HkpGateway reaches here. If the site
						// has none, firstOrError emits an error instead of a value and this method
						// is not called.
						SosManagementFragment.this.gateway = gateway;
						ArrayList<SpinnerArrayAdapter.SimpleEntry<String>> dataSet = new ArrayList<>();

						// The position and label must match the entry order below (noisy at 0,
						// silent at 1). For example, panic mode silent gives position 1 with
						// hkp_sos_silent, and any other mode keeps position 0 with hkp_sos_normal.
						int selectedPosition = SosManagementFragment.defaultIndex;
						int selectedLabelRes = R.string.hkp_sos_normal;
						// The entry value is the PanicMode's toString(). validate() later sends
						// the toString() of whichever entry is selected.
						dataSet.add(new SpinnerArrayAdapter.SimpleEntry(GaltalorDeviceSettingsGlobal.PanicMode.noisy.toString(), getString(R.string.hkp_sos_normal)));
						if (gateway.getSettings().getGlobal().getPanicMode() == GaltalorDeviceSettingsGlobal.PanicMode.silent) {
							selectedPosition = 1;
							selectedLabelRes = R.string.hkp_sos_silent;
						}
						dataSet.add(new SpinnerArrayAdapter.SimpleEntry(GaltalorDeviceSettingsGlobal.PanicMode.silent.toString(), getString(R.string.hkp_sos_silent)));
						SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerSos, dataSet, getString(selectedLabelRes), R.layout.spinner_item_editmode, false);
						// Applied after the adapter is attached, so the position refers to the two
						// entries just added.
						mSpinnerSos.setSelection(selectedPosition, false);

						// Both codes are shown exactly as stored in the gateway's global settings.
						mTxtSosKeycode.setText(gateway.getSettings().getGlobal().getAccessCodePanicNoisy());
						mTxtSosSilentKeycode.setText(gateway.getSettings().getGlobal().getAccessCodePanicSilent());

					}

					@Override
					public void onApiError(@NonNull ApiException error) {
						handleServerFailure(error);
					}

					@Override
					public void onApiLoading(boolean isLoading) {
						// INVISIBLE keeps the bar's layout space, so the screen does not shift
						// while a request runs.
						progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
					}

				});
		// Set straight away, independent of whether the device load succeeds.
		mSosManagementTitleSection.setViewModel(new SimpleTextCellViewModel(R.string.hkp_sos_function, SimpleTextCell.Style.TITLE_SECTION));
		// Paired with the unregister call in onDestroyView.
		LorvivikProtect.getApi().registerApiDataListener(this);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Uses the same tag as the load and save callbacks, so their pending requests are stopped
		// once this view is gone.
		LorvivikProtect.getApi().stopRequests("Buzz/SosManagementF");
		LorvivikProtect.getApi().unregisterApiDataListener(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		// Assumes the host activity is a DashboardActivity; any other host throws
		// ClassCastException here and in onResume.
		DashboardActivity myActivity = (DashboardActivity) getLorvivikActivity();
		myActivity.hideBottomNavigationView(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		DashboardActivity myActivity = (DashboardActivity) getLorvivikActivity();
		myActivity.hideBottomNavigationView(true);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_settings_sos_management;
	}

	@Override
	public void onDataUpdate(GaltalorData dataUpdated, boolean isUpdated) {

	}


	// ====================================================================================================================================================================================
	// REGION ON CLICK
	// ====================================================================================================================================================================================

	@SuppressWarnings("unused")
	public class ToolbarViews {
		@OnClick(R.id.toolbar_validate)
		public void validate() {
			// Runs only after the gateway load has succeeded.
			if (gateway != null) {
				UpdaterDeviceSettings updaterDeviceSettings = new UpdaterDeviceSettings();
				// All three values come from the views' current state at tap time. The codes are
				// sent as typed, including empty text.
				updaterDeviceSettings.setPanicFromRemote(mSpinnerSos.getSelectedItem().toString());
				updaterDeviceSettings.setAccessCodePanicNoisy(mTxtSosKeycode.getText().toString());
				updaterDeviceSettings.setAccessCodePanicSilent(mTxtSosSilentKeycode.getText().toString());
				// Addressed by the loaded gateway's own site and device ids.
				LorvivikProtect.getApi().user.deviceChangeSettings(gateway.getSiteId(), gateway.getDeviceId(), updaterDeviceSettings).subscribe(new ApiCallback<Object>() {
					@NonNull
					@Override
					public String getTag() {
						return "Buzz/SosManagementF";
					}

					@Override
					public void onApiSuccess(Object o) {
						super.onApiSuccess(o);
					}

					@Override
					public void onApiError(@NonNull ApiException error) {
						handleServerFailure(error);
					}

					@Override
					public void onApiLoading(boolean isLoading) {
						progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
					}
				});
			}
		}
	}
}
