/*
 * Copies the installer detail texts, the access-allowed switch and a progress bar from an inflated
 * layout into MyInstallerFragment fields, with no click handlers. The constructor looks up each id
 * once and throws if one is missing or of the wrong type; unbind nulls the same seven fields and
 * may be called only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstaller;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class MyInstallerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to reject a repeated call.
   */
  private MyInstallerFragment target;

  @UiThread
  public MyInstallerFragment_ViewBinding(MyInstallerFragment target, View source) {
    this.target = target;

    target.mInstallerFirstName = Utils.findRequiredViewAsType(source, R.id.installer_first_name, "field 'mInstallerFirstName'", TextView.class);
    target.mInstallerLastName = Utils.findRequiredViewAsType(source, R.id.installer_last_name, "field 'mInstallerLastName'", TextView.class);
    target.mInstallerPhone = Utils.findRequiredViewAsType(source, R.id.installer_phone, "field 'mInstallerPhone'", TextView.class);
    target.mInstallerEmail = Utils.findRequiredViewAsType(source, R.id.installer_email, "field 'mInstallerEmail'", TextView.class);
    // Typed as SwitchCompat, so the layout element must be that class or a subclass, or the lookup
    // throws.
    target.mAccessAllowedSwitch = Utils.findRequiredViewAsType(source, R.id.access_allowed_switch, "field 'mAccessAllowedSwitch'", SwitchCompat.class);
    target.mAccessAllowedText = Utils.findRequiredViewAsType(source, R.id.access_allowed_text, "field 'mAccessAllowedText'", TextView.class);
    // This id comes from com.galtalor.android.mss.R, while the others come from
    // com.galtalor.android.buzz.R.
    target.mProgress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is already null.
    MyInstallerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstallerFirstName = null;
    target.mInstallerLastName = null;
    target.mInstallerPhone = null;
    target.mInstallerEmail = null;
    target.mAccessAllowedSwitch = null;
    target.mAccessAllowedText = null;
    target.mProgress = null;
  }
}
