/*
 * Routes clicks on the retry button to PageStartLearnTimeout.retry and removes that listener on
 * unbind; only this one button is bound.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageStartLearnTimeout_ViewBinding implements Unbinder {
  private PageStartLearnTimeout target;

  private View retryView;

  @UiThread
  public PageStartLearnTimeout_ViewBinding(PageStartLearnTimeout target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException mentioning retry if source has no btn_retry view.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here instead of failing on the already null retryView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
