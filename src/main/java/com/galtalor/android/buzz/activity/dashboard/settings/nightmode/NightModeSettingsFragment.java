/*
 * Night mode settings screen listing the current site's devices. Device data reaches the list
 * through the ApiDataListener registered in onCreateView, and each onDataUpdate rebuilds the
 * adapter's list from the current site. A swipe down requests the site's devices again; that
 * callback only stops the indicator or reports the error. The bottom navigation is hidden in
 * onResume and shown again in onPause. In onDestroyView, the listener is removed and requests
 * carrying this screen's tag are stopped.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectPir;
import com.lorvivik.protect.sdk.model.LorvivikProtectSic;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import app.format.NightModeCallback;

public class NightModeSettingsFragment extends GaltalorFragment implements SwipeRefreshLayout.OnRefreshListener, ApiDataListener {

  @BindView(R.id.night_mode_more_info)
  public TextView mInfo;

  @BindView(R.id.list_devices)
  public RecyclerView mDeviceList;

  @BindView(R.id.swipe_to_refresh)
  public SwipeRefreshLayout mSwipeToRefresh;

  /**
   * Created in onCreateView; onDataUpdate writes into its devices list, so updates rely on that
   * having run.
   */
  public NightModeRecyclerView.NightModeAdapter adapter;

  @Override
  public boolean onBackPressedDelegate() {
    // Clears the refresh indicator so it does not keep spinning once the user leaves with the back
    // key.
    stopSwipeRefreshLayout(mSwipeToRefresh);
    return super.onBackPressedDelegate();
  }

  @NonNull
  @Override
  public View onCreateView(@NonNull LayoutInflater li, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(li, container, savedInstanceState);
    ButterKnife.bind(this, v);

    FragmentActivity activity = getActivity();
    if (activity != null) {
      ToolbarHelper.startNewToolbar(activity);
      ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
      ToolbarHelper.setToolbarTitle(activity, getString(R.string.nightmode_title));
      ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
      ToolbarHelper.endNewToolbar(activity);
    }

    // The adapter gets both the list view and a NightModeCallback built on this fragment.
    adapter = new NightModeRecyclerView.NightModeAdapter(mDeviceList, new NightModeCallback(this));
    mDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mDeviceList.setHasFixedSize(true);
    mDeviceList.setAdapter(adapter);

    mSwipeToRefresh.setColorSchemeResources(R.color.primary);
    mSwipeToRefresh.setOnRefreshListener(this);

    mInfo.setText(getResources().getString(R.string.learn_more));

    // Registered only after the adapter exists, because onDataUpdate writes into it; onDestroyView
    // removes this registration.
    LorvivikProtect.getApi().registerApiDataListener(this);

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Uses the same tag that the refresh callback returns from getTag.
    LorvivikProtect.getApi().stopRequests("Buzz/NightModeStgs");
    LorvivikProtect.getApi().unregisterApiDataListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
  }

  @Override
  public void onRefresh() {
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    // With no current site there is nothing to request, so the method returns without a call.
    if (site == null) {
      return;
    }

    // The returned items are not read in this callback; the visible list is rebuilt in
    // onDataUpdate.
    LorvivikProtect.getApi().user.siteDevices(site.getSiteId())
      .subscribe(new ApiCallback<LorvivikProtectItems>() {
        @Override
        public void onApiError(@NonNull ApiException e) {
          handleServerFailure(e);
        }

        @Override
        public void onApiLoading(boolean loading) {
          mSwipeToRefresh.setRefreshing(true);
        }

        @Override
        public void onApiSuccess(@NonNull LorvivikProtectItems data) {
          stopSwipeRefreshLayout(mSwipeToRefresh);
        }

        @Override
        public @NonNull
        String getTag() {
          return "Buzz/NightModeStgs";
        }
      });
  }

  /**
   * Hides the bottom navigation while this screen is shown, and onPause passes false to show it
   * again; both calls cast the host to DashboardActivity.
   */
  @Override
  public void onResume() {
    super.onResume();

    AnalyticsHub.Companion.getInstance().event(R.string.Screen_NightMode);
    ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
  }

  @OnClick(R.id.night_mode_more_info)
  public void openMoreInfo() {
    AnalyticsHub.Companion.getInstance().event(R.string.Screen_NightMode_MoreInfo);
    NightModeInfoDialog dialog = new NightModeInfoDialog();
    // The dialog reuses the screen's tag string as its fragment tag.
    dialog.show(getFragmentManager(), "Buzz/NightModeStgs");
  }

  @Override
  public void onDataUpdate(GaltalorData data, boolean nightMode) {
    // Without a current site, the list is left as it was.
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    if (site != null) {
      // Rebuild the device list, grouped by device type
      NightModeRecyclerView.NightModeAdapter adapter = this.adapter;
      // Clearing first makes each update replace the list rather than append duplicates. The calls
      // below append in a fixed order: Camera entries first, then Sic, AllInOne, Soc, Tag and Pir.
      adapter.devices.clear();
      adapter.addDevicesOfType(adapter.devices, site, LorvivikProtectCamera.class);
      adapter.addDevicesOfType(adapter.devices, site, LorvivikProtectSic.class);
      adapter.addDevicesOfType(adapter.devices, site, LorvivikProtectAllInOne.class);
      adapter.addDevicesOfType(adapter.devices, site, LorvivikProtectSoc.class);
      adapter.addDevicesOfType(adapter.devices, site, LorvivikProtectTag.class);
      adapter.addDevicesOfType(adapter.devices, site, LorvivikProtectPir.class);
      // A single full-change notice, since any part of the list may have changed.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_settings_night_mode;
  }
}
