/*
 * Fills the manager's five banner view fields from the source view in its constructor, and nulls
 * them again in unbind. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time. This is why the manager binds only when the toolbar id exists.
 */
package com.galtalor.android.buzz.common.alarm;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class AlarmIntrusionManager_ViewBinding<T extends AlarmIntrusionManager> implements Unbinder {
  protected T target;

  public AlarmIntrusionManager_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar_alarm_intrusion, "field 'mToolbar'", Toolbar.class);
    target.mProgress = finder.findRequiredViewAsType(source, R.id.alert_progress, "field 'mProgress'", ProgressWheel.class);
    target.mChevron = finder.findRequiredViewAsType(source, R.id.alert_chevron, "field 'mChevron'", ImageView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.alert_time, "field 'mTime'", TextView.class);
    target.mAlertText = finder.findRequiredViewAsType(source, R.id.alert_text, "field 'mAlertText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mProgress = null;
    target.mChevron = null;
    target.mTime = null;
    target.mAlertText = null;

    this.target = null;
  }
}
