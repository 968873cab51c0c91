/*
 * Shows and edits the options of a site already linked to Nest. Four switches mirror the site's
 * Nest info, and toggling any of them sends all four values to the server; the delete button
 * unlinks the site after a confirmation dialog. Server data reaches onDataUpdate through the
 * listener registered in onCreateView and removed in onDestroyView, and that method disables the
 * switches for features the linked structure lacks. A successful unlink replaces this screen with
 * NestSetupFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiDataListener;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorNestInfo;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructure;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterSiteNest;
import com.lorvivik.ui.component.common.QuietSwitchCompat;

public class NestSettingsFragment extends GaltalorFragment implements ApiDataListener {
	/*
		UI
	 */
	@BindView(R.id.switch_mode_away)
	QuietSwitchCompat mSwitchAway;
	@BindView(R.id.switch_mode_home)
	QuietSwitchCompat mSwitchHome;
	@BindView(R.id.switch_siren)
	QuietSwitchCompat mSwitchSiren;
	@BindView(R.id.switch_alerts)
	QuietSwitchCompat mSwitchAlerts;
	@BindView(R.id.txt_siren)
	TextView mTxtSiren;
	@BindView(R.id.txt_mode_away)
	TextView mTxtAway;
	@BindView(R.id.txt_mode_home)
	TextView mTxtHome;
	@BindView(R.id.txt_alerts)
	TextView mTxtAlerts;
	@BindView(com.galtalor.android.mss.R.id.progress)
	ProgressBar progress;

	/*
		METHODS
	 */
	@Override
	public boolean onBackPressedDelegate() {
		// Back closes the whole host activity instead of returning to an earlier screen of the
		// flow, such as the device list.
		getActivity().finish();
		return true;
	}

	@Override
	@NonNull
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);

		ToolbarHelper.startNewToolbar(getActivity());
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
		ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.appNameNest));
		ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
		ToolbarHelper.endNewToolbar(getActivity());

		Galtalor.getApi().registerApiDataListener(this);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The delete and update callbacks share this tag, so pending requests of both kinds stop
		// along with the view.
		Galtalor.getApi().stopRequests("Buzz/NestSettingsF");
		Galtalor.getApi().unregisterApiDataListener(this);
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_nest_settings;
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// The listener is attached after the framework has put back any saved switch states, so
		// restoring those states sends no update. Before this point, toggling a switch sends
		// nothing.
		mSwitchAway.setOnCheckedChangeListener(checkedChangeListener);
		mSwitchHome.setOnCheckedChangeListener(checkedChangeListener);
		mSwitchSiren.setOnCheckedChangeListener(checkedChangeListener);
		mSwitchAlerts.setOnCheckedChangeListener(checkedChangeListener);
	}

	/*
		ON CLICK
	 */
	@OnClick(R.id.btn_delete)
	public void deactivate(){
		// The server call is made only inside the dialog's click callback. If there is no current
		// site at that moment, confirming does nothing.
		DialogHelper.INSTANCE.displayLogoutConfirmationDialog(getActivity(), true, (dialog, which) -> {
			GaltalorSite site = Galtalor.getCurrentSite();
			if(site!=null) {
				Galtalor.getApi().nest.deleteSiteNest(site.getSiteId()).subscribe(new ApiCallback<Object>() {
					@Override
					public void onApiError(ApiException e) {
						handleServerFailure(e);
					}

					@Override
					public void onApiLoading(boolean loading) {
						progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
					}

					@Override
					public void onApiSuccess(@NonNull Object result) {
						// After unlinking, the setup screen replaces this one.
						getLorvivikActivity().changeFragment(new NestSetupFragment());
					}

					@Override
					@NonNull
					public String getTag() {
						return "Buzz/NestSettingsF";
					}
				});
			}
		});
	}

	/*
		LISTENER
	 */
	private CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, b) -> {
		// All four switches share this listener, and it ignores which one changed. It reads every
		// switch and sends a full update, so turning on Away also resends the current Home, siren
		// and alert values.
		GaltalorSite site = Galtalor.getCurrentSite();
		if(site!=null){
			Galtalor.getApi().nest.updateSiteNest(site.getSiteId(), new UpdaterSiteNest()
									.setAllowAway(mSwitchAway.isChecked())
									.setAllowHome(mSwitchHome.isChecked())
									.setEnableSirenNotification(mSwitchSiren.isChecked())
									.setReportIntoStream(mSwitchAlerts.isChecked())
			).subscribe(new ApiCallback<GaltalorNestInfo>() {
				@Override
				public void onApiError(@NonNull ApiException e) {
					handleServerFailure(e);
				}

				@Override
				public void onApiLoading(boolean loading) {
					progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
				}

				@Override
				@NonNull
				public String getTag() {
					return "Buzz/NestSettingsF";
				}
			});
		}
	};

	/*
		DATA OBSERVER
	 */
	@Override
	public void onDataUpdate(GaltalorData galtalorData, boolean changed) {
		GaltalorSite site = Galtalor.getCurrentSite();
		GaltalorNestInfo info = null;
		if(site!=null) {
			info = site.getNestInfo();
		}

		if(site!=null && info!=null) {
			// setCheckedSilent is used instead of setChecked, because setChecked would fire
			// checkedChangeListener and send the server's values straight back.
			mSwitchAway.setCheckedSilent(info.isAllowAway());
			mSwitchHome.setCheckedSilent(info.isAllowHome());
			mSwitchSiren.setCheckedSilent(info.isEnableSirenNotification());
			mSwitchAlerts.setCheckedSilent(info.isReportIntoStream());

			// Switches are disabled only when the linked structure is found on the site; otherwise
			// each switch keeps its current enabled state.
			GaltalorNestStructure structure = site.getNestStructure(info.getNestStructureId());
			if(structure!=null){
				// Away and Home depend on thermostats, while alerts and siren depend on protects.
				// For example, a structure with no thermostats and one protect disables only Away
				// and Home, plus the siren if the site has a master device.
				if(structure.getThermostats().size()==0) {
					mTxtAway.setEnabled(false);
					mSwitchAway.setEnabled(false);
					mTxtHome.setEnabled(false);
					mSwitchHome.setEnabled(false);
				}
				if(structure.getProtects().size()==0) {
					mTxtAlerts.setEnabled(false);
					mSwitchAlerts.setEnabled(false);
					mTxtSiren.setEnabled(false);
					mSwitchSiren.setEnabled(false);
				}

				// A master device on the site disables the siren option even when the structure
				// has protects.
				if(site.getMasterDevice()!=null) {
					mTxtSiren.setEnabled(false);
					mSwitchSiren.setEnabled(false);
				}
			}
		}

	}
}
