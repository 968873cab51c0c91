/*
 * Routes clicks on the next button to Page010_OpenFob.button_next and removes that listener on
 * unbind.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page010_OpenFob_ViewBinding implements Unbinder {
  private Page010_OpenFob target;

  private View nextView;

  @UiThread
  public Page010_OpenFob_ViewBinding(Page010_OpenFob target, View source) {
    this.target = target;

    View view;
    // The method name in the description is what appears in the exception if btn_next is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checked first, so a repeated unbind fails before touching nextView, which is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
