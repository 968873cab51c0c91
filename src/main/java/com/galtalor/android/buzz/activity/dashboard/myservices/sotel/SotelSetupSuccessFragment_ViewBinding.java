/*
 * Wires a SotelSetupSuccessFragment's progress bar and done button from a source view and sends
 * debounced button clicks to its close method. The constructor fills the fields. Unbind clears
 * them and detaches the listener, and it can run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class SotelSetupSuccessFragment_ViewBinding implements Unbinder {
  private SotelSetupSuccessFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewBtnDone;

  @UiThread
  public SotelSetupSuccessFragment_ViewBinding(final SotelSetupSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // One lookup serves both the done field and the click listener, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'done' and method 'close'");
    target.done = Utils.castView(view, R.id.btn_done, "field 'done'", Button.class);
    viewBtnDone = view;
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
    SotelSetupSuccessFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.done = null;

    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
