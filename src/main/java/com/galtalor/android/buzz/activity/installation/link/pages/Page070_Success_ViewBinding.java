/*
 * Connects a Page070_Success page to its inflated view. The constructor fills the page's message
 * TextView from R.id.text and makes R.id.btn_next call the page's onNext() through a debouncing
 * listener, so a fast double tap fires once. unbind() undoes both and may run only once; a second
 * call throws IllegalStateException because target is already null.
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

public class Page070_Success_ViewBinding implements Unbinder {
  public Page070_Success target;

  public View viewBtnNext;

  @UiThread
  public Page070_Success_ViewBinding(final Page070_Success target, View source) {
    this.target = target;

    View view;
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.text, "field 'mMessage'", TextView.class);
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
    // The page is copied to a local so its mMessage field can still be cleared after this.target
    // is nulled.
    Page070_Success target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;

    // The anonymous listener holds the final target, so removing it stops the button from keeping
    // the page reachable.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
