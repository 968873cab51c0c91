/*
 * Fills the advice page's button field and four image fields from its inflated root, sends
 * next-button taps to onNext, and unbind reverses this. Every lookup is required, so a layout
 * missing any of the five views makes the constructor throw IllegalStateException naming the
 * field.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageOne_Advice_ViewBinding implements Unbinder {
  public PageOne_Advice target;

  public View viewBtnNext;

  @UiThread
  public PageOne_Advice_ViewBinding(final PageOne_Advice target, View source) {
    this.target = target;

    View view;
    // One lookup of btn_next serves both the btnNext field, which the page uses to toggle
    // visibility, and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = view;
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    // findRequiredViewAsType also checks that each view is an ImageView, and names the field in
    // the error if it is not.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.mountingAdvice_one_placing_OK_illustration, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.mountingAdvice_one_placing_KO_illustration, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.mountingAdvice_one_pets_illustration, "field 'pic3'", ImageView.class);
    target.pic4 = Utils.findRequiredViewAsType(source, R.id.mountingAdvice_one_detection_illustration, "field 'pic4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the page reachable for clearing its five fields after this.target is
    // nulled to mark the binding as used up.
    PageOne_Advice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
