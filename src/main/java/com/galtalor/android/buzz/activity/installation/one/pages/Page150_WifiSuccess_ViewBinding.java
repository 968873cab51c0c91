/*
 * Connects the required finish button in the inflated layout to Page150_WifiSuccess.onDone through
 * a debounced click listener. The button view is kept so unbind can detach that listener. No view
 * fields of the page are set. Unbind clears the listener and the kept view, and throws if the
 * binding was already released.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page150_WifiSuccess_ViewBinding implements Unbinder {
  public Page150_WifiSuccess target;

  public View finishButtonView;

  @UiThread
  public Page150_WifiSuccess_ViewBinding(final Page150_WifiSuccess target, View source) {
    this.target = target;

    View view;
    // Throws while binding if the layout has no finish button.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onDone'");
    finishButtonView = view;
    // Debouncing suppresses a burst of taps, so one quick double tap does not post the done event
    // twice.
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
    Page150_WifiSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
