/*
 * Shows a siren test screen whose four buttons each ask the server, through the API client, to
 * play the sound for one site state on the device passed in. newInstance stores the device id and
 * an install-mode flag in the arguments, and onCreateView reads them back. In install mode it
 * shows a close toolbar and a next button that ends the installation, and back requests are
 * refused. Each request shows a progress dialog that onFinish dismisses, and failures are passed
 * to handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationActivity;
import com.galtalor.android.buzz.activity.installation.allinone.InstallAllInOneActivity;
import com.galtalor.android.buzz.activity.installation.allinone.fragment.AbstractAllInOneInstallationFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

public class DeviceSettingsAllInOneSirenTestFragment extends AbstractAllInOneInstallationFragment {

    @BindView(R.id.btn_next)
    AppCompatButton nextBtn;

    private boolean installMode;
    private String deviceId;

    /**
     * The argument keys written here must match the ones onCreateView reads. The arguments are the
     * only way the device id and mode reach the fragment.
     */
    public static DeviceSettingsAllInOneSirenTestFragment newInstance(final String devId, final boolean isInstallMode) {
        final DeviceSettingsAllInOneSirenTestFragment test = new DeviceSettingsAllInOneSirenTestFragment();
        final Bundle args = new Bundle();
        args.putString("Buzz/DevTestOutSiren", devId);
        args.putBoolean("Buzz/IsInstallTestOneSiren", isInstallMode);
        test.setArguments(args);
        return test;
    }

    public DeviceSettingsAllInOneSirenTestFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_device_aio_test_siren, container, false);
        ButterKnife.bind(this, v);
        // Reads the arguments that newInstance set; without them getArguments returns null.
        installMode = getArguments().getBoolean("Buzz/IsInstallTestOneSiren");
        if (installMode) {
            setUpCloseToolbar();
            nextBtn.setVisibility(View.VISIBLE);
        }

        deviceId = getArguments().getString("Buzz/DevTestOutSiren");

        return v;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public AbstractInstallationActivity getInstallationActivity() {
        // Returns null when the fragment is hosted by any other kind of activity, and
        // getAiOActivity then returns null as well.
        return getActivity() instanceof AbstractInstallationActivity ? ((AbstractInstallationActivity) getActivity()) : null;
    }

    @Override
    protected InstallAllInOneActivity getAiOActivity() {
        return getInstallationActivity() == null ? null : (InstallAllInOneActivity) getInstallationActivity();
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        // In install mode this returns false, so a back request does not leave the screen.
        return !installMode;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Outside install mode the click does nothing; the button is only made visible in install
        // mode.
        if (installMode) {
            getAiOActivity().exitInstall();
        }
    }

    @OnClick(R.id.btn_activate)
    public void onActivate() {
        // The four buttons send the state strings "armed", "disarmed", "intrusion" and "siren1s"
        // respectively.
        testSirenSound("armed");
    }

    @OnClick(R.id.btn_deactivate)
    public void onDeactivate() {
        testSirenSound("disarmed");
    }

    @OnClick(R.id.btn_warning)
    public void onWarning() {
        testSirenSound("intrusion");
    }

    @OnClick(R.id.btn_loud)
    public void onLoud() {
        testSirenSound("siren1s");
    }


    private void testSirenSound(String siteState) {
        DialogHelper.displayProgressDialog(getActivity());
        // Captured so the anonymous callback can call the fragment's handleServerFailure.
        final DeviceSettingsAllInOneSirenTestFragment fragment = this;
        ApplicationBuzz.getApiClient().testSirenPlaySound(CurrentSession.getCurrentSite().site_id, deviceId, siteState, new ApiCallback<JSONObject>(this) {
            @Override
            public void onFailureSafe(int resultCode, String errorMessage, JSONObject errorBody) {
                fragment.handleServerFailure(resultCode, errorMessage, errorBody);
            }

            @Override
            public void onFinish() {
                DialogHelper.dismissProgressDialog();
            }

        });
    }
}
