/*
 * Connects MigrationActivity to its layout. It finds the link, the download button and the toolbar
 * close view by id and stores the first two in the activity's fields. Clicks on the three views go
 * to onKnowMore, onDownloadApp and onClose, and DebouncingOnClickListener ignores rapid repeat
 * taps. unbind undoes all of this and may run only once.
 */
package com.galtalor.android.buzz.activity.migration;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class MigrationActivity_ViewBinding<T extends MigrationActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept here so unbind can detach their listeners after the activity fields are
   * cleared.
   */
  private View knowMoreView;
  private View downloadButtonView;
  private View closeButtonView;
  public MigrationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.know_more, "field 'knowMore' and method 'onKnowMore'");
    target.knowMore = finder.castView(view, R.id.know_more, "field 'knowMore'", TextView.class);
    knowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKnowMore();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_download, "field 'downloadButton' and method 'onDownloadApp'");
    target.downloadButton = finder.castView(view, R.id.btn_download, "field 'downloadButton'", AppCompatButton.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadApp();
      }
    });
    // The close view gets only a click handler and no field, so the activity never refers to it
    // directly.
    view = finder.findRequiredView(source, R.id.toolbar_close, "method 'onClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.knowMore = null;
    target.downloadButton = null;

    // Removing the listeners stops the views from still reaching the activity after unbind.
    knowMoreView.setOnClickListener(null);
    knowMoreView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    this.target = null;
  }
}
