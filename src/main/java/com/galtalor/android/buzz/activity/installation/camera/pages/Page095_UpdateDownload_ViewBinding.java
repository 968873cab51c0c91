/*
 * Binds the update-download page's progress bar, title and body text views into its fields and
 * clears all three on unbind. The progress bar id comes from the mss R class, while both text ids
 * are qualified with the app's R class. All three lookups are required, so binding fails if any
 * view is missing.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class Page095_UpdateDownload_ViewBinding implements Unbinder {
  private Page095_UpdateDownload target;

  @UiThread
  public Page095_UpdateDownload_ViewBinding(Page095_UpdateDownload target, View source) {
    this.target = target;

    // Each typed lookup also checks the view's class and names the field in its error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.dl_update_title, "field 'titleTextView'", TextView.class);
    target.topTextView = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.dl_update_text, "field 'topTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page095_UpdateDownload target = this.target;
    // Target is nulled first, so only one unbind succeeds and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.titleTextView = null;
    target.topTextView = null;
  }
}
