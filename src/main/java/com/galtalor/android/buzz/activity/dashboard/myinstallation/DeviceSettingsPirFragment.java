/*
 * Edits one PIR device's settings. bindSettings fills the battery, signal, temperature and version
 * views and the light and auto-protect switches from getDevice(), and any switch change calls
 * refreshEditionMode through one shared listener. didUserEditOtherFields reports whether a switch
 * differs from the stored settings, getModifiedSettings writes the switch states into them, and
 * performExtraChanges schedules a snackbar when the light setting has changed.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.galtalor.android.buzz.core.dao.DeviceSettings;
import com.galtalor.android.buzz.core.utils.LocaleUtils;

public class DeviceSettingsPirFragment extends AbstractDeviceSettingFragment {

    @BindView(R.id.switch_light)
    SwitchCompat lightSwitch;
    @BindView(R.id.switch_autoprotect)
    SwitchCompat autoProtectSwitch;
    @BindView(R.id.signal_indicator)
    SignalIndicatorImageView mSignalIndicator;

    /**
     * Built lazily by getCheckedListener and shared by both switches, so each bindSettings call
     * reattaches the same instance.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;

    /**
     * Light state as last recorded, taken in bindSettings and refreshed in performExtraChanges;
     * comparing against it decides whether the snackbar appears.
     */
    private boolean lightWasEnabled;

    @Override
    final int getLayoutId() {
        return R.layout.fragment_device_pir_layout;
    }

    @Override
    final int getTitleResId() {
        return R.string.pir;
    }

    private CompoundButton.OnCheckedChangeListener getCheckedListener() {
        if (checkedListener == null) {
            checkedListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshEditionMode();
                }
            };
        }
        return checkedListener;
    }

    @Override
    final void bindSettings() {

        if (BatteryIndicatorImageView.shouldDisplayWarning(getDevice().status.battery_level)) {
            // VISIBLE or INVISIBLE only; INVISIBLE keeps the warning's space in the layout, unlike
            // GONE.
            mBatteryWarning.setVisibility(View.VISIBLE);
        } else {
            mBatteryWarning.setVisibility(View.INVISIBLE);
        }
        mBatteryIndicator.setLevelFromCloud(getDevice().status.battery_level);
        mSignalIndicator.setLevel(getDevice().status.rlink_quality_percent);

        float value = getDevice().status.temperature;
        // Math.round on a float returns an int, so 21.6 shows as "22°C"; in Fahrenheit mode the
        // unrounded Celsius value is converted first and only then rounded.
        String temperatureString = Math.round(value) + "°C";
        if (LocaleUtils.isUsingFahrenheit()) {
            int fahrenheit = Math.round(LocaleUtils.convertCelsiusToFahrenheit(value));
            temperatureString = fahrenheit + "°F";
        }
        mEditTemperature.setText(temperatureString);
        mEditVersion.setText(getDevice().version);

        lightWasEnabled = getDevice().settings.global.light_enabled;

        // On the first bind the stored value is set before any listener is attached, so loading it
        // does not call refreshEditionMode.
        lightSwitch.setChecked(getDevice().settings.global.light_enabled);
        lightSwitch.setOnCheckedChangeListener(getCheckedListener());

        autoProtectSwitch.setChecked(getDevice().settings.global.auto_protect_enabled);
        autoProtectSwitch.setOnCheckedChangeListener(getCheckedListener());
    }

    @Override
    protected boolean didUserEditOtherFields() {
        return lightSwitch.isChecked() != getDevice().settings.global.light_enabled
                || autoProtectSwitch.isChecked() != getDevice().settings.global.auto_protect_enabled;
    }

    @Override
    public DeviceSettings getModifiedSettings() {
        // Writes into the device's own settings object and returns that same instance.
        DeviceSettings modified = getDevice().settings;
        modified.global.light_enabled  = lightSwitch.isChecked();
        modified.global.auto_protect_enabled  = autoProtectSwitch.isChecked();
        return modified;
    }

    @Override
    public void performExtraChanges() {
        super.performExtraChanges();
        // Shows the snackbar, delayed by 300, only when the light setting differs from
        // lightWasEnabled; updating lightWasEnabled afterwards stops a repeat call from showing it
        // again.
        if(lightWasEnabled != getDevice().settings.global.light_enabled) {
            postDelayedSafe(new Runnable() {
                @Override
                public void run() {
                    SnackbarHelper.displayInformation(R.string.setting_pir_toast, getActivity());
                }
            }, 300);
            lightWasEnabled = getDevice().settings.global.light_enabled;
        }
    }


    @OnClick(R.id.container_test_PIR)
    public void test(){
        Intent installIntent = new Intent(getActivity(), InstallPirActivity.class);
        // The activity gets the device id under "deviceid" and the flag "test_PIR" set to true.
        installIntent.putExtra("deviceid", getDevice().device_id);
        installIntent.putExtra("test_PIR", true);
        startActivity(installIntent);
    }

    @OnClick(R.id.container_pir_sensitivity)
    public void sensitivity(){
        getDashboard().changeFragment(DeviceSettingPirSensitivityFragment.getInstance(getDevice().device_id));
    }
}
