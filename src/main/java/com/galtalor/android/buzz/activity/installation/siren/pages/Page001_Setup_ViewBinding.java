/*
 * Connects a Page001_Setup to its view. The constructor looks up the progress view and the next
 * button in source, stores them in the page's fields and attaches a debounced click listener that
 * calls button_next. unbind undoes all of this once. A second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page001_Setup_ViewBinding implements Unbinder {
  public Page001_Setup target;

  public View nextButtonView;

  @UiThread
  public Page001_Setup_ViewBinding(final Page001_Setup target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source. The description string names the
    // field in that error.
    target.mProgress = Utils.findRequiredView(source, R.id.btn_next_progress, "field 'mProgress'");
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'button_next'");
    target.mNextButton = view;
    // The button is kept here so unbind can still detach its listener after the page's field has
    // been cleared.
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
    Page001_Setup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any repeat call trips the null check above.
    this.target = null;

    target.mProgress = null;
    target.mNextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
