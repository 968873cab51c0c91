/*
 * Binds the two Lottie animation views of the BLE scan page into the page's fields and clears them
 * on unbind. Both views are required, so a layout missing either one fails at bind time.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galtalor.android.mss.R;

public class Page025_ScanBLE_ViewBinding implements Unbinder {
  private Page025_ScanBLE target;

  @UiThread
  public Page025_ScanBLE_ViewBinding(Page025_ScanBLE target, View source) {
    this.target = target;

    // Both ids come from the mss R class imported above.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.animationView2 = Utils.findRequiredViewAsType(source, R.id.animation_view2, "field 'animationView2'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page025_ScanBLE target = this.target;
    // The local copy of target lets the fields be cleared after this.target is set to null. A
    // repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.animationView2 = null;
  }
}
