/*
 * Shows and edits a camera device's settings. bindSettings copies the device's stored global
 * settings into local fields and widgets, and the switch and spinner listeners update those fields
 * and call refreshEditionMode. didUserEditOtherFields compares the fields with the stored values,
 * and getModifiedSettings writes them back into the same settings object. The power button appears
 * only when the device was online at init, and it sends a reboot or halt action to the API.
 * Changing Wi-Fi sets a flag in InstallationManager before launching InstallCameraActivity, and
 * onResumeSafe leaves the screen while that flag is set.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSettings;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public class DeviceSettingCameraFragment extends AbstractDeviceSettingFragment {

    /**
     * Holds the chosen night vision key: "off", "on" or "automatic" once the user picks an entry.
     * It starts as the stored night_vision value and is compared with it through TextUtils.equals,
     * so a null on either side is handled.
     */
    String nightVisionMode;
    @BindView(R.id.switch_HD)
    SwitchCompat camHDSwitch;
    @BindView(R.id.switch_LED)
    SwitchCompat camLEDSwitch;
    @BindView(R.id.edit_SSID)
    EditText mWifiSSID;
    @BindView(R.id.spinner_night_vision)
    Spinner mNightVisionSpinner;
    @BindView(R.id.switch_alarm)
    SwitchCompat mAlarmSwitch;
    @BindView(R.id.container_alarm)
    ViewGroup mAlarmContainer;
    @BindView(R.id.container_smoke_alarm)
    ViewGroup mContainerSmoke;
    @BindView(R.id.switch_smoke_alarm)
    SwitchCompat mSmokeSwitch;
    @BindView(R.id.edit_mac)
    EditText mMAC;
    @BindView(R.id.edit_version_cam)
    EditText mVersionCam;
    @BindView(R.id.edit_firmware)
    EditText mFirmware;
    @BindView(R.id.container_firmware)
    ViewGroup mContainerFirmware;
    /**
     * Working copies of the stored flags. They differ from getDevice().settings only after a
     * switch changes them, and that difference is what didUserEditOtherFields reports.
     */
    private boolean hdEnabled = false;
    private boolean ledEnabled = false;
    private boolean detectionEnabled = false;
    /**
     * Read once in init from the device status, so hasPowerButton keeps the same answer even if
     * the status changes while the screen is open.
     */
    private boolean online = false;
    /**
     * Created lazily by getSwitchListener and shared by every switch; the listener tells the
     * switches apart by comparing the button reference.
     */
    private CompoundButton.OnCheckedChangeListener switchListener;

    @Override
    final int getLayoutId() {
        return R.layout.fragment_device_camera_layout;
    }

    @Override
    final int getTitleResId() {
        return R.string.camera;
    }


    @Override
    public boolean hasPowerButton() {
        return online;
    }

    @Override
    public void onResumeSafe() {
        if (InstallationManager.getInstance().isChangeWifiCam()) {
            getGaltalorActivity().onBackPressedSafe();
        }
    }

    @Override
    protected void init() {
        mContainerSmoke.setVisibility(View.VISIBLE);
        // online is read before refreshEditionMode and bindSettings run, so any later call to
        // hasPowerButton already reflects the current device status.
        online = getDevice().status.isOnline();
        refreshEditionMode();
        DialogHelper.dismissProgressDialog();
        bindSettings();
        // MAC and version are shown as read from the device and are never written back by
        // getModifiedSettings.
        mMAC.setText(getDevice().mac);
        mVersionCam.setText(getDevice().version);
    }

    @Override
    final void bindSettings() {
        ledEnabled = getDevice().settings.global.led_enabled;
        hdEnabled = getDevice().settings.global.hdvideo_enabled;

        nightVisionMode = getDevice().settings.global.night_vision;
        mWifiSSID.setText(getDevice().settings.global.wifi_ssid);
        mWifiIndicator.setLevelVideoDevice(getDevice().status.wifi_level_percent);


        // Each entry pairs a stored key with its display label. The key, not the label, is what
        // goes into nightVisionMode and then into settings.global.night_vision.
        final ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("off", getResources().getString(R.string.Setting_BzCamera_night_mode_off)), entries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("on", getResources().getString(R.string.Setting_BzCamera_night_mode_on)), entries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("automatic", getResources().getString(R.string.Setting_BzCamera_night_mode_automatic)), entries);
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mNightVisionSpinner, entries, nightVisionMode, R.layout.spinner_item_editmode, false);

        // Gives the anonymous listener below a direct reference to this fragment.
        final DeviceSettingCameraFragment fragment = this;

        mNightVisionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Reads the selection from the spinner rather than from position. The cast relies
                // on the adapter holding the SimpleEntry items built above.
                SpinnerArrayAdapter.SimpleEntry selectedItem = (SpinnerArrayAdapter.SimpleEntry) mNightVisionSpinner.getSelectedItem();
                new StringBuilder("Night Mode Selected (").append(selectedItem.getKey()).append(") : ").append(selectedItem.getValue());

                // Only the key is kept. For example, picking the automatic label stores
                // "automatic"; if the stored value is "off", the screen now counts as edited.
                nightVisionMode = (String) selectedItem.getKey();
                fragment.refreshEditionMode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        // Cam Leds and HD
        detectionEnabled = getDevice().settings.global.detection_enabled;
        // Each switch gets its checked state before the shared listener is attached, so on a first
        // bind the initial values do not run the listener.
        smokeAlarmEnabled = getDevice().settings.global.smoke_alarm_listening_enabled;
        camHDSwitch.setChecked(hdEnabled);
        camLEDSwitch.setChecked(ledEnabled);
        mSmokeSwitch.setChecked(smokeAlarmEnabled);
        camHDSwitch.setOnCheckedChangeListener(getSwitchListener());
        camLEDSwitch.setOnCheckedChangeListener(getSwitchListener());
        mSmokeSwitch.setOnCheckedChangeListener(getSwitchListener());


        // Cam prealarm
        prealarmOff = !getDevice().settings.global.prealarm_enabled;
        // When the API lacks camera prealarm support, the row is hidden and no listener is
        // attached. prealarmOff then keeps the inverse of the stored value, so getModifiedSettings
        // writes the original flag back unchanged.
        if (CurrentSession.getSessionApiInfo().hasCameraPrealarm()) {
            mAlarmContainer.setVisibility(View.VISIBLE);
            mAlarmSwitch.setChecked(prealarmOff);
            mAlarmSwitch.setOnCheckedChangeListener(getSwitchListener());
        } else {
            mAlarmContainer.setVisibility(View.GONE);
        }


    }


    // A checked alarm switch means an immediate alarm, i.e. the prealarm is disabled
    private boolean prealarmOff = false;

    /**
     * Mirrors smoke_alarm_listening_enabled: it is set from the stored value in bindSettings and
     * from the smoke switch afterwards.
     */
    private boolean smokeAlarmEnabled = false;


    @Override
    protected boolean didUserEditOtherFields() {
        // Each line ORs one field's change into the result, so a single differing field is enough
        // to return true.
        boolean edited = false;
        edited |= this.ledEnabled != getDevice().settings.global.led_enabled;
        edited |= this.hdEnabled != getDevice().settings.global.hdvideo_enabled;
        edited |= !TextUtils.equals(this.nightVisionMode, getDevice().settings.global.night_vision);
        edited |= this.detectionEnabled != getDevice().settings.global.detection_enabled;
        // Because prealarmOff stores the negation, equality here means a change. For example,
        // stored prealarm_enabled true and a now-checked switch give prealarmOff true; true ==
        // true, so the screen is marked edited.
        edited |= this.prealarmOff == getDevice().settings.global.prealarm_enabled;
        edited |= smokeAlarmEnabled != getDevice().settings.global.smoke_alarm_listening_enabled;
        return edited;
    }

    /**
     * Each branch copies one switch's state into its field. refreshEditionMode then runs for every
     * switch event, including one from a button none of the branches match.
     */
    private CompoundButton.OnCheckedChangeListener getSwitchListener() {
        if (switchListener == null) {
            switchListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView == camHDSwitch) {
                        DeviceSettingCameraFragment.this.hdEnabled = camHDSwitch.isChecked();
                        new StringBuilder("cam stream is now ").append(hdEnabled ? "HD" : "SD");

                    } else if (buttonView == camLEDSwitch) {
                        DeviceSettingCameraFragment.this.ledEnabled = camLEDSwitch.isChecked();
                        new StringBuilder("cam LED is now ").append(ledEnabled ? "enabled" : "disabled");
                    } else if (buttonView == mAlarmSwitch) {
                        DeviceSettingCameraFragment.this.prealarmOff = mAlarmSwitch.isChecked();
                        new StringBuilder("alarm is now ").append(prealarmOff ? "immediate" : "NOT immediate");
                    } else if (buttonView == mSmokeSwitch) {
                        // isChecked carries the same value as mSmokeSwitch.isChecked(), so this
                        // branch behaves like the others.
                        smokeAlarmEnabled = isChecked;
                        new StringBuilder("smoke alarm is now ").append(smokeAlarmEnabled ? "enabled" : "disabled");
                    }
                    refreshEditionMode();
                }
            };
        }
        return switchListener;
    }


    @Override
    public DeviceSettings getModifiedSettings() {
        DeviceSettings settings = getDevice().settings;
        if (settings != null && settings.global != null) {


            // Taken from prealarmOff, which follows the switch when it is shown and keeps its
            // stored inverse otherwise; prealarm_enabled is its negation.
            settings.global.prealarm_enabled = !prealarmOff;
            settings.global.night_vision = this.nightVisionMode;
            settings.global.hdvideo_enabled = this.hdEnabled;
            settings.global.led_enabled = this.ledEnabled;
            settings.global.smoke_alarm_listening_enabled = smokeAlarmEnabled;
        }
        return settings;
    }


    @Override
    public void clickPowerButton() {
        DialogHelper.displayCustomDialog(getActivity(), getString(R.string.CameraSettingsShutdownAsk), 0, R.string.CameraSettingsRebootAsk, R.string.CameraSettingsShutdownValid, R.color.red, true,
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // reboot is fixed for each button, so here the action string is always
                        // "reboot" and success shows the reboot message.
                        final boolean reboot = true;
                        DialogHelper.displayProgressDialog(getActivity());
                        ApplicationBuzz.getApiClient().sendDeviceAction(CurrentSession.getCurrentSite().site_id, getDevice().device_id, reboot ? "reboot" : "halt", new ApiCallback(DeviceSettingCameraFragment.this) {
                            @Override
                            public void onSuccessSafe(Object result) {
                                if (reboot) {

                                    DialogHelper.displayOneButtonDialog(getActivity(), R.string.CameraSettingsReboot, R.string.MI_001_txt_securityCamera, R.string.ID_004_btn_OK, false, new MaterialDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(MaterialDialog dialog) {
                                            super.onPositive(dialog);
                                            DialogHelper.dismissProgressDialog();
                                            // The null check covers the case where the fragment no
                                            // longer has an activity when OK is pressed.
                                            if (getGaltalorActivity() != null) {
                                                getGaltalorActivity().onBackPressedSafe();
                                            }
                                        }
                                    });
                                } else {
                                    DialogHelper.displayOneButtonDialog(getActivity(), R.string.CameraSettingsShutdown, R.string.MI_001_txt_securityCamera, R.string.ID_004_btn_OK, false, new MaterialDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(MaterialDialog dialog) {
                                            super.onPositive(dialog);
                                            DialogHelper.dismissProgressDialog();
                                            if (getGaltalorActivity() != null) {
                                                getGaltalorActivity().onBackPressedSafe();
                                            }

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailureSafe(int retrofitCode, String errorString, JSONObject answer) {
                                // Failures go to the shared handleServerFailure, and onFinishSafe
                                // also removes the progress dialog.
                                handleServerFailure(retrofitCode, errorString, answer);
                            }

                            @Override
                            public void onFinishSafe() {
                                DialogHelper.dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        // Same flow as onPositive, but with reboot fixed to false, so "halt" is
                        // sent and the shutdown message is shown.
                        final boolean reboot = false;
                        DialogHelper.displayProgressDialog(getActivity());
                        ApplicationBuzz.getApiClient().sendDeviceAction(CurrentSession.getCurrentSite().site_id, getDevice().device_id, reboot ? "reboot" : "halt", new ApiCallback(DeviceSettingCameraFragment.this) {
                            @Override
                            public void onSuccessSafe(Object result) {
                                if (reboot) {

                                    DialogHelper.displayOneButtonDialog(getActivity(), R.string.CameraSettingsReboot, R.string.MI_001_txt_securityCamera, R.string.ID_004_btn_OK, false, new MaterialDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(MaterialDialog dialog) {
                                            super.onPositive(dialog);
                                            DialogHelper.dismissProgressDialog();
                                            if (getGaltalorActivity() != null) {
                                                getGaltalorActivity().onBackPressedSafe();
                                            }
                                        }
                                    });
                                } else {
                                    DialogHelper.displayOneButtonDialog(getActivity(), R.string.CameraSettingsShutdown, R.string.MI_001_txt_securityCamera, R.string.ID_004_btn_OK, false, new MaterialDialog.ButtonCallback() {
                                        @Override
                                        public void onPositive(MaterialDialog dialog) {
                                            super.onPositive(dialog);
                                            DialogHelper.dismissProgressDialog();
                                            if (getGaltalorActivity() != null) {
                                                getGaltalorActivity().onBackPressedSafe();
                                            }

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailureSafe(int retrofitCode, String errorString, JSONObject answer) {
                                handleServerFailure(retrofitCode, errorString, answer);
                            }

                            @Override
                            public void onFinishSafe() {
                                DialogHelper.dismissProgressDialog();
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.container_change_wifi)
    public void changeWifi() {
        DialogHelper.displayCustomDialog(getActivity(), R.string.Setting_BzCamera_wifi_chng_modal, R.string.popup_logout_yes, R.string.popup_logout_no, true, new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                Log.e("CamSettings", " thumbnail required " + getDevice().device_id);
                InstallationManager.getInstance().setChangeWifiCam(true);
                Intent myIntent = new Intent(getActivity(), InstallCameraActivity.class);
                myIntent.putExtra("devicecamname", mEditName.getText().toString());
                myIntent.putExtra("devicedevid", getDevice().device_id);
                startActivity(myIntent);
            }
        });
    }

    @OnClick(R.id.container_trash)
    @Override
    public void trash() {
        if (getDevice().into_subscription) {
            DialogHelper.displayCustomDialog(getActivity(), getString(R.string.uninstall_mcs_with_service), android.R.string.ok, 0, true, new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);
                }
            });
        } else {
            confirm_delete();
        }
    }

    @OnClick(R.id.container_change_detection)
    public void changeMotionDetection() {
        ((DashboardActivity) getActivity()).changeFragment(DeviceSettingGaltalorCameraDetectionFragment.getFragment(getDevice().device_id, false));
    }
}
