/*
 * Connects the activate container's clicks to ActivateFragment.activate through a debouncing
 * listener, keeping the view so unbind can remove the listener.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class ActivateFragment_ViewBinding<T extends ActivateFragment> implements Unbinder {
  protected T target;

  private View activateView;

  public ActivateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks container_activate, so binding fails at
    // creation, not on first tap.
    view = finder.findRequiredView(source, R.id.container_activate, "method 'activate'");
    activateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activate();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is nulled at the end of unbind, so a repeated call throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


    activateView.setOnClickListener(null);
    activateView = null;

    this.target = null;
  }
}
