/*
 * Binds the yes and no buttons to both the fragment's Button fields and its click methods. unbind
 * releases the fields, the listeners and the fragment.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1DiagLightCheckFragment_ViewBinding<T extends Step1DiagLightCheckFragment> implements Unbinder {
  protected T target;

  private View viewBtnYes;

  private View viewBtnNo;

  public Step1DiagLightCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the description names both for the
    // error when btn_yes is missing.
    view = finder.findRequiredView(source, R.id.btn_yes, "field 'mBtnYes' and method 'button_yes'");
    // castView throws if btn_yes is not a Button.
    target.mBtnYes = finder.castView(view, R.id.btn_yes, "field 'mBtnYes'", Button.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button_yes();
      }
    });
    // The same pattern applies to btn_no, reusing the local view variable.
    view = finder.findRequiredView(source, R.id.btn_no, "field 'mBtnNo' and method 'button_no'");
    target.mBtnNo = finder.castView(view, R.id.btn_no, "field 'mBtnNo'", Button.class);
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button_no();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}

    target.mBtnYes = null;
    target.mBtnNo = null;

    // Both listeners are removed so a click after unbind cannot reach the released fragment.
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;

    this.target = null;
  }
}
