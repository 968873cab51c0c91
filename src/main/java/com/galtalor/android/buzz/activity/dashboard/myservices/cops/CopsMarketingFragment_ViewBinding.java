/*
 * Binds the cops button in a source to a CopsMarketingFragment. It stores the button in
 * mCopsButton and routes its clicks to changeOffer through a debouncing listener. unbind reverses
 * both steps and can run once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class CopsMarketingFragment_ViewBinding<T extends CopsMarketingFragment> implements Unbinder {
  protected T target;

  private View copsButtonView;

  public CopsMarketingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. The description names both in the
    // error raised if btn_cops is missing.
    view = finder.findRequiredView(source, R.id.btn_cops, "field 'mCopsButton' and method 'changeOffer'");
    // castView checks that the found view is a Button before it is assigned to the field.
    target.mCopsButton = finder.castView(view, R.id.btn_cops, "field 'mCopsButton'", Button.class);
    copsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeOffer();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is cleared before the listener is detached. After that, the fragment no longer
    // holds the view.
    target.mCopsButton = null;

    copsButtonView.setOnClickListener(null);
    copsButtonView = null;

    this.target = null;
  }
}
