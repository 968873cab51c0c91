/*
 * Connects RatePopup to its layout. It assigns mTitle and mBtnLater and sends clicks on the later,
 * yes and no buttons to the methods later, yes and no. It keeps the button views so unbind can
 * remove the listeners and clear the fields, after which the binding cannot be used again.
 */
package com.galtalor.android.buzz.common.rate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class RatePopup_ViewBinding<T extends RatePopup> implements Unbinder {
  protected T target;

  private View viewBtnYes;

  private View viewBtnLater;

  private View viewBtnNo;

  public RatePopup_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The later button is both a field and a click target, so it is found once and then cast with
    // castView, which throws if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.btn_later, "field 'mBtnLater' and method 'later'");
    target.mBtnLater = finder.castView(view, R.id.btn_later, "field 'mBtnLater'", TextView.class);
    viewBtnLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.later();
      }
    });
    // The yes and no buttons are click targets only, so no field on the popup holds them.
    view = finder.findRequiredView(source, R.id.btn_yes, "method 'yes'");
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yes();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no, "method 'no'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.no();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mBtnLater = null;

    viewBtnLater.setOnClickListener(null);
    viewBtnLater = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;

    this.target = null;
  }
}
