/*
 * Wires the camera plug-in step's views to its fragment: it looks up the text and the yes and no
 * buttons in the given source and stores them in the target's fields. It also routes each button's
 * clicks to the target's button_yes or button_no method. The constructor does all the binding at
 * once. unbind later reverses it and may be called only once per instance.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1PlugCameraFragment_ViewBinding<T extends Step1PlugCameraFragment> implements Unbinder {
  protected T target;

  private View btnYesView;

  private View btnNoView;

  public Step1PlugCameraFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    // A single lookup serves both the mBtnYes field and the click handler, so the same view
    // instance is cast, stored and listened to.
    view = finder.findRequiredView(source, R.id.btn_yes, "field 'mBtnYes' and method 'button_yes'");
    target.mBtnYes = finder.castView(view, R.id.btn_yes, "field 'mBtnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.button_yes();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no, "field 'mBtnNo' and method 'button_no'");
    target.mBtnNo = finder.castView(view, R.id.btn_no, "field 'mBtnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.button_no();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mBtnYes = null;
    target.mBtnNo = null;

    // The listeners are removed as well as the fields cleared, so a late click on a retained view
    // cannot call back into a fragment whose views are gone.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;

    this.target = null;
  }
}
