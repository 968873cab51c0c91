/*
 * Fills the selection fragment's text, spinner and Next button fields and routes Next clicks to
 * button_next. Unbind nulls all three fields and removes the listener. Any of the three views
 * missing from the layout makes the constructor fail.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1SelectTagFragment_ViewBinding<T extends Step1SelectTagFragment> implements Unbinder {
  protected T target;

  private View buttonNextView;

  public Step1SelectTagFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // mText and mSpinnerTag are looked up with their expected type in one call each. btn_next
    // needs a plain lookup first, because the same view also receives the click listener.
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mSpinnerTag = finder.findRequiredViewAsType(source, R.id.spinner_tag, "field 'mSpinnerTag'", Spinner.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be nulled before this.target is cleared. A second
    // unbind throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mSpinnerTag = null;
    target.mBtnNext = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    this.target = null;
  }
}
