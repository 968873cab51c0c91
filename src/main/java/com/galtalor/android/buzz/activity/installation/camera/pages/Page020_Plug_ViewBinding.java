/*
 * Connects the plug page's yes and no buttons to its button_yes and button_no methods. Both button
 * views are stored so unbind can clear their listeners. Binding needs both buttons in the layout,
 * since each uses the required lookup.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page020_Plug_ViewBinding implements Unbinder {
  private Page020_Plug target;

  private View viewButtonYes;

  private View viewButtonNo;

  @UiThread
  public Page020_Plug_ViewBinding(final Page020_Plug target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    viewButtonYes = view;
    // The debouncing listener ignores clicks that follow one it has just handled, so a double tap
    // fires button_yes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    viewButtonNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed from both buttons so they no longer call into the page after unbind.
    viewButtonYes.setOnClickListener(null);
    viewButtonYes = null;
    viewButtonNo.setOnClickListener(null);
    viewButtonNo = null;
  }
}
