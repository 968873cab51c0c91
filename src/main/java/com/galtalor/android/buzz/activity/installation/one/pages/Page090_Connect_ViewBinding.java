/*
 * Finds the required connect-animation ImageView in the inflated layout and stores it in the
 * page's connectAnim field. Unbind clears that field and throws if the binding was already
 * released.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page090_Connect_ViewBinding implements Unbinder {
  public Page090_Connect target;

  @UiThread
  public Page090_Connect_ViewBinding(Page090_Connect target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView.
    target.connectAnim = Utils.findRequiredViewAsType(source, R.id.aio_connect_anim, "field 'connectAnim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page090_Connect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectAnim = null;
  }
}
