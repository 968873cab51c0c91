/*
 * Fills the fragment's mBtnNext field and routes clicks on that button to button_next, then clears
 * both on unbind. A missing or non-Button btn_next makes the constructor fail.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0SetUpTagFragment_ViewBinding<T extends Step0SetUpTagFragment> implements Unbinder {
  protected T target;

  private View buttonNextView;

  public Step0SetUpTagFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a Button before storing it.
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
    // target is copied to a local so the fragment's field can be nulled before this.target is
    // cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnNext = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    this.target = null;
  }
}
