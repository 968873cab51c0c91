/*
 * Connects FailChangeOfferFragment's btn_quit to its close method and removes that link on unbind.
 * The constructor keeps the button view so unbind can detach its listener; unbind may run once,
 * and a second call throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class FailChangeOfferFragment_ViewBinding implements Unbinder {
  private FailChangeOfferFragment fragment;

  private View quitView;

  @UiThread
  public FailChangeOfferFragment_ViewBinding(final FailChangeOfferFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // Throws if source has no btn_quit; the string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'close'");
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.close();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment = null;

    quitView.setOnClickListener(null);
    quitView = null;
  }
}
