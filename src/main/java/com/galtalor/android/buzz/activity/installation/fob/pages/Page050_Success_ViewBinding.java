/*
 * Binds the fob success page: two TextViews, a user picture ImageView and its ViewGroup container
 * are stored on Page050_Success, and the done button calls onDone through a debouncing listener.
 * unbind resets those four fields, then detaches the done listener; a second call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page050_Success_ViewBinding implements Unbinder {
  private Page050_Success target;

  private View doneView;

  @UiThread
  public Page050_Success_ViewBinding(Page050_Success target, View source) {
    this.target = target;

    View view;
    target.mFobName = Utils.findRequiredViewAsType(source, R.id.fob_name, "field 'mFobName'", TextView.class);
    target.mFobAssign = Utils.findRequiredViewAsType(source, R.id.fob_assign, "field 'mFobAssign'", TextView.class);
    // Each typed lookup casts, so a mismatch between these ids and the widget types in the layout
    // throws at bind time.
    target.mFobUserPic = Utils.findRequiredViewAsType(source, R.id.pic_user, "field 'mFobUserPic'", ImageView.class);
    target.mFobUserPicContainer = Utils.findRequiredViewAsType(source, R.id.user_pic_container, "field 'mFobUserPicContainer'", ViewGroup.class);
    // btn_done is resolved from the mss R class, while the other ids here come from buzz.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_done, "method 'onDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The copy is needed because the page's four fields are reset after this.target is cleared.
    Page050_Success target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFobName = null;
    target.mFobAssign = null;
    target.mFobUserPic = null;
    target.mFobUserPicContainer = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
