/*
 * Attaches a debounced click listener to the required done button that calls the page's
 * onNextClick, and keeps the button view so unbind can remove the listener. The page gets no view
 * fields from this binding. Unbind only drops the listener and throws if it runs a second time.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page130_UpdateSuccess_ViewBinding implements Unbinder {
  public Page130_UpdateSuccess target;

  public View doneButtonView;

  @UiThread
  public Page130_UpdateSuccess_ViewBinding(final Page130_UpdateSuccess target, View source) {
    this.target = target;

    View view;
    // Throws while binding if the layout has no done button.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onNextClick'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page130_UpdateSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the page.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
