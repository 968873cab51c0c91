/*
 * The constructor looks up the required ProgressBar under source, so a layout without it fails at
 * bind time. unbind() nulls the field exactly once and throws IllegalStateException if called
 * again.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

/**
 * Binds progress using the com.galtalor.android.mss.R id.
 */
public class ServiceMarketingFragment_ViewBinding implements Unbinder {
  private ServiceMarketingFragment target;

  @UiThread
  public ServiceMarketingFragment_ViewBinding(ServiceMarketingFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ProgressBar.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMarketingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind() fail at the check above.
    this.target = null;

    target.progress = null;
  }
}
