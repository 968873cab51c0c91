/*
 * Finds progress_wheel in the page's view, assigns it to mProgress on Page110_DiagClose, and
 * clears it again on unbind.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page110_DiagClose_ViewBinding implements Unbinder {
  public Page110_DiagClose target;

  @UiThread
  public Page110_DiagClose_ViewBinding(Page110_DiagClose target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no progress_wheel or it is not a
    // ProgressWheel.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgress'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page110_DiagClose target = this.target;
    // Setting target to null makes a second unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
  }
}
