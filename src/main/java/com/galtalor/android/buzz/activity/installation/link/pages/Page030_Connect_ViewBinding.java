/*
 * Wires Page030_Connect's three view fields and two button handlers to a given root view, and
 * undoes that on unbind. The constructor looks up each required id and stores the view in the
 * page. For the two buttons it also keeps its own reference, so that unbind can detach the click
 * listener it installed.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page030_Connect_ViewBinding implements Unbinder {
  public Page030_Connect target;

  /**
   * Kept separately from target.btnYes because unbind clears the target's fields before it removes
   * the listeners.
   */
  public View btnYesView;
  public View btnNoView;

  @UiThread
  public Page030_Connect_ViewBinding(Page030_Connect target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a layout without R.id.progress breaks binding immediately.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'button_yes'");
    target.btnYes = view;
    btnYesView = view;
    // The debouncing listener forwards to doClick but drops closely repeated taps, so a burst of
    // taps reaches button_yes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'button_no'");
    target.btnNo = view;
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page030_Connect target = this.target;
    // A second unbind throws, because the first call nulls target; each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.btnYes = null;
    target.btnNo = null;

    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
