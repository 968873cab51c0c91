/*
 * Binds the progress bar and the two text views of Update0DownloadingUpdateFragment's layout into
 * its fields, and sends debounced learn-button clicks to onLearnAboutClick(). unbind() nulls those
 * fields and detaches the listener, and it can run only once.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Update0DownloadingUpdateFragment_ViewBinding<T extends Update0DownloadingUpdateFragment> implements Unbinder {
  protected T target;

  private View learnButtonView;

  public Update0DownloadingUpdateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if its id is missing from the layout or has the wrong
    // view type, so the layout must provide all three views.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.update_progress, "field 'progressBar'", ProgressBar.class);
    target.titleTextView = finder.findRequiredViewAsType(source, R.id.dl_update_title, "field 'titleTextView'", TextView.class);
    target.topTextView = finder.findRequiredViewAsType(source, R.id.dl_update_text, "field 'topTextView'", TextView.class);
    // The fragment has no field for the learn button, so its view is kept here only so unbind()
    // can remove the listener.
    view = finder.findRequiredView(source, R.id.btn_learn, "method 'onLearnAboutClick'");
    learnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnAboutClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.titleTextView = null;
    target.topTextView = null;

    learnButtonView.setOnClickListener(null);
    learnButtonView = null;
    this.target = null;
  }
}
