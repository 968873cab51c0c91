/*
 * Binds DeviceSettingCameraFragment's annotated views and click handlers to a view hierarchy, and
 * undoes that binding. The constructor first lets the base binding wire the shared fields, then
 * looks up each required view by id. It attaches debouncing click listeners that call changeWifi,
 * trash and changeMotionDetection. unbind reverses this by clearing the fragment's fields and
 * removing the listeners held in the three view fields.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class DeviceSettingCameraFragment_ViewBinding<T extends DeviceSettingCameraFragment> extends AbstractDeviceSettingFragment_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listeners attached in the constructor.
   */
  private View changeWifiView;
  private View trashView2;
  private View changeDetectionView;

  public DeviceSettingCameraFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type, so the layout must contain all twelve of these views.
    target.camHDSwitch = finder.findRequiredViewAsType(source, R.id.switch_HD, "field 'camHDSwitch'", SwitchCompat.class);
    target.camLEDSwitch = finder.findRequiredViewAsType(source, R.id.switch_LED, "field 'camLEDSwitch'", SwitchCompat.class);
    target.mWifiSSID = finder.findRequiredViewAsType(source, R.id.edit_SSID, "field 'mWifiSSID'", EditText.class);
    target.mNightVisionSpinner = finder.findRequiredViewAsType(source, R.id.spinner_night_vision, "field 'mNightVisionSpinner'", Spinner.class);
    target.mAlarmSwitch = finder.findRequiredViewAsType(source, R.id.switch_alarm, "field 'mAlarmSwitch'", SwitchCompat.class);
    target.mAlarmContainer = finder.findRequiredViewAsType(source, R.id.container_alarm, "field 'mAlarmContainer'", ViewGroup.class);
    target.mContainerSmoke = finder.findRequiredViewAsType(source, R.id.container_smoke_alarm, "field 'mContainerSmoke'", ViewGroup.class);
    target.mSmokeSwitch = finder.findRequiredViewAsType(source, R.id.switch_smoke_alarm, "field 'mSmokeSwitch'", SwitchCompat.class);
    target.mMAC = finder.findRequiredViewAsType(source, R.id.edit_mac, "field 'mMAC'", EditText.class);
    target.mVersionCam = finder.findRequiredViewAsType(source, R.id.edit_version_cam, "field 'mVersionCam'", EditText.class);
    target.mFirmware = finder.findRequiredViewAsType(source, R.id.edit_firmware, "field 'mFirmware'", EditText.class);
    target.mContainerFirmware = finder.findRequiredViewAsType(source, R.id.container_firmware, "field 'mContainerFirmware'", ViewGroup.class);
    view = finder.findRequiredView(source, R.id.container_change_wifi, "method 'changeWifi'");
    changeWifiView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
    // double tap runs changeWifi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeWifi();
      }
    });
    view = finder.findRequiredView(source, R.id.container_trash, "method 'trash'");
    trashView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.trash();
      }
    });
    view = finder.findRequiredView(source, R.id.container_change_detection, "method 'changeMotionDetection'");
    changeDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeMotionDetection();
      }
    });
  }

  @Override public void unbind() {
    // target is read into a local before super.unbind, so this method keeps its reference whatever
    // the base class does with the shared field.
    T target = this.target;

    super.unbind();

    target.camHDSwitch = null;
    target.camLEDSwitch = null;
    target.mWifiSSID = null;
    target.mNightVisionSpinner = null;
    target.mAlarmSwitch = null;
    target.mAlarmContainer = null;
    target.mContainerSmoke = null;
    target.mSmokeSwitch = null;
    target.mMAC = null;
    target.mVersionCam = null;
    target.mFirmware = null;
    target.mContainerFirmware = null;

    // Removing the listeners stops these views from reaching the fragment through them. The view
    // fields are null afterwards, so unbind is meant to run once.
    changeWifiView.setOnClickListener(null);
    changeWifiView = null;
    trashView2.setOnClickListener(null);
    trashView2 = null;
    changeDetectionView.setOnClickListener(null);
    changeDetectionView = null;
  }
}
