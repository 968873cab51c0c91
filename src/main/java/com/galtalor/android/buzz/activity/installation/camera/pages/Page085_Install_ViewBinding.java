/*
 * Binds the two Lottie animation views of the install page into its fields and clears both on
 * unbind. Both lookups are required, so the layout must contain both animation ids.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galtalor.android.mss.R;

public class Page085_Install_ViewBinding implements Unbinder {
  private Page085_Install target;

  @UiThread
  public Page085_Install_ViewBinding(Page085_Install target, View source) {
    this.target = target;

    // Ids come from the mss R class, and each view must be a LottieAnimationView or the typed
    // lookup fails.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.animationView2 = Utils.findRequiredViewAsType(source, R.id.animation_view2, "field 'animationView2'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page085_Install target = this.target;
    // Only the first unbind passes this check, because it nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.animationView2 = null;
  }
}
