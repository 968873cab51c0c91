/*
 * Connects Page030_Plug to its layout. The pulsing image goes into aioImage, and the yes and no
 * buttons are bound only to forward taps to onYes and onNo. unbind clears the image field and both
 * listeners, and it fails on a second call.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page030_Plug_ViewBinding implements Unbinder {
  public Page030_Plug target;

  /**
   * The only reference to the yes button, kept so unbind can remove its listener.
   */
  public View yesView;

  public View noView;

  @UiThread
  public Page030_Plug_ViewBinding(final Page030_Plug target, View source) {
    this.target = target;

    View view;
    // The image gets a field but no listener.
    target.aioImage = Utils.findRequiredViewAsType(source, R.id.aio_install_light_btm, "field 'aioImage'", ImageView.class);
    // The yes and no buttons have no fields, so the lookup messages name only the methods.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page030_Plug target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aioImage = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
