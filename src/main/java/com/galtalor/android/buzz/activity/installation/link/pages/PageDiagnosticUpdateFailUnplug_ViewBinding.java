/*
 * Links the next button of PageDiagnosticUpdateFailUnplug to its onNext handler and removes that
 * link on unbind. The constructor keeps the button so its listener can be cleared later and the
 * page released.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageDiagnosticUpdateFailUnplug_ViewBinding implements Unbinder {
  public PageDiagnosticUpdateFailUnplug target;

  public View viewBtnNext;

  @UiThread
  public PageDiagnosticUpdateFailUnplug_ViewBinding(final PageDiagnosticUpdateFailUnplug target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_next is missing from the source view. The description names
    // onNext in that error.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewBtnNext = view;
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
    // Only one unbind is allowed per binding. The null target left by the first call makes a
    // second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
