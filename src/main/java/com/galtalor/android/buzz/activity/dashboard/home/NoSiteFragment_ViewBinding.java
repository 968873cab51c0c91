/*
 * Routes taps on the add-site button to the fragment's add method through a debouncing listener,
 * and undoes that on unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class NoSiteFragment_ViewBinding<T extends NoSiteFragment> implements Unbinder {
  protected T target;

  private View addView;

  public NoSiteFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_addsite, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener's closure holds the fragment, so clearing it releases that reference.
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
