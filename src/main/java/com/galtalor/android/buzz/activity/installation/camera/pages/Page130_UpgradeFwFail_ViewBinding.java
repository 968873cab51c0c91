/*
 * Sends clicks on the btn_next button of the Page130_UpgradeFwFail page to its button_next method,
 * through a listener that ignores rapid repeat clicks. The button is kept so that unbind can
 * remove the listener, and unbind must run only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page130_UpgradeFwFail_ViewBinding implements Unbinder {
  private Page130_UpgradeFwFail target;

  private View btnNextView;

  @UiThread
  public Page130_UpgradeFwFail_ViewBinding(final Page130_UpgradeFwFail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_next is missing from the source view.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener holds the page, so the listener is removed before the field is
    // dropped.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
