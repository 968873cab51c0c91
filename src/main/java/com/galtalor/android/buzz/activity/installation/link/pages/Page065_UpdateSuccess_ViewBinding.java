/*
 * Binds Page065_UpdateSuccess's next button and progress view from a root view, routes debounced
 * clicks on the button to onNext, and detaches that listener on unbind.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page065_UpdateSuccess_ViewBinding implements Unbinder {
  public Page065_UpdateSuccess target;

  /**
   * Own reference to the clickable view, so its listener can still be removed after the target's
   * fields are cleared.
   */
  public View nextButtonView;

  @UiThread
  public Page065_UpdateSuccess_ViewBinding(Page065_UpdateSuccess target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing btn_next is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNext'");
    target.nextButton = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    Page065_UpdateSuccess target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.progress = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
