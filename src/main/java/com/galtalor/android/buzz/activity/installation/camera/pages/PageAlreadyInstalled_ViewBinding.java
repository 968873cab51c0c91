/*
 * Sends clicks on the btn_quit button of the PageAlreadyInstalled page to its button_done method,
 * through a Butter Knife listener that ignores rapid repeat clicks. The button is kept so that
 * unbind can remove the listener later, and unbind works only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageAlreadyInstalled_ViewBinding implements Unbinder {
  private PageAlreadyInstalled target;

  private View btnQuitView;

  @UiThread
  public PageAlreadyInstalled_ViewBinding(final PageAlreadyInstalled target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_quit is absent, naming button_done in the message.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'button_done'");
    btnQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.button_done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener lets go of the page, which the listener captured.
    btnQuitView.setOnClickListener(null);
    btnQuitView = null;
  }
}
