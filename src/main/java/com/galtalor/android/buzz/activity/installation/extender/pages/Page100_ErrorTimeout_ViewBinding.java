/*
 * Binds the timeout error page: the TextView field txt2 is filled on Page100_ErrorTimeout, and the
 * retry and help buttons call retry and help through debouncing listeners. unbind clears the field
 * and both listeners, and throws if it is called a second time.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Page100_ErrorTimeout_ViewBinding implements Unbinder {
  private Page100_ErrorTimeout target;

  private View retryView;

  private View helpView;

  @UiThread
  public Page100_ErrorTimeout_ViewBinding(Page100_ErrorTimeout target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to TextView and throws if the view with this id is some
    // other widget type.
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'txt2'", TextView.class);
    // The button ids come from the mss R class, while text2 comes from the R class imported at the
    // top.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_retry, "method 'retry'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_help, "method 'help'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.help();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held locally because this.target is nulled before the page's txt2 field is reset.
    Page100_ErrorTimeout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt2 = null;

    retryView.setOnClickListener(null);
    retryView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
