/*
 * Connects Page030_Close's next button to its button_next method through a debounced click
 * listener. The button is held so unbind can later remove the listener. No page field is set,
 * since the page keeps no view references. unbind may run only once and throws
 * IllegalStateException afterwards.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page030_Close_ViewBinding implements Unbinder {
  public Page030_Close target;

  public View nextButtonView;

  @UiThread
  public Page030_Close_ViewBinding(final Page030_Close target, View source) {
    this.target = target;

    // This is a required lookup: a layout without btn_next fails here instead of leaving the tap
    // unhandled.
    View view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page030_Close target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
