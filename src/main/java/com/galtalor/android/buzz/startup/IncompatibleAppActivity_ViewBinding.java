/*
 * Connects the retry button of an IncompatibleAppActivity to its retry method and keeps the button
 * so unbind can clear its click listener. The one-argument constructor searches the activity's
 * decor view. The id is required, so a layout without it fails at bind time.
 */
package com.galtalor.android.buzz.startup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class IncompatibleAppActivity_ViewBinding implements Unbinder {
  public IncompatibleAppActivity target;

  public View retryView;

  @UiThread
  public IncompatibleAppActivity_ViewBinding(IncompatibleAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncompatibleAppActivity_ViewBinding(final IncompatibleAppActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
