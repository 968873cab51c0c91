/*
 * Wires a DeviceSettingsCameraFragment to its layout: the constructor finds twenty-one views in
 * the source hierarchy and stores each one in a fragment field. It then attaches debounced click
 * listeners that forward taps on three containers to changeWifi, onTrashClicked and
 * changeMotionDetection. unbind reverses both steps by nulling the fragment's view fields and
 * detaching the listeners. The constructor has to run before the fragment reads any of these
 * fields, and unbind may run only once per binding.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.galtalor.android.mss.R;

public class DeviceSettingsCameraFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind takes a null value here to mean it has already run.
   */
  private DeviceSettingsCameraFragment fragment;

  /**
   * Each of the three click-target views is kept only so that unbind can remove its listener.
   */
  private View changeWifiButton;

  private View trashButton;

  private View motionDetectionButton;

  /**
   * Must run on the UI thread, and source must contain every id below. findRequiredViewAsType
   * throws IllegalStateException when an id is absent or its view is not of the given class, so a
   * mismatched layout fails here. Fields assigned before the failing lookup stay set.
   */
  @UiThread
  public DeviceSettingsCameraFragment_ViewBinding(final DeviceSettingsCameraFragment fragment,
      View source) {
    this.fragment = fragment;

    // Ids are split between the imported com.galtalor.android.mss.R and the fully qualified
    // com.galtalor.android.buzz.R. Each lookup names the R class that supplies its id, so keep
    // each id paired with its class when editing.
    fragment.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    fragment.camHDSwitch = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.switch_HD, "field 'camHDSwitch'", SwitchCompat.class);
    fragment.layoutVideoSic = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.video_container_sic, "field 'layoutVideoSic'", LinearLayout.class);
    fragment.layoutVideoCam = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.video_container_camera, "field 'layoutVideoCam'", LinearLayout.class);
    fragment.layoutSound = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_sound, "field 'layoutSound'", LinearLayout.class);
    fragment.videoQualitySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_video_quality, "field 'videoQualitySpinner'", Spinner.class);
    fragment.camLEDSwitch = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.switch_LED, "field 'camLEDSwitch'", SwitchCompat.class);
    fragment.mWifiSSID = Utils.findRequiredViewAsType(source, R.id.edit_SSID, "field 'mWifiSSID'", EditText.class);
    fragment.nightModeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_night_vision, "field 'nightModeSpinner'", Spinner.class);
    fragment.mAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.switch_alarm, "field 'mAlarmSwitch'", SwitchCompat.class);
    fragment.soundNotifSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'soundNotifSwitch'", SwitchCompat.class);
    fragment.mAlarmContainer = Utils.findRequiredViewAsType(source, R.id.container_alarm, "field 'mAlarmContainer'", ViewGroup.class);
    fragment.mContainerSmoke = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_smoke_alarm, "field 'mContainerSmoke'", ViewGroup.class);
    fragment.mSmokeSwitch = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.switch_smoke_alarm, "field 'mSmokeSwitch'", SwitchCompat.class);
    fragment.mSmokeDescription = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.txt_smoke_detection, "field 'mSmokeDescription'", TextView.class);
    fragment.mMAC = Utils.findRequiredViewAsType(source, R.id.edit_mac, "field 'mMAC'", EditText.class);
    fragment.mVersionCam = Utils.findRequiredViewAsType(source, R.id.edit_version_cam, "field 'mVersionCam'", EditText.class);
    fragment.mWifiIndicator = Utils.findRequiredViewAsType(source, R.id.wifi_indicator, "field 'mWifiIndicator'", WifiIndicatorImageView.class);
    fragment.mSmokeSpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_smoke_alarm, "field 'mSmokeSpinner'", Spinner.class);
    fragment.mContainerSmokeV2 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_smoke_alarm_v2, "field 'mContainerSmokeV2'", ViewGroup.class);
    fragment.mContainerPower = Utils.findRequiredViewAsType(source, R.id.container_power, "field 'mContainerPower'", LinearLayout.class);
    // One local is reused for all three click targets, and the fields keep each view for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.container_change_wifi, "method 'changeWifi'");
    changeWifiButton = view;
    // The listener captures the final constructor parameter rather than this.fragment, so the view
    // keeps the fragment reachable until unbind sets the listener to null.
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted after an
    // accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.changeWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_trash, "method 'onTrashClicked'");
    trashButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTrashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_change_detection, "method 'changeMotionDetection'");
    motionDetectionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.changeMotionDetection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsCameraFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // After this point, fragment code that touches these fields gets null, so it must not use them
    // once unbound.
    fragment.editName = null;
    fragment.camHDSwitch = null;
    fragment.layoutVideoSic = null;
    fragment.layoutVideoCam = null;
    fragment.layoutSound = null;
    fragment.videoQualitySpinner = null;
    fragment.camLEDSwitch = null;
    fragment.mWifiSSID = null;
    fragment.nightModeSpinner = null;
    fragment.mAlarmSwitch = null;
    fragment.soundNotifSwitch = null;
    fragment.mAlarmContainer = null;
    fragment.mContainerSmoke = null;
    fragment.mSmokeSwitch = null;
    fragment.mSmokeDescription = null;
    fragment.mMAC = null;
    fragment.mVersionCam = null;
    fragment.mWifiIndicator = null;
    fragment.mSmokeSpinner = null;
    fragment.mContainerSmokeV2 = null;
    fragment.mContainerPower = null;

    // These fields are never null here, because the constructor either assigned all three or
    // threw.
    changeWifiButton.setOnClickListener(null);
    changeWifiButton = null;
    trashButton.setOnClickListener(null);
    trashButton = null;
    motionDetectionButton.setOnClickListener(null);
    motionDetectionButton = null;
  }
}
