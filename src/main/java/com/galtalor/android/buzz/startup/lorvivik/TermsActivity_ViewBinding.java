/*
 * Binds TermsActivity's WebView and progress bar by id and routes clicks on the toolbar clear view
 * to clear(). unbind nulls both fields, removes that click listener and clears the target,
 * throwing if called twice.
 */
package com.galtalor.android.buzz.startup.lorvivik;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class TermsActivity_ViewBinding<T extends TermsActivity> implements Unbinder {
  protected T target;

  /**
   * The clear view has no field of its own, so this reference is how unbind reaches it to remove
   * the listener.
   */
  private View viewSource;

  public TermsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.toolbar_clear, "method 'clear'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mProgress = null;

    viewSource.setOnClickListener(null);
    viewSource = null;

    this.target = null;
  }
}
