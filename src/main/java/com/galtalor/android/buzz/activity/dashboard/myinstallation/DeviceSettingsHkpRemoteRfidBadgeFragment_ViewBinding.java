/*
 * Binds a DeviceSettingsHkpRemoteRfidBadgeFragment using the same four ids, field names and view
 * types as DeviceSettingsHkpRemote4Fragment_ViewBinding. The constructor assigns each found view
 * to the fragment, and unbind nulls them. There are no listeners, so unbinding only resets fields.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class DeviceSettingsHkpRemoteRfidBadgeFragment_ViewBinding implements Unbinder {
  private DeviceSettingsHkpRemoteRfidBadgeFragment fragment;

  /**
   * source must contain all four ids; a missing id or a view of another type makes
   * findRequiredViewAsType throw IllegalStateException.
   */
  @UiThread
  public DeviceSettingsHkpRemoteRfidBadgeFragment_ViewBinding(DeviceSettingsHkpRemoteRfidBadgeFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    fragment.pauseSwitch = Utils.findRequiredViewAsType(source, R.id.switch_pause, "field 'pauseSwitch'", SwitchCompat.class);
    fragment.trash = Utils.findRequiredViewAsType(source, R.id.container_trash, "field 'trash'", TextView.class);
    fragment.deviceIllustration = Utils.findRequiredViewAsType(source, R.id.device_illustration, "field 'deviceIllustration'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsHkpRemoteRfidBadgeFragment fragment = this.fragment;
    // Clearing this.fragment first makes a second unbind throw.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.editName = null;
    fragment.pauseSwitch = null;
    fragment.trash = null;
    fragment.deviceIllustration = null;
  }
}
