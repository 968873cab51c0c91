/*
 * Binds seven views of a DeviceSettingsKeyFobFragment: name and version text fields, user and key
 * fob pictures, a spinner, and battery warning and indicator images. The constructor assigns each
 * view found in source to a fragment field, and unbind nulls them again. No click listeners are
 * set, so unbind only has fields to reset.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.mss.R;

public class DeviceSettingsKeyFobFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as meaning the binding is already unbound.
   */
  private DeviceSettingsKeyFobFragment fragment;

  /**
   * Each lookup throws IllegalStateException if its id is absent from source or the view cannot be
   * cast. Assignments made before the failing lookup remain on the fragment.
   */
  @UiThread
  public DeviceSettingsKeyFobFragment_ViewBinding(DeviceSettingsKeyFobFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // pic_user, pic_keyfob, spinner_used_by and battery_warning resolve through
    // com.galtalor.android.buzz.R. The others resolve through the imported com.galtalor.android.mss.R.
    fragment.mPicUser = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic_user, "field 'mPicUser'", ImageView.class);
    fragment.mPicKeyfob = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic_keyfob, "field 'mPicKeyfob'", ImageView.class);
    fragment.mSpinnerUsedby = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_used_by, "field 'mSpinnerUsedby'", Spinner.class);
    fragment.mBatteryWarning = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.battery_warning, "field 'mBatteryWarning'", ImageView.class);
    fragment.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
    fragment.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call sees null and throws, so the fields are reset only once.
    DeviceSettingsKeyFobFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.editName = null;
    fragment.mPicUser = null;
    fragment.mPicKeyfob = null;
    fragment.mSpinnerUsedby = null;
    fragment.mBatteryWarning = null;
    fragment.mBatteryIndicator = null;
    fragment.mEditVersion = null;
  }
}
