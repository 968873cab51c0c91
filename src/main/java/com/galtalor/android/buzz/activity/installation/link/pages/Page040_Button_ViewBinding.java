/*
 * Binds Page040_Button's next button, progress view and loading text from a root view, routes
 * debounced clicks on the button to button_next, and reverses that work on unbind.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page040_Button_ViewBinding implements Unbinder {
  public Page040_Button target;

  /**
   * Own reference to the clickable view, so its listener can still be removed after the target's
   * fields are cleared.
   */
  public View nextButtonView;

  @UiThread
  public Page040_Button_ViewBinding(Page040_Button target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'button_next'");
    target.nextButton = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
    // These two views only get assigned to the target, with no listener and no local reference, so
    // unbind just nulls them.
    view = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = view;
    view = Utils.findRequiredView(source, R.id.loading_text, "field 'loadingText'");
    target.loadingText = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    Page040_Button target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.progress = null;
    target.loadingText = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
