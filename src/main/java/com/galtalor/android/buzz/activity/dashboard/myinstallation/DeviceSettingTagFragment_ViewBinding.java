/*
 * Finds the tag settings fragment's views in the source and assigns them to its fields, after the
 * parent binding has bound the shared fields. The recalibration container also gets a debounced
 * click listener that calls recalib. unbind undoes both steps: it nulls each field and detaches
 * that listener.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public class DeviceSettingTagFragment_ViewBinding<T extends DeviceSettingTagFragment> extends AbstractDeviceSettingFragment_ViewBinding<T> {
  // Kept apart from the fragment field because unbind nulls mRecalibContainer before it detaches
  // the click listener.
  private View recalibContainerView;

  public DeviceSettingTagFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The parent binds the shared fields first, such as the battery and version views that
    // bindSettings uses.
    super(target, finder, source);

    View view;
    target.mSensitivityValue = finder.findRequiredViewAsType(source, R.id.txt_sensitivity_value, "field 'mSensitivityValue'", TextView.class);
    target.mSeekbar = finder.findRequiredViewAsType(source, R.id.sensitivity, "field 'mSeekbar'", SeekBar.class);
    target.mAlarmSwitch = finder.findRequiredViewAsType(source, R.id.switch_alarm, "field 'mAlarmSwitch'", SwitchCompat.class);
    target.mAlarmContainer = finder.findRequiredViewAsType(source, R.id.container_alarm, "field 'mAlarmContainer'", ViewGroup.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing id is reported for each of them.
    view = finder.findRequiredView(source, R.id.container_recalib, "field 'mRecalibContainer' and method 'recalib'");
    target.mRecalibContainer = finder.castView(view, R.id.container_recalib, "field 'mRecalibContainer'", ViewGroup.class);
    recalibContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recalib();
      }
    });
    target.mSignalIndicator = finder.findRequiredViewAsType(source, R.id.signal_indicator, "field 'mSignalIndicator'", SignalIndicatorImageView.class);
    target.mSupportTypeText = finder.findRequiredViewAsType(source, R.id.text_supportType, "field 'mSupportTypeText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is copied to a local before super.unbind, so the fields below can still be
    // cleared if the parent drops its own reference.
    super.unbind();

    target.mSensitivityValue = null;
    target.mSeekbar = null;
    target.mAlarmSwitch = null;
    target.mAlarmContainer = null;
    target.mRecalibContainer = null;
    target.mSignalIndicator = null;
    target.mSupportTypeText = null;

    // Detaching the listener stops a late click from calling recalib on a fragment whose views are
    // already unbound.
    recalibContainerView.setOnClickListener(null);
    recalibContainerView = null;
  }
}
