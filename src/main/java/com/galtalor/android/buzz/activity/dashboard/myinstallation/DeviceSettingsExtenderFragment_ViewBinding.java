/*
 * Binds the extender settings fragment's power icon, power text and signal indicator views after
 * the parent binding has bound the shared fields. It also loads the red and black colours into int
 * fields. unbind clears only the view fields.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public class DeviceSettingsExtenderFragment_ViewBinding<T extends DeviceSettingsExtenderFragment> extends AbstractDeviceSettingFragment_ViewBinding<T> {
  public DeviceSettingsExtenderFragment_ViewBinding(T target, Finder finder, Object source,
      Resources res, Resources.Theme theme) {
    super(target, finder, source);

    target.mPower = finder.findRequiredViewAsType(source, R.id.pic_power, "field 'mPower'", ImageView.class);
    target.mPowerText = finder.findRequiredViewAsType(source, R.id.text_power, "field 'mPowerText'", TextView.class);
    target.mSignal = finder.findRequiredViewAsType(source, R.id.signal_indicator, "field 'mSignal'", SignalIndicatorImageView.class);
    // Utils.getColor takes the theme, so a themed colour resource resolves the same way the views
    // themselves would.
    target.mColorRed = Utils.getColor(res, theme, R.color.red);
    target.mColorBlack = Utils.getColor(res, theme, R.color.black);
  }

  @Override
  public void unbind() {
    // The colour fields are plain ints and stay set after unbind; only the view references are
    // dropped.
    T target = this.target;
    super.unbind();

    target.mPower = null;
    target.mPowerText = null;
    target.mSignal = null;
  }
}
