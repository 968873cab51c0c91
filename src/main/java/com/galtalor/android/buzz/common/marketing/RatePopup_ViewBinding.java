/*
 * ButterKnife Unbinder for RatePopup. The constructor binds the title and Later button fields from
 * source and attaches debounced listeners that route Later, Yes and No to the fragment's methods.
 * unbind nulls the fields, detaches the three listeners and throws if called a second time. There
 * is only a source-view constructor because the fragment binds against its inflated layout.
 */
package com.galtalor.android.buzz.common.marketing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class RatePopup_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second call throw.
   */
  public RatePopup target;

  /**
   * The three button references are kept only so unbind can detach their listeners.
   */
  public View laterButton;

  public View yesButton;

  public View noButton;

  @UiThread
  public RatePopup_ViewBinding(final RatePopup target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // btn_later is both a bound field and a click target, so it is looked up once and then cast to
    // AppCompatButton.
    view = Utils.findRequiredView(source, R.id.btn_later, "field 'mBtnLater' and method 'later'");
    target.mBtnLater = Utils.castView(view, R.id.btn_later, "field 'mBtnLater'", AppCompatButton.class);
    laterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.later();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'yes'");
    yesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'no'");
    noButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBtnLater = null;

    // Detaching the listeners drops their references to the fragment before the fields are
    // cleared.
    laterButton.setOnClickListener(null);
    laterButton = null;
    yesButton.setOnClickListener(null);
    yesButton = null;
    noButton.setOnClickListener(null);
    noButton = null;
  }
}
