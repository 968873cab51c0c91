/*
 * Binds the firmware-download page's status text and progress bar into its fields and releases
 * them on unbind. The text id is taken from the imported ButterKnife R class, and the progress bar
 * id from the app's R class.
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

public class Page090_InstallDownloadFw_ViewBinding implements Unbinder {
  private Page090_InstallDownloadFw target;

  @UiThread
  public Page090_InstallDownloadFw_ViewBinding(Page090_InstallDownloadFw target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing or differently typed view fails during
    // binding.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page090_InstallDownloadFw target = this.target;
    // A repeated unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mProgressBar = null;
  }
}
