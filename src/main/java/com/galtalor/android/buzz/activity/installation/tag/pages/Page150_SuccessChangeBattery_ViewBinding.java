/*
 * Wires a Page150_SuccessChangeBattery to its inflated view once: the constructor fills textView
 * from id text2 and hooks btn_done, and unbind reverses both.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Binds textView and sends btn_done clicks to onDone, as the recalibration success page does.
 */
public class Page150_SuccessChangeBattery_ViewBinding implements Unbinder {
  public Page150_SuccessChangeBattery target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  public View doneButton;

  @UiThread
  public Page150_SuccessChangeBattery_ViewBinding(final Page150_SuccessChangeBattery target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
    doneButton = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page150_SuccessChangeBattery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind throws at the check
    // above.
    this.target = null;

    target.textView = null;

    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
