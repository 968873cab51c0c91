/*
 * Diagnostic failure screen with help and retry buttons under the diagnostic title. Retry asks the
 * hosting activity for its next step, and requests to go back are answered with false.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;

public class StepDiagFailAllInOneFragment extends AbstractAllInOneInstallationFragment {


	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_install_aio_step_diag_fail, container, false);
		ButterKnife.bind(this, v);

        setUpCloseToolbar(getResources().getString(R.string.aio_installation_diagnostic_title));

		return v;
	}

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }


    /**
     * Shows only a short toast and does not navigate.
     */
    @OnClick(R.id.btn_help)
    public void onHelp(){
        Toast.makeText(getContext(), "Not implemented yet", Toast.LENGTH_SHORT).show();
    }

    /**
     * Retry does no work here itself; which screen follows is decided by the activity's goNext.
     */
    @OnClick(R.id.btn_retry)
	public void onRetry(){
        getAiOActivity().goNext();
    }
}
