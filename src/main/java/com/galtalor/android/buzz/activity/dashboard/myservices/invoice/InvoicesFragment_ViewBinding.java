/*
 * Connects InvoicesFragment's five view fields to views in its inflated layout and clears them
 * again. The constructor looks up each view by id and fails if a view is absent or of another
 * type, naming the field in the message. mProgress's id comes from the other R class, matching the
 * fragment's annotation. unbind nulls every field and can run only once, because it clears target
 * first and a second call then throws.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class InvoicesFragment_ViewBinding implements Unbinder {
  private InvoicesFragment target;

  @UiThread
  public InvoicesFragment_ViewBinding(InvoicesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_invoice, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'mProgress'", ProgressWheel.class);
    target.mProgressDownload = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'mProgressDownload'", CircularProgressBar.class);
    target.mProgressDownloadtext = Utils.findRequiredViewAsType(source, R.id.download_progress_text, "field 'mProgressDownloadtext'", TextView.class);
    // The mask is bound as a plain View, so no type check applies.
    target.mProgressDownloadMask = Utils.findRequiredView(source, R.id.download_mask, "field 'mProgressDownloadMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgress = null;
    target.mProgressDownload = null;
    target.mProgressDownloadtext = null;
    target.mProgressDownloadMask = null;
  }
}
