/*
 * Fills the fragment's three TextView fields and wires btn_next to button_next. unbind clears the
 * fields, removes the listener and releases the fragment.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0SetUpCameraFragment_ViewBinding<T extends Step0SetUpCameraFragment> implements Unbinder {
  protected T target;

  private View viewBtnNext;

  public Step0SetUpCameraFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain all three.
    target.mBravoTtl = finder.findRequiredViewAsType(source, R.id.cam_install_congrats, "field 'mBravoTtl'", TextView.class);
    target.mBravoTxt = finder.findRequiredViewAsType(source, R.id.cam_install_congrats_txt, "field 'mBravoTxt'", TextView.class);
    target.mInstallTxt = finder.findRequiredViewAsType(source, R.id.cam_install_txt, "field 'mInstallTxt'", TextView.class);
    // btn_next is only clicked, not stored on the fragment, so it is kept here in viewBtnNext for
    // unbind.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}

    // Clearing the fields stops the fragment from holding views after unbind.
    target.mBravoTtl = null;
    target.mBravoTxt = null;
    target.mInstallTxt = null;

    // The listener is removed so the button no longer calls back into a released fragment.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
