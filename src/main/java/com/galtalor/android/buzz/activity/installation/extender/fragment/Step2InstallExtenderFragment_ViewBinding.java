/*
 * Connects Step2InstallExtenderFragment to its layout. The constructor looks up btn_next, stores
 * it in the fragment's mNextBtn, and routes debounced clicks to button_next. unbind undoes each of
 * these steps in turn and clears target, so it can run only once per binding.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step2InstallExtenderFragment_ViewBinding<T extends Step2InstallExtenderFragment> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  public Step2InstallExtenderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'button_next'");
    // castView checks that the found view is an AppCompatButton before it is stored in the field.
    target.mNextBtn = finder.castView(view, R.id.btn_next, "field 'mNextBtn'", AppCompatButton.class);
    // The view is kept here as well, so unbind can still detach the listener after the fragment's
    // field has been cleared.
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mNextBtn = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    this.target = null;
  }
}
