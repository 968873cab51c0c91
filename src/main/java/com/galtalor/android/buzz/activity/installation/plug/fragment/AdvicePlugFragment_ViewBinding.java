/*
 * Binds AdvicePlugFragment's next button. The constructor looks up btn_next, stores it in the
 * target's nextButton field as an AppCompatButton, and routes its debounced clicks to onNextClick.
 * unbind() reverses each step and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.view.View;
import android.support.v7.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AdvicePlugFragment_ViewBinding<T extends AdvicePlugFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public AdvicePlugFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNextClick'");
    target.nextButton = finder.castView(view, R.id.btn_next, "field 'nextButton'", AppCompatButton.class);
    // The view is kept so unbind can remove its listener after the target field is cleared.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextButton = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
