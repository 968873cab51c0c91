/*
 * Binds the toolbar close button for AxaPhoneFragment.ToolbarViews: a tap hides the soft keyboard
 * and finishes the activity that hosts the fragment. Only the button view is retained, so that
 * unbind can detach its listener.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;

import java.util.Objects;

/**
 * Binder
 */
public class AxaPhoneFragment$ToolbarViews_ViewBinding implements Unbinder {
  private AxaPhoneFragment.ToolbarViews target;

  private View closeButtonView;

  @UiThread
  public AxaPhoneFragment$ToolbarViews_ViewBinding(final AxaPhoneFragment.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    // Utils in this file is the app's helper class, so the binding library's lookup utility is
    // referenced by its full name.
    closeButtonView = view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_close, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Utils.hideSoftKeyboard(target.fragment.getActivity());
        // requireNonNull throws if the fragment is no longer attached, because getActivity then
        // returns null.
        Objects.requireNonNull(target.fragment.getActivity()).finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AxaPhoneFragment.ToolbarViews target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
