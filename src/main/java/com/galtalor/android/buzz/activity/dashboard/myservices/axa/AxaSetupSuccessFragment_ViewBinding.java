/*
 * Binds AxaSetupSuccessFragment's progress bar as a field and sends done-button taps to close. The
 * done button is kept only so unbind can remove its listener, and unbind throws if it is called
 * twice.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

/**
 * Binder
 */
public class AxaSetupSuccessFragment_ViewBinding implements Unbinder {
  private AxaSetupSuccessFragment target;

  private View doneButtonView;

  @UiThread
  public AxaSetupSuccessFragment_ViewBinding(final AxaSetupSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The done button is not stored on the fragment; it is looked up only so it can get the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'close'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AxaSetupSuccessFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progress = null;

    // Detaches the handler, which holds the fragment, before dropping the view reference.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
