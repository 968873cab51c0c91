/*
 * Connects the done button in Update1UpdateSuccessFragment's layout to onDoneClick() through a
 * debounced listener. No views are stored on the fragment, so unbind() only detaches that listener
 * and drops its references, and it throws if called again.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Update1UpdateSuccessFragment_ViewBinding<T extends Update1UpdateSuccessFragment> implements Unbinder {
  protected T target;

  private View doneButtonView;

  public Update1UpdateSuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when btn_done is absent, so the layout must contain it.
    view = finder.findRequiredView(source, R.id.btn_done, "method 'onDoneClick'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because target is left null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    this.target = null;
  }
}
