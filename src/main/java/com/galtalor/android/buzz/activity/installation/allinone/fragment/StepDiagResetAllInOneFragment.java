/*
 * Shows reset instructions in one of two modes, chosen by the arguments that newInstance stores.
 * Diagnostic mode is the default and keeps the diagnostic title and the retry label. The other
 * mode uses the device-name title and the next label. After its view is created, it also asks the
 * activity's wifi manager to check that location is enabled and then the wifi permission. A second
 * flag replaces the instruction text with the restart message. The button always calls the
 * activity's goNext.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.InstallWifiInterface;

public class StepDiagResetAllInOneFragment extends AbstractAllInOneInstallationFragment {

    @BindView(R.id.aio_reset_txt)
    TextView mResetTxt;

    @BindView(R.id.btn_retry)
    AppCompatButton retryButton;

    /**
     * Defaults to true and is overwritten in onCreateView before onViewCreated reads it.
     */
    private boolean diagScreen = true;

    /**
     * For example, newInstance(false, true) gives the device-name title, a next button, the
     * restart text, and the location and wifi checks.
     */
    public static StepDiagResetAllInOneFragment newInstance(boolean isDiagScreen, boolean isOneNotBeeping) {

        StepDiagResetAllInOneFragment fragment = new StepDiagResetAllInOneFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_diag_screen", isDiagScreen);
        bundle.putBoolean("BEEP_RESET", isOneNotBeeping);
        fragment.setArguments(bundle);
        return fragment;
    }

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_install_aio_step_diag_reset, container, false);
		ButterKnife.bind(this, v);

		// Missing arguments count as diagnostic mode, and a bundle without the key also gives
		// true.
		diagScreen = getArguments() == null || getArguments().getBoolean("key_is_diag_screen", true);
        setUpCloseToolbar(diagScreen ? getResources().getString(R.string.aio_installation_diagnostic_title)
                : getResources().getString(R.string.aio_device_name));

        // Without arguments, or with the flag false, the layout's default reset text stays.
        if(getArguments()!= null && getArguments().getBoolean("BEEP_RESET", false)) {
            mResetTxt.setText(R.string.aio_installation_diagnostic_restart);
        }

        if(!diagScreen) {
            retryButton.setText(R.string.btn_next);
        }

        return v;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Depends on onCreateView having set diagScreen. The hosting activity must implement
		// InstallWifiInterface, otherwise the cast throws ClassCastException.
		if (!diagScreen) {
			final StepDiagResetAllInOneFragment fragment = this;

			//Check location is enabled, then the wifi permission
			((InstallWifiInterface) getActivity()).getWifiManager().checkLocEnabled(new InstallWifiInterface.LocationEnablingCallback() {
				@Override
				public void onSuccess() {
					((InstallWifiInterface) fragment.getActivity()).getWifiManager().checkWifiPermission();
				}
			});
		}
	}

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * The same handler serves both modes; only the button label differs.
     */
    @OnClick(R.id.btn_retry)
	public void button_no() {
        getAiOActivity().goNext();
    }
}
