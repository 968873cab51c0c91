/*
 * Binds the install page's status text and progress bar into its fields and clears them on unbind.
 * The text id comes from the imported ButterKnife R class, and the progress bar id is qualified
 * with the app's own R class.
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

public class Page080_Install_ViewBinding implements Unbinder {
  private Page080_Install target;

  @UiThread
  public Page080_Install_ViewBinding(Page080_Install target, View source) {
    this.target = target;

    // Required lookup: binding fails if the text view is missing or is not a TextView.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page080_Install target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mProgressBar = null;
  }
}
