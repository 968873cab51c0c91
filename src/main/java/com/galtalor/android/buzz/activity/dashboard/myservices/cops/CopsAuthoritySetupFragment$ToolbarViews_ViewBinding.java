package com.galtalor.android.buzz.activity.dashboard.myservices.cops;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

/**
 * ViewBinding implementation for {@link CopsAuthoritySetupFragment.ToolbarViews}
 */

public class CopsAuthoritySetupFragment$ToolbarViews_ViewBinding<T extends CopsAuthoritySetupFragment.ToolbarViews> implements Unbinder {
  /** @hide */
  protected T target;

  private View viewBack;

  /**
   * @param target Target class for view binding.
   * @param finder Finder to map views in the target.
   * @param source Source for Views, typically a View, Activity, Dialog, or Finder.
   */
  public CopsAuthoritySetupFragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back button is found in the activity's toolbar. Binding fails if the toolbar lacks this
    // id.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detaching the listener drops the view's hold on the target and, through it, the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
