/*
 * Binds the download fragment's text, progress bar and tutorial button fields, and sends tutorial
 * button clicks to showTutorials. The button view is kept here so its listener can be removed in
 * unbind, which clears everything once.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step45DownloadFragment_ViewBinding<T extends Step45DownloadFragment> implements Unbinder {
  protected T target;

  private View btnTutoView;

  public Step45DownloadFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The tutorial button is both a field and a click source, so it is found once and cast for the
    // field.
    view = finder.findRequiredView(source, R.id.btn_tuto, "field 'mBtnTuto' and method 'showTutorials'");
    target.mBtnTuto = finder.castView(view, R.id.btn_tuto, "field 'mBtnTuto'", Button.class);
    btnTutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.showTutorials();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes a second unbind throw; after the first call mProgressBar is null, so
    // updateProgress must not be called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mProgressBar = null;
    target.mBtnTuto = null;

    btnTutoView.setOnClickListener(null);
    btnTutoView = null;

    this.target = null;
  }
}
