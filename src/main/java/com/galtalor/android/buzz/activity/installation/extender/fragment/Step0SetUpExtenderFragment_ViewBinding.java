/*
 * Binds the btn_next view to the fragment's button_next method through a debouncing listener, and
 * releases it in unbind, which throws if the bindings were already cleared.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0SetUpExtenderFragment_ViewBinding<T extends Step0SetUpExtenderFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public Step0SetUpExtenderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This description appears in the error findRequiredView raises when btn_next is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    nextButton.setOnClickListener(null);
    nextButton = null;

    target = null;
  }
}
