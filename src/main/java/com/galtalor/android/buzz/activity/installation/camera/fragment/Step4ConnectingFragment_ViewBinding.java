/*
 * Fills mText, mProgressBar and mBtnTuto of a Step4ConnectingFragment from its layout and routes
 * btn_tuto clicks to showTutorials. unbind reverses this by nulling the fields, detaching the
 * listener and clearing target; a second unbind throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4ConnectingFragment_ViewBinding<T extends Step4ConnectingFragment> implements Unbinder {
  protected T target;

  private View btnTuto;

  public Step4ConnectingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The same btn_tuto view is cast to Button for mBtnTuto and also kept in btnTuto, so unbind
    // can remove its listener.
    view = finder.findRequiredView(source, R.id.btn_tuto, "field 'mBtnTuto' and method 'showTutorials'");
    target.mBtnTuto = finder.castView(view, R.id.btn_tuto, "field 'mBtnTuto'", Button.class);
    btnTuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTutorials();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local because this.target is set to null at the end, after the fields are cleared
    // through it.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mProgressBar = null;
    target.mBtnTuto = null;

    btnTuto.setOnClickListener(null);
    btnTuto = null;

    this.target = null;
  }
}
