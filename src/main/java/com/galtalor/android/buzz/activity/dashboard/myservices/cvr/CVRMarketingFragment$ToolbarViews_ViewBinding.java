/*
 * Wires the toolbar close button held by CVRMarketingFragment.ToolbarViews: a click hides the soft
 * keyboard and goes back through the enclosing fragment's activity, and unbind clears the listener
 * once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;

public class CVRMarketingFragment$ToolbarViews_ViewBinding implements Unbinder {
  private CVRMarketingFragment.ToolbarViews target;

  private View closeView;

  @UiThread
  public CVRMarketingFragment$ToolbarViews_ViewBinding(final CVRMarketingFragment.ToolbarViews target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if the toolbar has no close button.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click is dropped when the fragment has no activity or is not added, so neither the
        // keyboard call nor the back call reaches a detached fragment.
        if (target.fragment.getActivity() != null && target.fragment.isAdded()) {
          Utils.hideSoftKeyboard(target.fragment.getActivity());
          target.fragment.getLorvivikActivity().onBackPressedSafe();
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
