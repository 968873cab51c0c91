/*
 * Stores the activity's progress bar into its field and clears it again in unbind, which may run
 * only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class NestActivity_ViewBinding implements Unbinder {
  private NestActivity target;

  @UiThread
  public NestActivity_ViewBinding(NestActivity target) {
    // Without an explicit root, the lookup uses the window's decor view, so the id is found
    // anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NestActivity_ViewBinding(NestActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
