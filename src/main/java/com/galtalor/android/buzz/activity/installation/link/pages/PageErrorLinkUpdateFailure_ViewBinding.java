/*
 * Links PageErrorLinkUpdateFailure to its view. It writes the title and text views straight into
 * the page's public fields and attaches the retry and help click handlers. unbind reverses each
 * step: it nulls the page fields, detaches both listeners and drops every reference. A binding can
 * be unbound only once.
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

public class PageErrorLinkUpdateFailure_ViewBinding implements Unbinder {
  public PageErrorLinkUpdateFailure target;

  public View viewBtnHelp;

  public View viewBtnRetry;

  @UiThread
  public PageErrorLinkUpdateFailure_ViewBinding(final PageErrorLinkUpdateFailure target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view found is not a TextView. The
    // page's setText calls depend on both fields being set here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // After this line, the variable view holds each button in turn. The fields keep the buttons so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'help'");
    viewBtnHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the page reachable after this.target is set to null. Without it, title
    // and text could not be cleared.
    PageErrorLinkUpdateFailure target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the page from holding views after unbind. Any later use of title
    // or text will hit null.
    target.title = null;
    target.text = null;

    // Detaching the listeners removes the anonymous handlers, which hold the page as captured
    // target.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnHelp.setOnClickListener(null);
    viewBtnHelp = null;
  }
}
