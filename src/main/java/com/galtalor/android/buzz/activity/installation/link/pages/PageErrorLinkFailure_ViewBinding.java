/*
 * Links the retry and help buttons of PageErrorLinkFailure to their handlers and removes both
 * links on unbind. The constructor reuses one local variable for each button in turn and keeps a
 * field per button, so unbind can detach each listener.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageErrorLinkFailure_ViewBinding implements Unbinder {
  public PageErrorLinkFailure target;

  public View viewBtnHelp;

  public View viewBtnRetry;

  @UiThread
  public PageErrorLinkFailure_ViewBinding(final PageErrorLinkFailure target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    // The same variable now holds the help button. viewBtnRetry has already saved the retry
    // button.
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
    // After the first unbind, target is null, so a repeated call throws here before it touches the
    // button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnHelp.setOnClickListener(null);
    viewBtnHelp = null;
  }
}
