/*
 * Binds SuccessChangeOfferFragment's title, text and progress views and routes clicks on the done
 * button to close() through a debouncing listener. Every lookup is required, so a missing or
 * wrongly typed view makes binding throw with the quoted field or method name. unbind clears the
 * fields and the listener; calling it twice throws because target is cleared first.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class SuccessChangeOfferFragment_ViewBinding implements Unbinder {
  private SuccessChangeOfferFragment target;

  private View doneView;

  @UiThread
  public SuccessChangeOfferFragment_ViewBinding(final SuccessChangeOfferFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'mText'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_done, "method 'close'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target is set to null.
    SuccessChangeOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mText = null;
    target.progress = null;

    // The constructor always sets doneView or throws, so no null check is needed on the first
    // unbind.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
