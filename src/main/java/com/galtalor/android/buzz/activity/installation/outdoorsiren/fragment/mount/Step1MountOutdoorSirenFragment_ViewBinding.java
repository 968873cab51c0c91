/*
 * Routes debounced clicks of the flash-check step to its fragment: btn_next calls onClick_next and
 * btn_no_flash calls onClick_no_flash. Both views are looked up as required and kept in fields so
 * unbind can remove their listeners. After unbind the target is null.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.fragment.mount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step1MountOutdoorSirenFragment_ViewBinding<T extends Step1MountOutdoorSirenFragment> implements Unbinder {
  protected T target;

  private View btnNextView;

  private View btnNoFlashView;

  public Step1MountOutdoorSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick_next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_next();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_no_flash, "method 'onClick_no_flash'");
    btnNoFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_no_flash();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws IllegalStateException instead of touching view fields that are
    // already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnNoFlashView.setOnClickListener(null);
    btnNoFlashView = null;

    this.target = null;
  }
}
