/*
 * Looks up Page053_WifiConnect's status text and animation image in a root view, casts each to its
 * declared widget type, and clears both on unbind. No listeners are attached, so unbind only nulls
 * fields.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page053_WifiConnect_ViewBinding implements Unbinder {
  public Page053_WifiConnect target;

  @UiThread
  public Page053_WifiConnect_ViewBinding(Page053_WifiConnect target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.connect_status, "field 'connectStatus'");
    // castView fails with the quoted description when the found view is not a TextView, so a type
    // mismatch in the layout shows up at binding time.
    target.connectStatus = Utils.castView(view, R.id.connect_status, "field 'connectStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connect_anim, "field 'connectAnim'");
    target.connectAnim = Utils.castView(view, R.id.connect_anim, "field 'connectAnim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page053_WifiConnect target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectStatus = null;
    target.connectAnim = null;
  }
}
