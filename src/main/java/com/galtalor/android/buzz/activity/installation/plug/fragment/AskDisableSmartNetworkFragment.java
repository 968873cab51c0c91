/*
 * Asks the user to turn off the wifi setting that avoids poor networks before home networks are
 * listed. One button opens the wifi settings. On each resume the fragment checks the setting again
 * and moves on to StepWifi1ListWifiFragment by itself once it is off. If the user keeps coming
 * back with the setting still on, a next button appears that skips the check.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.wifi.StepWifi1ListWifiFragment;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.core.wifi.SmartNetworkDetectionHelper;

public class AskDisableSmartNetworkFragment extends AbstractInstallationFragment {

    @BindView(R.id.btn_next)
    Button mNextButton;

    /**
     * Counts the view creation plus each resume with the setting still on. It starts at 0 and
     * becomes 1 in onCreateView.
     */
    private int resumeCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_install_plug_ask_disable_smart_network, container, false);
        Flurry.logEvent("install_link_disable_smart_network");
        ButterKnife.bind(this, rootView);
        setUpCloseToolbar();
        ++resumeCount;
        return rootView;
    }

    @Override
    public void onResumeSafe() {
        if(!SmartNetworkDetectionHelper.isPoorNetworkAvoidanceEnabled(getContext())) {
            getInstallationActivity().changeFragment(new StepWifi1ListWifiFragment());
        } else {
            // We have resumed without modifying the settings - show the "next" button after a few resumes
            resumeCount++;
            // The count is 1 after onCreateView, so the first such resume gives 2 and the second
            // gives 3. Only 3 is above 2, so the next button appears on the second such resume.
            if(resumeCount > 2) {
                mNextButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @OnClick(R.id.btn_parameter)
    public void parameters() {
        SmartNetworkDetectionHelper.showWifiParameters(getContext());
    }

    @OnClick(R.id.btn_next)
    public void next() {
        getInstallationActivity().changeFragment(new StepWifi1ListWifiFragment());
    }
}
