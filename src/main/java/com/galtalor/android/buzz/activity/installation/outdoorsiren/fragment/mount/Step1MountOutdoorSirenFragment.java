/*
 * Second mount step, shown while the siren flashes. On creation it sets the activity's
 * stop-flash-on-back flag to true. Both buttons set the flag back to false, stop the flash through
 * the install manager and then move on: btn_next goes to Step2, and btn_no_flash goes to the
 * out-of-range error screen. This order keeps the flag set only while this screen is active.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;

public class Step1MountOutdoorSirenFragment extends AbstractInstallationFragment {
    // ================================================================================
    // Constant
    // ================================================================================

    protected static final String TAG = Step1MountOutdoorSirenFragment.class.getSimpleName();


    // ================================================================================
    // Constructor
    // ================================================================================

    public Step1MountOutdoorSirenFragment() {
        // Required empty public constructor
    }


    // ================================================================================
    // Lifecycle
    // ================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mount_outdoor_siren_step1, container, false);
        ButterKnife.bind(this, view);
        // Back requests are accepted here, as shouldGoBackOnUserRequest returns true.
        setUpBackToolbar();
        ((InstallOutdoorSirenActivity)getActivity()).setStopFlashOnBack(true);

        return view;
    }


    // ================================================================================
    // Actions
    // ================================================================================

    @OnClick(R.id.btn_next)
    public void onClick_next() {
        ((InstallOutdoorSirenActivity)getActivity()).setStopFlashOnBack(false);
        ((InstallOutdoorSirenActivity)getActivity()).getSirenInstallManager().stopFlash();
        // The flash is stopped before leaving, and the flag is cleared first so it no longer marks
        // a flash as still running.
        getInstallationActivity().changeFragment(new Step2MountOutdoorSirenFragment());
    }

    @OnClick(R.id.btn_no_flash)
    public void onClick_no_flash() {
        ((InstallOutdoorSirenActivity)getActivity()).setStopFlashOnBack(false);
        ((InstallOutdoorSirenActivity)getActivity()).getSirenInstallManager().stopFlash();
        // After stopping the flash, the error screen is shown; its retry button restarts the flow
        // at Step0.
        getInstallationActivity().changeFragment(new ErrorOutOfRangeOutdoorSirenFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }

}
