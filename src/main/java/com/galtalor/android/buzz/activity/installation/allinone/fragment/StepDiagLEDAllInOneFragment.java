/*
 * Diagnostic screen that asks whether the device LED blinks. Both answers go to the activity's
 * ledDoesNotBlink with the answer inverted: the no button passes true and the yes button passes
 * false.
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

public class StepDiagLEDAllInOneFragment extends AbstractAllInOneInstallationFragment {


	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_install_aio_step_diag_led, container, false);
		ButterKnife.bind(this, v);

        setUpCloseToolbar(getResources().getString(R.string.aio_installation_diagnostic_title));

		return v;
	}


    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }


    /**
     * Answering no means the LED does not blink, so true is passed.
     */
    @OnClick(R.id.btn_no)
    public void button_no() {
        getAiOActivity().ledDoesNotBlink(true);
    }

    /**
     * Answering yes means the LED blinks, so false is passed.
     */
    @OnClick(R.id.btn_yes)
    public void  button_yes(){
        getAiOActivity().ledDoesNotBlink(false);
    }
}
