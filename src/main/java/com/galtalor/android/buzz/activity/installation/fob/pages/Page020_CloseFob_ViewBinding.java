/*
 * Binds the close-fob page: a ProgressWheel loader is stored as mProgress, and the next button
 * both fills mNext and calls button_next on click. unbind clears both page fields and then
 * detaches the button's listener; calling it twice throws.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page020_CloseFob_ViewBinding implements Unbinder {
  private Page020_CloseFob target;

  private View nextView;

  @UiThread
  public Page020_CloseFob_ViewBinding(Page020_CloseFob target, View source) {
    this.target = target;

    View view;
    // Cast to ProgressWheel, so btn_next_loader must be that widget in the layout.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.btn_next_loader, "field 'mProgress'", ProgressWheel.class);
    // The same button view is stored on the page and kept here, so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_next, "field 'mNext' and method 'button_next'");
    target.mNext = view;
    nextView = view;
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
    Page020_CloseFob target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
