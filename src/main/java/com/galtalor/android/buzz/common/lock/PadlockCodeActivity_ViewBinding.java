/*
 * Implements ButterKnife's Unbinder for PadlockCodeActivity. The constructor looks up each view in
 * source and assigns it to the activity's public fields, then attaches a debounced click listener
 * to btn_back that calls resetUI. unbind reverses this by nulling the fields and detaching the
 * listener. A second unbind throws IllegalStateException because target is already null.
 */
package com.galtalor.android.buzz.common.lock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PadlockCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  public PadlockCodeActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View backButton;

  @UiThread
  public PadlockCodeActivity_ViewBinding(PadlockCodeActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PadlockCodeActivity_ViewBinding(final PadlockCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not the requested type, and
    // uses the description string to name the field in the error.
    target.mBtn0 = Utils.findRequiredViewAsType(source, R.id.btn_n0, "field 'mBtn0'", TextView.class);
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn_n1, "field 'mBtn1'", TextView.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn_n2, "field 'mBtn2'", TextView.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.btn_n3, "field 'mBtn3'", TextView.class);
    target.mBtn4 = Utils.findRequiredViewAsType(source, R.id.btn_n4, "field 'mBtn4'", TextView.class);
    target.mBtn5 = Utils.findRequiredViewAsType(source, R.id.btn_n5, "field 'mBtn5'", TextView.class);
    target.mBtn6 = Utils.findRequiredViewAsType(source, R.id.btn_n6, "field 'mBtn6'", TextView.class);
    target.mBtn7 = Utils.findRequiredViewAsType(source, R.id.btn_n7, "field 'mBtn7'", TextView.class);
    target.mBtn8 = Utils.findRequiredViewAsType(source, R.id.btn_n8, "field 'mBtn8'", TextView.class);
    target.mBtn9 = Utils.findRequiredViewAsType(source, R.id.btn_n9, "field 'mBtn9'", TextView.class);
    target.mContainerRounds = Utils.findRequiredViewAsType(source, R.id.container_rounds, "field 'mContainerRounds'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'mError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'resetUI'");
    backButton = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a rapid double tap resets only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetUI();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PadlockCodeActivity target = this.target;
    // Guards against double unbinding; target is cleared first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn0 = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;
    target.mBtn5 = null;
    target.mBtn6 = null;
    target.mBtn7 = null;
    target.mBtn8 = null;
    target.mBtn9 = null;
    target.mContainerRounds = null;
    target.mTitle = null;
    target.mError = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
