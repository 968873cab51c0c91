/*
 * Binds the selection page's spinner and Next button to their fields and routes Next clicks
 * through a debounced listener to onNext. unbind nulls both fields, detaches the listener and
 * throws if run twice. The spinner's item listener is not set here but in the page's onCreateView.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page020_Select_ViewBinding implements Unbinder {
  public Page020_Select target;

  public View nextView;

  @UiThread
  public Page020_Select_ViewBinding(final Page020_Select target, View source) {
    this.target = target;

    target.mSpinnerTag = Utils.findRequiredViewAsType(source, R.id.spinner_tag, "field 'mSpinnerTag'", Spinner.class);
    View view;
    // One lookup serves both the mBtnNext field and the click binding. castView checks that the
    // view really is a Button and names the field if it is not.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page020_Select target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind throw instead of acting on
    // a released page.
    this.target = null;

    target.mSpinnerTag = null;
    target.mBtnNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
