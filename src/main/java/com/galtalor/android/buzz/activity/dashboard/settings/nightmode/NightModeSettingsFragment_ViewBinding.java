/*
 * Binds the night mode screen's more-info text, device list and swipe layout into its fragment.
 * The more-info text also acts as the button that calls openMoreInfo. unbind clears the three
 * fields and the click listener, and throws if the binding was already cleared.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class NightModeSettingsFragment_ViewBinding implements Unbinder {
  public NightModeSettingsFragment target;

  public View moreInfoView;

  @UiThread
  public NightModeSettingsFragment_ViewBinding(final NightModeSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the mInfo field and the click target, so the description names both
    // for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.night_mode_more_info, "field 'mInfo' and method 'openMoreInfo'");
    target.mInfo = Utils.castView(view, R.id.night_mode_more_info, "field 'mInfo'", TextView.class);
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoreInfo();
      }
    });
    target.mDeviceList = Utils.findRequiredViewAsType(source, R.id.list_devices, "field 'mDeviceList'", RecyclerView.class);
    target.mSwipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'mSwipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NightModeSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mDeviceList = null;
    target.mSwipeToRefresh = null;

    // The stored moreInfoView is used here because target.mInfo, the same view, was nulled just
    // above.
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
  }
}
