/*
 * Diagnostic screen with a single retry button under the diagnostic title. Its handler asks the
 * hosting activity to go to its next step, and requests to go back are answered with false.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;

public class StepDiagPlugAllInOneFragment extends AbstractAllInOneInstallationFragment {


	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_install_aio_step_diag_plug, container, false);
		ButterKnife.bind(this, v);

        setUpCloseToolbar(getResources().getString(R.string.aio_installation_diagnostic_title));

		return v;
	}


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * Although it is named button_no, this handler is bound to the retry button and only calls
     * goNext.
     */
    @OnClick(R.id.btn_retry)
    public void button_no(){
        getAiOActivity().goNext();
    }
}
