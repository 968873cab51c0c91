/*
 * Hooks the toolbar close button to ToolbarViews.close. The button is required in the source.
 * unbind removes its listener and drops the target, so unbinding twice throws.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AddUserStep3Fragment$ToolbarViews_ViewBinding<T extends AddUserStep3Fragment.ToolbarViews> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the view it was set on.
   */
  private View closeView;

  public AddUserStep3Fragment$ToolbarViews_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
