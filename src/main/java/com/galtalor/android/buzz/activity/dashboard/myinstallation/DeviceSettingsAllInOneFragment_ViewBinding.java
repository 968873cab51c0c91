/*
 * Wires a device settings fragment's views from a source view. These are the name, MAC, version
 * and SSID fields; the video quality, night mode and smoke alarm spinners; three switches; the
 * power, charging, Wi-Fi and battery indicators; and a disabled overlay. Six views get debounced
 * click listeners that call fragment methods for the overlay, Wi-Fi change, delete, siren test,
 * motion detection details and siren trigger. Five of those six are containers bound only for
 * clicks, with no field. Two colours are read once from the source's context into int fields, and
 * unbind nulls the view fields, detaches all six listeners and throws IllegalStateException on a
 * second call.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.galtalor.android.mss.R;

public class DeviceSettingsAllInOneFragment_ViewBinding implements Unbinder {
    private DeviceSettingsAllInOneFragment target;

    /**
     * The six click targets are kept only so unbind can detach their listeners.
     */
    private View disabledOverlayView;

    private View changeWifiView;

    private View trashView;

    private View testSirenView;

    private View motionDetectionView;

    private View triggerSirenView;

    @UiThread
    public DeviceSettingsAllInOneFragment_ViewBinding(final DeviceSettingsAllInOneFragment target, View source) {
        this.target = target;

        View view;
        // Most ids come from the SDK's R class; the night mode, smoke alarm, overlay and motion
        // detection ids and both colours come from the app's R class.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.videoQualitySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_video_quality, "field 'videoQualitySpinner'", Spinner.class);
        target.nightModeSpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_night_mode, "field 'nightModeSpinner'", Spinner.class);
        target.autoprotectionSwitch = Utils.findRequiredViewAsType(source, R.id.switch_autoprotect, "field 'autoprotectionSwitch'", SwitchCompat.class);
        target.soundNotifSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'soundNotifSwitch'", SwitchCompat.class);
        target.ledEnabledSwitch = Utils.findRequiredViewAsType(source, R.id.switch_light, "field 'ledEnabledSwitch'", SwitchCompat.class);
        target.mEditMac = Utils.findRequiredViewAsType(source, R.id.edit_mac, "field 'mEditMac'", EditText.class);
        target.mCharging = Utils.findRequiredViewAsType(source, R.id.pic_charging, "field 'mCharging'", ImageView.class);
        target.mPowerText = Utils.findRequiredViewAsType(source, R.id.text_power, "field 'mPowerText'", TextView.class);
        target.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
        target.mWifiIndicator = Utils.findRequiredViewAsType(source, R.id.wifi_indicator, "field 'mWifiIndicator'", WifiIndicatorImageView.class);
        target.mWifiIndicatorSSID = Utils.findRequiredViewAsType(source, R.id.edit_SSID, "field 'mWifiIndicatorSSID'", EditText.class);
        target.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
        // The overlay is both a field and a click target, so it is found as a plain View and
        // assigned without a cast.
        view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.disabled_overlay, "field 'mDisabledOverlay' and method 'autoprotectionDisabled'");
        target.mDisabledOverlay = view;
        disabledOverlayView = view;
        // Clicks on the overlay go to autoprotectionDisabled; the debouncing listener drops
        // repeats that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.autoprotectionDisabled();
            }
        });
        target.mSmokeSpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_smoke_alarm, "field 'mSmokeSpinner'", Spinner.class);
        // The remaining containers have no field; each is looked up only to attach a listener, and
        // a missing one throws just as a missing field would.
        view = Utils.findRequiredView(source, R.id.container_change_wifi, "method 'changeWifi'");
        changeWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeWifi();
            }
        });
        view = Utils.findRequiredView(source, R.id.container_trash, "method 'onTrashClicked'");
        trashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTrashClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.container_test_siren, "method 'testSiren'");
        testSirenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.testSiren();
            }
        });
        view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.motion_detection_container, "method 'motionDetectionDetails'");
        motionDetectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.motionDetectionDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.container_trigger_siren, "method 'triggerSiren'");
        triggerSirenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.triggerSiren();
            }
        });

        // Colours are resolved from the source view's context at bind time, so they follow that
        // context's theme and configuration.
        Context context = source.getContext();
        target.mColorRed = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.red);
        target.mColorBlack = ContextCompat.getColor(context, com.galtalor.android.buzz.R.color.black);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSettingsAllInOneFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; mColorRed and mColorBlack keep their int values after
        // unbind.
        target.editName = null;
        target.videoQualitySpinner = null;
        target.nightModeSpinner = null;
        target.autoprotectionSwitch = null;
        target.soundNotifSwitch = null;
        target.ledEnabledSwitch = null;
        target.mEditMac = null;
        target.mCharging = null;
        target.mPowerText = null;
        target.mEditVersion = null;
        target.mWifiIndicator = null;
        target.mWifiIndicatorSSID = null;
        target.mBatteryIndicator = null;
        target.mDisabledOverlay = null;
        target.mSmokeSpinner = null;

        // Each listener is removed before its reference is dropped, so clicks after unbind no
        // longer reach the fragment.
        disabledOverlayView.setOnClickListener(null);
        disabledOverlayView = null;
        changeWifiView.setOnClickListener(null);
        changeWifiView = null;
        trashView.setOnClickListener(null);
        trashView = null;
        testSirenView.setOnClickListener(null);
        testSirenView = null;
        motionDetectionView.setOnClickListener(null);
        motionDetectionView = null;
        triggerSirenView.setOnClickListener(null);
        triggerSirenView = null;
    }
}
