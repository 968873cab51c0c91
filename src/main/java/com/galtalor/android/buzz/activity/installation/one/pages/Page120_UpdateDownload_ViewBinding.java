/*
 * Looks up the update progress bar, title text and top text in the inflated layout and assigns
 * them to the matching fields of Page120_UpdateDownload. Unbind sets those fields back to null.
 * With no click handlers, unbind has only fields to clear.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page120_UpdateDownload_ViewBinding implements Unbinder {
  public Page120_UpdateDownload target;

  @UiThread
  public Page120_UpdateDownload_ViewBinding(Page120_UpdateDownload target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a mismatched
    // layout fails while binding.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dl_update_title, "field 'titleTextView'", TextView.class);
    target.topTextView = Utils.findRequiredViewAsType(source, R.id.dl_update_text, "field 'topTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page120_UpdateDownload target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.titleTextView = null;
    target.topTextView = null;
  }
}
