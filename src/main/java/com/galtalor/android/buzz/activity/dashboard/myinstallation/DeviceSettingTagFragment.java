/*
 * Shows and edits a tag device's settings. bindSettings fills the battery, version, signal,
 * sensitivity, prealarm switch, support type and recalibration views from getDevice(), and user
 * changes to sensitivity or the prealarm switch call refreshEditionMode. didUserEditOtherFields
 * compares the edited values with the stored ones, and getModifiedSettings writes them back into
 * the device's settings. Tapping the recalibration row while the current site is disarmed asks for
 * confirmation, sets the recalibration flag in InstallationManager and starts InstallTagActivity
 * for a result, and onActivityResult clears that flag again.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.galtalor.android.buzz.core.dao.DeviceSettings;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class DeviceSettingTagFragment extends AbstractDeviceSettingFragment {
    /**
     * Request code that links the startActivityForResult call in recalib to the check in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_RECALIB = 1941;

    @BindView(R.id.sensitivity)
    SeekBar mSeekbar;
    @BindView(R.id.txt_sensitivity_value)
    TextView mSensitivityValue;
    @BindView(R.id.switch_alarm)
    SwitchCompat mAlarmSwitch;
    @BindView(R.id.container_alarm)
    ViewGroup mAlarmContainer;
    @BindView(R.id.container_recalib)
    ViewGroup mRecalibContainer;
    @BindView(R.id.signal_indicator)
    SignalIndicatorImageView mSignalIndicator;
    @BindView(R.id.text_supportType)
    TextView mSupportTypeText;

    /**
     * True when the prealarm is off. It starts as the inverse of the stored prealarm_enabled value
     * and then follows the switch, whose checked state means disabled.
     */
    boolean prealarmDisabled = false;
    /**
     * Created on the first bind and reused on later binds, so rebinding does not attach a new
     * listener object each time.
     */
    private CompoundButton.OnCheckedChangeListener alarmCheckedListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The flag is cleared for any resultCode, so it is reset whether the recalibration
        // succeeded or was cancelled.
        if (requestCode == REQUEST_CODE_RECALIB) {
            // Reset the recalibration flag once the recalib activity returns
            InstallationManager.getInstance().setTagRecalib(false);
        }
    }

    @Override
    final int getLayoutId() {
        return R.layout.fragment_device_tag_layout;
    }

    @Override
    final int getTitleResId() {
        return R.string.tag;
    }

    @Override
    final void bindSettings() {
        // INVISIBLE rather than GONE keeps the warning's space in the layout, so the row does not
        // shift when the warning toggles.
        mBatteryWarning.setVisibility(BatteryIndicatorImageView.shouldDisplayWarning(getDevice().status.battery_level) ? View.VISIBLE : View.INVISIBLE);
        mBatteryIndicator.setLevelFromCloud(getDevice().status.battery_level);
        mEditVersion.setText(getDevice().version);
        mSignalIndicator.setLevel(getDevice().status.rlink_quality_percent);
        mSeekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.orange), PorterDuff.Mode.SRC_IN);
        // The seek bar is zero-based and sensitivity is one-based: "3" becomes progress 2.
        // Integer.parseInt needs a decimal integer string and throws NumberFormatException
        // otherwise.
        mSeekbar.setProgress(Integer.parseInt(getDevice().settings.global.sensitivity) - 1);
        mSensitivityValue.setText(getDevice().settings.global.sensitivity);

        // Captured because inside the anonymous listeners, this refers to the listener rather than
        // the fragment.
        final DeviceSettingTagFragment fragment = this;

        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Turns progress back into the one-based value, so progress 2 shows "3".
                // didUserEditOtherFields and getModifiedSettings read this text.
                mSensitivityValue.setText(String.valueOf(i + 1));
                fragment.refreshEditionMode();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Example: stored prealarm_enabled true gives prealarmDisabled false, so the switch below
        // starts unchecked.
        prealarmDisabled = !getDevice().settings.global.prealarm_enabled;

        if (CurrentSession.getSessionApiInfo().hasTagPrealarm()) {
            mAlarmContainer.setVisibility(View.VISIBLE);
            // On the first bind no listener is attached yet, so setting the initial state here
            // does not call refreshEditionMode.
            mAlarmSwitch.setChecked(prealarmDisabled);
            mAlarmSwitch.setOnCheckedChangeListener(alarmCheckedListener == null ? alarmCheckedListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    prealarmDisabled = mAlarmSwitch.isChecked();
                    fragment.refreshEditionMode();
                }
            } : alarmCheckedListener);
        } else {
            mAlarmContainer.setVisibility(View.GONE);
        }

            if (getDevice().settings != null) {
                if (getDevice().settings.global != null) {
                    if (getDevice().settings.global.support_type != null) {
                        int type = -1;
                        // Maps the stored support_type string to an index. Any string not listed
                        // leaves type at -1, so the label below keeps whatever text it had.
                        switch (getDevice().settings.global.support_type) {
                            case "externdoor":
                                type = 0;
                                break;
                            case "garage":
                                type = 1;
                                break;
                            case "interndoor":
                                type = 2;
                                break;
                            case "slidedoor":
                                type = 3;
                                break;
                            case "slidewindow":
                                type = 4;
                                break;
                            case "window":
                                type = 5;
                                break;
                            case "other":
                                type = 6;
                                break;
                        }

                        // Example: "garage" gives type 1, which shows R.string.garage.
                        switch (type) {
                            case 0 :
                                mSupportTypeText.setText(R.string.externdoor);
                                break;
                            case 1 :
                                mSupportTypeText.setText(R.string.garage);
                                break;
                            case 2 :
                                mSupportTypeText.setText(R.string.interndoor);
                                break;
                            case 3 :
                                mSupportTypeText.setText(R.string.slidedoor);
                                break;
                            case 4 :
                                mSupportTypeText.setText(R.string.slidewindow);
                                break;
                            case 5 :
                                mSupportTypeText.setText(R.string.window);
                                break;
                            case 6 :
                                mSupportTypeText.setText(R.string.other);
                                break;

                        }
                    }
                }
            }

        // The recalibration row is hidden when the device reports it cannot be recalibrated, so
        // recalib is only reachable for devices that allow it.
        mRecalibContainer.setVisibility(getDevice().canBeRecalibrated() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean didUserEditOtherFields() {
        // The prealarm part is true exactly when the value differs from the stored one. With
        // stored prealarm_enabled true, prealarmDisabled starts false; checking the switch makes
        // it true, which equals the stored value, so an edit is reported.
        return !mSensitivityValue.getText().toString().equals(getDevice().settings.global.sensitivity) || prealarmDisabled == getDevice().settings.global.prealarm_enabled;
    }

    @Override
    public DeviceSettings getModifiedSettings() {
        // No copy is made: the edited values are written into the device's own settings object,
        // which is then returned.
        DeviceSettings d = getDevice().settings;
        d.global.sensitivity = mSensitivityValue.getText().toString();
        d.global.prealarm_enabled = !prealarmDisabled;
        return d;
    }

    @OnClick(R.id.container_recalib)
    public void recalib() {
        // Recalibration only starts when the current site's security_level is "disarmed"; any
        // other level shows the not-disarmed error instead.
        if (CurrentSession.getCurrentSite().security_level.equals("disarmed")) {
            final DeviceSettingTagFragment fragment = this;
            DialogHelper.displayCustomDialog(getActivity(), R.string.Setting_BzTag_recalib_modal, R.string.popup_logout_yes, R.string.popup_logout_no, true,
                    new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            // Notify inner InstallationManager that it's a tag recalib request
                            InstallationManager.getInstance().setTagRecalib(true);
                            // Launch InstallTagActivity
                            Intent intent = new Intent(fragment.getActivity(), InstallTagActivity.class);
                            // Passes the device id under the "devicetag" extra so
                            // InstallTagActivity knows which tag to work on.
                            intent.putExtra("devicetag", fragment.getDevice().device_id);
                            fragment.startActivityForResult(intent, REQUEST_CODE_RECALIB);
                        }
                    }
            );
        } else {
            SnackbarHelper.displayError(R.string.CI_001_error_site_not_disarmed, null, getActivity());
        }
    }
}
