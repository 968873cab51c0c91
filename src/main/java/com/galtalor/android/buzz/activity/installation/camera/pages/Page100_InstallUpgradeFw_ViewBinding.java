/*
 * Binds the firmware-upgrade page's status text and progress bar into its fields and clears them
 * on unbind. The text id comes from the imported ButterKnife R class, and the progress bar id from
 * the app's own R class.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Page100_InstallUpgradeFw_ViewBinding implements Unbinder {
  private Page100_InstallUpgradeFw target;

  @UiThread
  public Page100_InstallUpgradeFw_ViewBinding(Page100_InstallUpgradeFw target, View source) {
    this.target = target;

    // Required typed lookups: a missing view, or one of the wrong class, stops binding with an
    // error naming the field.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page100_InstallUpgradeFw target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mProgressBar = null;
  }
}
