/*
 * First screen of the key fob setup: it inflates the layout, binds its views and adjusts the texts
 * to the situation. When the installation manager reports the flow came from home, the
 * congratulation title and text are shown and the install text is hidden; otherwise the title is
 * removed, the congratulation text is hidden and the install text is shown. A master device of
 * type "allinone" gets a different second install text. Next moves on to the open-fob step.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class Step0SetUpKeyFobFragment extends AbstractInstallationFragment {

	@BindView(R.id.fob_install_congrats)
	TextView mBravoTtl;

	@BindView(R.id.fob_install_congrats_txt)
	TextView mBravoTxt;

	@BindView(R.id.fob_install_txt)
	TextView mInstallTxt;

	@BindView(R.id.fob_install_txt2)
	TextView mInstallTxt2;

	@BindView(R.id.img_install_fob)
	ImageView mImage;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.fragment_install_fob_step0, container, false);
		ButterKnife.bind(this, mainView);

		setUpToolbar(true, false, true);

		mBravoTtl.setVisibility(InstallationManager.getInstance().isComingFromHome() ? View.VISIBLE : View.GONE);
		// INVISIBLE rather than GONE keeps the congratulation text's space in the layout when it
		// is hidden, while the title uses GONE and frees its space.
		mBravoTxt.setVisibility(InstallationManager.getInstance().isComingFromHome() ? View.VISIBLE : View.INVISIBLE);
		mInstallTxt.setVisibility(InstallationManager.getInstance().isComingFromHome() ? View.GONE : View.VISIBLE);

		// Only the "allinone" type changes this text; for other types it keeps the text set in the
		// layout.
		if (CurrentSession.getCurrentSite().getMasterDevice().device_definition.type.equals("allinone")) {
			mInstallTxt2.setText(R.string.fob_installation_one_radiodistance);
		}

		return mainView;
	}

	@Override
	public boolean shouldGoBackOnUserRequest() {
		return false;
	}

	@Override
	@OnClick(R.id.btn_next)
	public void button_next() {
		getInstallationActivity().changeFragment(new Step1OpenKeyFobFragment());
	}
}
