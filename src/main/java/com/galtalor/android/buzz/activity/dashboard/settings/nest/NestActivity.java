/*
 * Hosts the Nest settings flow. On creation it asks the server for the current site's Nest link,
 * then opens NestSettingsFragment when the status is "linked" and NestSetupFragment otherwise. The
 * request carries the tag that onDestroy passes to stopRequests, so closing the activity stops it.
 * With no current site, nothing is requested and no fragment is started.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.R;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorNestInfo;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

public class NestActivity extends GaltalorActivity {
	/*
	 * UI
	 */
	@BindView(R.id.progress)
	ProgressBar progress;

	@Override
	protected int getLayout() {
		return com.galtalor.android.buzz.R.layout.activity_nest;
	}

	@Override
	protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
		ToolbarHelper.setToolbar(this);
		// Binding must come before the request, because onApiLoading shows and hides the bound
		// progress bar.
		ButterKnife.bind(this);
		GaltalorSite site = Galtalor.getCurrentSite();
		if (site != null){
			Galtalor.getApi().nest.siteNest(site.getSiteId()).subscribe(new ApiCallback<GaltalorNestInfo>() {
				@Override
				public void onApiError(@NonNull ApiException e) {
					handleServerFailure(e);
				}

				@Override
				public void onApiLoading(boolean loading) {
					progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
				}

				@Override
				public void onApiSuccess(@NonNull GaltalorNestInfo result) {
					// Only the exact status "linked" leads to the settings screen; every other
					// status, including an unlinked one, leads to setup.
					if (result.getStatus().equals("linked")) {
						startFragment(new NestSettingsFragment());
					} else {
						startFragment(new NestSetupFragment());
					}
				}

				@Override
				@NonNull
				public String getTag() {
					return "Buzz/NestActivity";
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Galtalor.getApi().stopRequests("Buzz/NestActivity");
	}
}
