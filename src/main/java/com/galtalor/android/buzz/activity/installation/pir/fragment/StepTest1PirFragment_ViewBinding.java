/*
 * Connects StepTest1PirFragment to its layout. The constructor looks up the later button, the
 * later text and the next button in source. It stores the views in the fragment's fields and
 * routes clicks to button_later and button_next. unbind reverses all of this.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class StepTest1PirFragment_ViewBinding<T extends StepTest1PirFragment> implements Unbinder {
  protected T target;

  private View laterView;

  private View nextView;

  @UiThread
  public StepTest1PirFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The later button is both a field and a click target, so it is found once, cast to TextView,
    // and kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_later, "field 'mLaterButton' and method 'button_later'");
    target.mLaterButton = finder.castView(view, R.id.btn_later, "field 'mLaterButton'", TextView.class);
    laterView = view;
    // The debouncing listener keeps a rapid second tap from calling the handler again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_later();
      }
    });
    target.mLaterText = finder.findRequiredViewAsType(source, R.id.fob_install_txt, "field 'mLaterText'", TextView.class);
    // The next button is only a click target, so no field is assigned.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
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
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLaterButton = null;
    target.mLaterText = null;

    laterView.setOnClickListener(null);
    laterView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
