/*
 * Connects the Page105_UpdateSuccess page to its done button, so that a click on it calls
 * onNextClick. The constructor finds the button in the source view and sets a Butter Knife
 * listener that ignores rapid repeat clicks. unbind must then run once to remove that listener and
 * drop the held references.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page105_UpdateSuccess_ViewBinding implements Unbinder {
  private Page105_UpdateSuccess target;

  private View btnDoneView;

  @UiThread
  public Page105_UpdateSuccess_ViewBinding(final Page105_UpdateSuccess target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_done is not in the source view, and the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onNextClick'");
    btnDoneView = view;
    // The listener captures the target parameter rather than the field, so it keeps the page
    // reachable from the button until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
