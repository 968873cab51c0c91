/*
 * Connects the sticker page's next button to its button_next method and disconnects it on unbind.
 * The button view is stored so unbind can remove the listener it set.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page010_Sticker_ViewBinding implements Unbinder {
  private Page010_Sticker target;

  private View viewButtonNext;

  @UiThread
  public Page010_Sticker_ViewBinding(final Page010_Sticker target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    viewButtonNext = view;
    // The debouncing listener from ButterKnife drops clicks that come in right after one it has
    // just handled, so a quick double tap calls button_next once.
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
    // The first unbind nulls target, so a second call throws instead of clearing the listener
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
  }
}
