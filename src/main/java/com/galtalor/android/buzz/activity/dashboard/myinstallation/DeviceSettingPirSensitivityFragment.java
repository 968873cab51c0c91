/*
 * Lets the user choose one of three PIR sensitivity levels for a device, saves it to the server
 * and then offers to run a PIR test. getInstance stores the device id in the arguments, and
 * onCreateView reads it back. onCreateView also picks the metric or pound layout, binds the views
 * and builds the toolbar. The three containers map to the levels "high", "medium" and "low", and
 * exactly one is shown activated. Selection state comes from the device object of CurrentSession's
 * current site. setSensitivityLevel modifies that object in place, so refreshSensitivityView sees
 * the new value once the API call succeeds.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

import org.json.JSONObject;

public class DeviceSettingPirSensitivityFragment extends GaltalorFragment {

    //  ===========================================================
    //  Class variable
    //  ===========================================================
    String deviceId;

    //  ===========================================================
    //  vue
    //  ===========================================================

    @BindView(R.id.container_no_dog)
    ViewGroup mNoDog;
    /**
     * The three containers act as radio buttons. Their activated flag marks the level in effect.
     */
    @BindView(R.id.container_dog_moins_10)
    ViewGroup mDogMoins10;
    @BindView(R.id.container_dog_plus_10)
    ViewGroup mDogPlus10;

    //  ===========================================================
    //  Override
    //  ===========================================================
    public static DeviceSettingPirSensitivityFragment getInstance(String deviceid) {
        // The "deviceid" key must match the one read in onCreateView.
        Bundle args = new Bundle();
        args.putString("deviceid", deviceid);
        DeviceSettingPirSensitivityFragment fragment = new DeviceSettingPirSensitivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If the key is missing, deviceId becomes "". If there are no arguments at all, it
            // stays null.
            deviceId = getArguments().getString("deviceid", "");
        }

        View v;

        // Both layouts are bound with the same ids, so each must contain all three containers or
        // binding throws.
        if (LocaleUtils.isUsingMetricSystem()) {
            v = inflater.inflate(R.layout.fragment_device_pir_sensitivity, container, false);
        }
        else {
            v = inflater.inflate(R.layout.fragment_device_pir_sensitivity_lbs, container, false);
        }
        // The @BindView fields are non-null only after this call, and the click handlers are
        // attached here too.
        ButterKnife.bind(this,v);

        //toolbar
        ToolbarHelper.startNewToolbar(getActivity());
        // The toolbar is built between startNewToolbar and endNewToolbar: first the simple-title
        // component is added, then its title is set.
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(),getString(R.string.Setting_BzCamera_detection_enabled));
        ToolbarHelper.endNewToolbar(getActivity());

        return v;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User currentSession) {
        super.onViewCreatedSafe(view, savedInstanceState, currentSession);

        // Marks the stored level as selected as soon as the view exists.
        refreshSensitivityView();
    }
    //  ===========================================================
    //  Callbacks
    //  ===========================================================

    // radiobutton
    @OnClick(R.id.container_no_dog)
    public void no_dog(View v) {
        // The no-dog option corresponds to the highest sensitivity.
        setSensitivityLevel("high");
    }
    @OnClick(R.id.container_dog_moins_10)
    public void moins_10(View v) {
        setSensitivityLevel("medium");
    }
    @OnClick(R.id.container_dog_plus_10)
    public void plus_10(View v) {
        setSensitivityLevel("low");
    }

    /**
     * Shows a progress dialog, writes the new level into the cached device settings and sends the
     * whole settings object for that site and device.
     */
    private void setSensitivityLevel(final String sensitivity_level){
        DialogHelper.displayProgressDialog(DeviceSettingPirSensitivityFragment.this.getActivity());
        DeviceSite device = CurrentSession.getCurrentSite().getDevice(deviceId);
        if (device != null) {
            // The cached object is changed before the server answers. Later reads of this device
            // therefore see the new level.
            device.settings.global.sensitivity_level = sensitivity_level;
            ApplicationBuzz.getApiClient().changeDeviceSettings(CurrentSession.getCurrentSite().site_id, deviceId, device.settings, null, new ApiCallback(this) {
                @Override
                public void onSuccessSafe(Object result) {
                    // Repaints from the cached value just set. For example, after tapping plus 10
                    // the level is "low", so only mDogPlus10 is activated.
                    refreshSensitivityView();

                    // After saving, the user may test the sensor now (positive button) or later.
                    DialogHelper.displayCustomDialog(DeviceSettingPirSensitivityFragment.this.getActivity(), R.string.pir_sensitivity_popup, R.string.pir_sensitivity_test, R.string.pir_test_later, true, new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            // Looks up the device again when the button is pressed. The activity
                            // starts only if the device is still present on the current site.
                            DeviceSite device = CurrentSession.getCurrentSite().getDevice(deviceId);
                            if (device != null) {
                                Intent intent = new Intent(DeviceSettingPirSensitivityFragment.this.getActivity(), InstallPirActivity.class);
                                intent.putExtra("deviceid", device.device_id);
                                // The test_PIR flag asks InstallPirActivity to open in test mode
                                // for this device.
                                intent.putExtra("test_PIR", true);
                                DeviceSettingPirSensitivityFragment.this.startActivity(intent);
                            }
                        }
                    });
                }

                @Override
                public void onFailureSafe(int cause, String json_error, JSONObject content) {
                    // Failures go to the shared server-failure handling of GaltalorFragment.
                    DeviceSettingPirSensitivityFragment.this.handleServerFailure(cause, json_error, content);
                }

                @Override
                public void onFinish() {
                    // Closes the progress dialog opened at the start of setSensitivityLevel.
                    DialogHelper.dismissProgressDialog();
                }
            });
        }
    }

    //  ===========================================================
    //  Other Methods
    //  ===========================================================
    final void refreshSensitivityView() {
        // Does nothing if the device is not on the current site.
        DeviceSite device = CurrentSession.getCurrentSite().getDevice(deviceId);
        if (device!=null) {
            // "low" selects plus 10 and "medium" selects moins 10. Any other value, "high"
            // included, selects no dog, so exactly one container ends up activated.
            switch (device.settings.global.sensitivity_level) {
                case "low":
                    mNoDog.setActivated(false);
                    mDogMoins10.setActivated(false);
                    mDogPlus10.setActivated(true);
                    break;
                case "medium":
                    mNoDog.setActivated(false);
                    mDogMoins10.setActivated(true);
                    mDogPlus10.setActivated(false);
                    break;
                default:
                    mNoDog.setActivated(true);
                    mDogMoins10.setActivated(false);
                    mDogPlus10.setActivated(false);
                    break;
            }
        }
    }
}
