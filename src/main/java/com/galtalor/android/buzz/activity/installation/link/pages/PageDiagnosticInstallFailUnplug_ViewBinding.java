/*
 * Connects a PageDiagnosticInstallFailUnplug page to its view. The constructor assigns textView
 * and makes R.id.btn_next call onNext() through a debouncing listener. unbind() may run once; it
 * clears textView, the listener and the stored views, and a second call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticInstallFailUnplug_ViewBinding implements Unbinder {
  public PageDiagnosticInstallFailUnplug target;

  public View viewBtnNext;

  @UiThread
  public PageDiagnosticInstallFailUnplug_ViewBinding(final PageDiagnosticInstallFailUnplug target,
      View source) {
    this.target = target;

    View view;
    // The string argument only labels the member in the exception thrown when the id is missing or
    // the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewBtnNext = view;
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
    // The page is kept in a local so textView can be cleared after the field is nulled.
    PageDiagnosticInstallFailUnplug target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Removing the listener drops the captured page reference held by the button.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
