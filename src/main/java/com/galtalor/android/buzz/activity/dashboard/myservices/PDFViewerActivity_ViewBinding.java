/*
 * The constructor looks up the web view and the close button in source, stores the web view on the
 * target and routes button taps to target.close(). unbind undoes both and drops the target.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

/**
 * Binds PDFViewerActivity's web view and its close button. unbind() may run only once.
 */
public class PDFViewerActivity_ViewBinding<T extends PDFViewerActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public PDFViewerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This throws if the layout lacks webview_pdf or it is not a WebView.
    target.mPDFView = finder.findRequiredViewAsType(source, R.id.webview_pdf, "field 'mPDFView'", WebView.class);
    view = finder.findRequiredView(source, R.id.button_close, "method 'close'");
    closeView = view;
    // The debouncing listener ignores a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPDFView = null;

    // Removing the listener stops the button from holding the target through its click handler.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
