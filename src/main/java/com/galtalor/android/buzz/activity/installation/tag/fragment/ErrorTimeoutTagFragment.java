/*
 * Shows the timeout screen of tag installation. Retry sends the user back to the open-tag step
 * with its retry message enabled, and quit asks the activity for cancel confirmation. Unlike the
 * calibration error screen, it does not override the close-button handler.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;

public class ErrorTimeoutTagFragment extends AbstractInstallationFragment {

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_install_tag_err_timeout, container, false);		
		ButterKnife.bind(this, v);
		setUpCloseToolbar();
		return v;
	}

	@OnClick(R.id.btn_retry)
	public void retry() {
		final Step3aOpenTagFragment frag = new Step3aOpenTagFragment();
		// The flag is set on the new fragment before it is handed to changeFragment, so it is
		// already set when that step is shown.
		frag.displayRetryMsg = true;
		getInstallationActivity().changeFragment(frag);
	}

	@OnClick(R.id.btn_quit)
	public void quit() {
		getInstallationActivity().userCancelConfirmation();
	}

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
