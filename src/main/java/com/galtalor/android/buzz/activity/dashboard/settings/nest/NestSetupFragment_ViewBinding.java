/*
 * Binds NestSetupFragment's activate container so that a click, debounced against rapid repeats,
 * calls activate(). unbind() removes that listener and may be called only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class NestSetupFragment_ViewBinding implements Unbinder {
  private NestSetupFragment target;

  private View activateView;

  @UiThread
  public NestSetupFragment_ViewBinding(final NestSetupFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.container_activate, "method 'activate'");
    activateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activate();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NestSetupFragment target = this.target;
    // A second unbind() throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener releases the view's reference back to the fragment.
    activateView.setOnClickListener(null);
    activateView = null;
  }
}
