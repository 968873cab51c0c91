/*
 * Connects Step7LiveAllInOneFragment to its views. The constructor assigns the update text and the
 * next button fields, and routes clicks on that button through a debouncing listener to next.
 * unbind clears both fields and the listener, and throws if the bindings were already cleared.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step7LiveAllInOneFragment_ViewBinding<T extends Step7LiveAllInOneFragment> implements Unbinder {
  protected T target;

  private View btnNextView;

  public Step7LiveAllInOneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.updateText = finder.findRequiredViewAsType(source, R.id.aio_install_congrats_txt, "field 'updateText'", TextView.class);
    // One view serves both as the nextBtn field and as the click source for next, so it is looked
    // up only once.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'nextBtn' and method 'next'");
    // Casts the found view to AppCompatButton and reports the field description if the type does
    // not match.
    target.nextBtn = finder.castView(view, R.id.btn_next, "field 'nextBtn'", AppCompatButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.updateText = null;
    target.nextBtn = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
