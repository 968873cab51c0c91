/*
 * Shows the Nest structure chosen on an earlier screen, listing its thermostats and protects by
 * name, and on validation links that structure to the current site. The structure id arrives in
 * the fragment arguments. onDataUpdate fills in the texts each time the SDK reports data; this
 * depends on the listener being registered in onCreateView and removed in onDestroyView.
 * Validation sends updateSiteNest with the structure id and, on success, replaces this screen with
 * NestSettingsFragment.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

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
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.ApiDataListener;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorNestDevice;
import com.galtalor.android.mss.sdk.model.GaltalorNestInfo;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructure;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.UpdaterSiteNest;

/**
 * Lists the devices of a Nest structure and links that structure to the current site on validation
 */
public class DevicesListFragment extends GaltalorFragment implements ApiDataListener {
	/**
	 * Argument key under which the caller passes the structure id; it is read in onCreateView.
	 */
	public static final String BUNDLE_STRUCTURE_ID = "structure";

	/*
	 * UI
	 */
	@BindView(R.id.txt_confirm)
	TextView mTxtConfirm;
	@BindView(R.id.txt_list_devices)
	TextView mListDevices;
	@BindView(com.galtalor.android.mss.R.id.progress)
	ProgressBar progress;

	/*
	 * VAR
	 */
	@Nullable
	private String structureId = null;

	/*
	 * METHODS
	 */
	@Override
	@NonNull
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Arguments are read before inflating. If there are no arguments or no such key,
		// structureId stays null, and then validate and onDataUpdate do nothing.
		if(getArguments()!=null){
			structureId = getArguments().getString(BUNDLE_STRUCTURE_ID);
		}

		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, rootView);

		ToolbarHelper.startNewToolbar(getActivity());
		ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
		ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.nestStructuresTitle));
		ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
		ToolbarHelper.endNewToolbar(getActivity());

		// The listener is registered after binding, so onDataUpdate always writes into bound text
		// views.
		Galtalor.getApi().registerApiDataListener(this);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This tag matches getTag of the validate callback, so a pending link request started by
		// validate is stopped together with the view.
		Galtalor.getApi().stopRequests("Buzz/NestDevicesListF");
		Galtalor.getApi().unregisterApiDataListener(this);
	}

	@Override
	protected int getLayout() {
		return R.layout.fragment_nest_devices;
	}

	/*
	 * ON CLICK
	 */

	@OnClick(com.galtalor.android.mss.R.id.btn_validate)
	public void validate(){
		GaltalorSite site = Galtalor.getCurrentSite();

		GaltalorNestStructure structure = null;
		GaltalorSite currentSite = Galtalor.getCurrentSite();
		// The structure is looked up on the current site object. If the site has no structure with
		// this id, the click sends nothing.
		if (currentSite != null && structureId != null) {
			structure = currentSite.getNestStructure(structureId);
		}

		if(site!=null && structure!=null){
			Galtalor.getApi().nest
							.updateSiteNest(site.getSiteId(), new UpdaterSiteNest().setNestStructureId(structure.getStructureId()))
							.subscribe(new ApiCallback<GaltalorNestInfo>() {
								@Override
								public void onApiError(@NonNull ApiException e) {
									handleServerFailure(e);
								}

								@Override
								public void onApiLoading(boolean loading) {
									// INVISIBLE rather than GONE keeps the bar's space in the
									// layout, so content does not shift while loading.
									progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
								}

								@Override
								public void onApiSuccess(@NonNull GaltalorNestInfo result) {
									// Once the server accepts the link, the settings screen for a
									// linked site replaces this one.
									getLorvivikActivity().changeFragment(new NestSettingsFragment());
								}

								@Override
								@NonNull
								public String getTag() {
									return "Buzz/NestDevicesListF";
								}
							});
		}
	}

	/*
	 * OBSERVER
	 */

	@Override
	public void onDataUpdate(GaltalorData galtalorData, boolean changed) {
		GaltalorSite site = Galtalor.getCurrentSite();
		GaltalorNestStructure structure = null;
		GaltalorSite currentSite = Galtalor.getCurrentSite();
		if (currentSite != null && structureId != null) {
			structure = currentSite.getNestStructure(structureId);
		}

		// The changed flag is ignored, and both texts are rebuilt on every update. With no site or
		// no matching structure, the previous texts stay as they are.
		if(site!=null && structure!=null) {
			mTxtConfirm.setText(getString(R.string.nestStructureConfirm, site.getLabel(), structure.getStructureName()));

			StringBuilder b = new StringBuilder();

			// Thermostats come first, then protects, and each name is followed by a newline. For
			// example, one thermostat Hall and protects Kitchen and Garage give three lines plus a
			// trailing newline; a structure with neither gives an empty text.
			for(GaltalorNestDevice d : structure.getThermostats()){
				b.append(d.getDeviceName());
				b.append('\n');
			}
			for(GaltalorNestDevice d : structure.getProtects()){
				b.append(d.getDeviceName());
				b.append('\n');
			}


			mListDevices.setText(b.toString());
		}
	}
}
