/*
 * Binds four views of a DeviceSettingsHkpRemote4Fragment: the constructor looks each one up by id
 * in source and assigns it to a fragment field, and unbind sets those fields back to null. No
 * click listener is attached, so the fragment sees the trash container only as a TextView field.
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

public class DeviceSettingsHkpRemote4Fragment_ViewBinding implements Unbinder {
  private DeviceSettingsHkpRemote4Fragment fragment;

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType throw IllegalStateException
   * during binding.
   */
  @UiThread
  public DeviceSettingsHkpRemote4Fragment_ViewBinding(DeviceSettingsHkpRemote4Fragment fragment,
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
    DeviceSettingsHkpRemote4Fragment fragment = this.fragment;
    // A repeated unbind finds null here and throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.editName = null;
    fragment.pauseSwitch = null;
    fragment.trash = null;
    fragment.deviceIllustration = null;
  }
}
