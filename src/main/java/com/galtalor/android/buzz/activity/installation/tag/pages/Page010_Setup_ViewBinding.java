/*
 * Binds the setup page's Next button to onNext through a debounced click listener, and removes
 * that listener on unbind. unbind throws if it is called after the binding has already been
 * cleared.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page010_Setup_ViewBinding implements Unbinder {
  public Page010_Setup target;

  public View nextView;

  @UiThread
  public Page010_Setup_ViewBinding(final Page010_Setup target, View source) {
    this.target = target;

    View view;
    // Throws when btn_next is missing from the layout, naming onNext in the error message.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page010_Setup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail fast.
    this.target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
