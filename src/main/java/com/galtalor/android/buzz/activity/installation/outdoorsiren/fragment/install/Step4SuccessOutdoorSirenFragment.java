/*
 * Success screen, reached from step 1 or step 3. From here the user can mount the siren now, which
 * opens the mount flow, mount it later, which opens the test screen, or finish through the done
 * action. Unlike the earlier steps, it allows going back on user request.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.install;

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
import com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount.Step0MountOutdoorSirenFragment;

public class Step4SuccessOutdoorSirenFragment extends AbstractInstallationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_install_outdoor_siren_step4, container, false);

        ButterKnife.bind(this, view);

        setUpCloseToolbar();

        return view;
    }


    @OnClick(R.id.btn_now)
    public void mountSirenNow() {
        getInstallationActivity().changeFragment(new Step0MountOutdoorSirenFragment());
    }

    /**
     * Reads the device id that a learn step stored in the activity's static field and passes it,
     * with false, to the test screen's factory.
     */
    @OnClick(R.id.btn_later)
    protected void mountSirenLater() {
        getInstallationActivity().changeFragment(Step5TestOutdoorSirenFragment.newInstance(InstallOutdoorSirenActivity.sDeviceId, false));
    }

    /**
     * Runs the base done behaviour first, then reports a successful exit to the installation
     * activity.
     */
    @Override
    protected void button_done() {
        super.button_done();
        getInstallationActivity().exitSuccessEvent();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return true;
    }
}
