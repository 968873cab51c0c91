/*
 * Uses the single btn_next view in two ways: it is cast into the fragment's mNextBtn field and
 * given a debouncing listener that calls button_next. unbind nulls that field as well as clearing
 * the listener.
 */
package com.galtalor.android.buzz.activity.installation.extender.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1AdviceExtenderFragment_ViewBinding<T extends Step1AdviceExtenderFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public Step1AdviceExtenderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'button_next'");
    // castView fails unless the view is an AppCompatButton, so the layout must declare btn_next as
    // that type or a subclass of it.
    target.mNextBtn = finder.castView(view, R.id.btn_next, "field 'mNextBtn'", AppCompatButton.class);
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNextBtn = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
