/*
 * Binds the toolbar close button for SotelHomeFragment's toolbar holder. The constructor finds the
 * required close view in the given source view. A click hides the soft keyboard, then finishes the
 * activity of the fragment the holder points to. unbind clears the holder reference and the
 * listener, and it works only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.Utils;

import java.util.Objects;

public class SotelHomeFragment$ToolbarViews_ViewBinding implements Unbinder {
  private SotelHomeFragment.ToolbarViews toolbarViews;

  private View toolbarCloseView;

  @UiThread
  public SotelHomeFragment$ToolbarViews_ViewBinding(final SotelHomeFragment.ToolbarViews target, View source) {
    this.toolbarViews = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_close, "method 'back'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity is read through target.fragment at click time. If the fragment is detached
        // by then, requireNonNull on the next line throws.
        Utils.hideSoftKeyboard(target.fragment.getActivity());
        Objects.requireNonNull(target.fragment.getActivity()).finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SotelHomeFragment.ToolbarViews target = toolbarViews;
    // A second unbind call fails here, because the first call set toolbarViews to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.toolbarViews = null;

    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
