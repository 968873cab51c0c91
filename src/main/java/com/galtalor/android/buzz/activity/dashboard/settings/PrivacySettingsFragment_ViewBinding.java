/*
 * Looks up five views of a PrivacySettingsFragment by resource id and stores them in the
 * fragment's fields, then nulls those fields again on unbind. The constructor fills every field at
 * once, and unbind may run only once for each binding.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class PrivacySettingsFragment_ViewBinding<T extends PrivacySettingsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a second call.
   */
  protected T target;

  public PrivacySettingsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.mContainerPresence = finder.findRequiredViewAsType(source, R.id.container_presence, "field 'mContainerPresence'", ViewGroup.class);
    target.mContainerShutter = finder.findRequiredViewAsType(source, R.id.container_shutter, "field 'mContainerShutter'", ViewGroup.class);
    target.mTxtShutter = finder.findRequiredViewAsType(source, R.id.txt_shutter, "field 'mTxtShutter'", TextView.class);
    target.mSwitchPresence = finder.findRequiredViewAsType(source, R.id.switch_presence, "field 'mSwitchPresence'", SwitchCompat.class);
    target.mSwitchShutter = finder.findRequiredViewAsType(source, R.id.switch_shutter, "field 'mSwitchShutter'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already nulled at the end of the first, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references stops the fragment from holding its old view hierarchy after
    // unbind.
    target.mContainerPresence = null;
    target.mContainerShutter = null;
    target.mTxtShutter = null;
    target.mSwitchPresence = null;
    target.mSwitchShutter = null;

    this.target = null;
  }
}
