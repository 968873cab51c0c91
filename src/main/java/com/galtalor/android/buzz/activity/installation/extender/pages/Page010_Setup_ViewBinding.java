/*
 * Connects the next button in a page's view tree to Page010_Setup.onNext and detaches it again on
 * unbind.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page010_Setup_ViewBinding implements Unbinder {
  private Page010_Setup target;

  private View nextView;

  @UiThread
  public Page010_Setup_ViewBinding(Page010_Setup target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming onNext if the layout has no btn_next, so a missing
    // button fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The click listener holds the constructor's target parameter, not this field, so only
    // removing the listener below stops calls into the page.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
