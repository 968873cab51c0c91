/*
 * Connects a PageDiagnosticInstallFailPlug page to its view. The constructor assigns the page's
 * illustration ImageView and makes R.id.btn_retry call onNext() through a debouncing listener.
 * unbind() clears that field, the listener and the stored references, and throws
 * IllegalStateException if called twice.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticInstallFailPlug_ViewBinding implements Unbinder {
  public PageDiagnosticInstallFailPlug target;

  public View viewBtnRetry;

  @UiThread
  public PageDiagnosticInstallFailPlug_ViewBinding(final PageDiagnosticInstallFailPlug target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming "field 'illustration'" if the layout
    // lacks this id or the view is not an ImageView.
    target.illustration = Utils.findRequiredViewAsType(source, R.id.illustration, "field 'illustration'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onNext'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the page reachable for clearing illustration after this.target is nulled.
    PageDiagnosticInstallFailPlug target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.illustration = null;

    // This removes the listener, which holds the page through the captured final parameter.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
