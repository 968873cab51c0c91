/*
 * Fills mText, mBtnTest and mBtnNext of a Step4SuccessFragment from its layout, and routes
 * debounced clicks on the two buttons to test and button_next. Each button view is looked up once
 * and used both as a field value and as a click target. unbind nulls the fields, detaches both
 * listeners and clears target, so it can succeed only once.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4SuccessFragment_ViewBinding<T extends Step4SuccessFragment> implements Unbinder {
  protected T target;

  private View btnTestView;

  private View btnNextView;

  public Step4SuccessFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // btn_test is looked up once. castView then checks that it is a Button for the mBtnTest field,
    // and the same view receives the listener that calls test.
    view = finder.findRequiredView(source, R.id.btn_test, "field 'mBtnTest' and method 'test'");
    target.mBtnTest = finder.castView(view, R.id.btn_test, "field 'mBtnTest'", Button.class);
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    // The same lookup-then-cast sequence serves btn_next, whose field mBtnNext is later relabelled
    // by the fragment for non-home-alarm products.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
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
    // A null target means bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mBtnTest = null;
    target.mBtnNext = null;

    btnTestView.setOnClickListener(null);
    btnTestView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
