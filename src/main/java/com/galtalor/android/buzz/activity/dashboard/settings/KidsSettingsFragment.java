/*
 * Shows the current site's kid users in two lists and lets the user switch each kid's presence
 * display on or off. refreshKidLists reads the current site, sorts its users by name and splits
 * enabled kids into a primary list (kids with a key fob or a username) and a secondary list (kids
 * with neither), building each row through addKidItem. The lists are rebuilt on every SDK data
 * update, because onCreateView registers the fragment as a data listener, and after a
 * pull-to-refresh reload of the site users. Toggling a row sends a presence update whose progress
 * and errors KidsSettingsUserUpdateCallback handles, and onDestroyView stops this screen's tagged
 * requests and unregisters the listener.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import app.rx.EditUserSaveFunction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectGeofence;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.click.SettingsCheckedListener;

public class KidsSettingsFragment extends GaltalorFragment implements ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.switch_notif)
    public QuietSwitchCompat mSwitchNotif;

    @BindView(R.id.progress)
    public ProgressBar progress;

    @BindView(R.id.list_kids)
    public RecyclerView mRecyclerView;

    /**
     * Adapter for the primary list; created in onCreateView with switchesListener and refilled by
     * refreshKidLists.
     */
    public com.galtalor.android.buzz.activity.dashboard.settings.KidsRecyclerView.KidsAdapter kidsAdapter;

    @BindView(R.id.list_disabled_kids)
    public RecyclerView mRecyclerView2;

    /**
     * Adapter for the secondary list of kids that have neither a fob nor a username; its rows
     * never show a switch.
     */
    public com.galtalor.android.buzz.activity.dashboard.settings.KidsRecyclerView.KidsAdapter disabledKidsAdapter;

    @BindView(R.id.swipe_to_refresh)
    public SwipeRefreshLayout mSwipeToRefresh;

    @BindView(R.id.kid_explain)
    public TextView txtKidExplain;

    @Override
    public int getLayout() {
        return R.layout.fragment_settings_kids;
    }

    /**
     * Builds one row from a site user and appends it to items. The phone indicator is highlighted
     * for an owner or a user with a non-empty username, and the key fob indicator is highlighted
     * when the site holds a fob device under that user id.
     */
    public final void addKidItem(List<KidsRecyclerView.Item> items, @NonNull LorvivikProtectSiteUser userIntf, @NonNull LorvivikProtectSite site, boolean displayNotif) {
        KidsRecyclerView.Item item = new KidsRecyclerView.Item();
        item.user_id = userIntf.getUserId();
        item.name = userIntf.getDisplayName();
        item.user_for_pic = userIntf;

        item.phone_indicator_disp = true;
        item.phone_indicator_highlight = userIntf.getProfiles().has("owner") || !TextUtils.isEmpty(userIntf.getUsername());

        item.keyfob_indicator_disp = true;
        item.keyfob_indicator_highlight = site.findDevice(userIntf.getUserId(), LorvivikProtectFob.class) != null;

        // Owners never get a switch, and neither does any row built with displayNotif false.
        item.switch_disp = displayNotif && !userIntf.getProfiles().has("owner");

        item.switch_on = userIntf.isDisplayMyPresence();
        // The profile text depends on the geofence only when presence is on and the switch is
        // shown; otherwise the row reads as not tracked. If presence is on and shown but there is
        // no geofence, profile is left unset.
        if (item.switch_on && item.switch_disp) {
            LorvivikProtectGeofence geofence = userIntf.getGeofence();
            if (geofence != null) {
                // A fob deactivation status of "ok" or "missing.tag" wins over any coordinates.
                // Otherwise a location counts only when both latitude and longitude are non-zero,
                // so latitude 0 with longitude 12.5 goes to the warning branch.
                if (TextUtils.equals(geofence.getFobDeactivationStatus(), "ok") ||
                    TextUtils.equals(geofence.getFobDeactivationStatus(), "missing.tag")) {
                    item.profile = getString(R.string.geo_kids_location_using_keyfob);
                } else if (geofence.getLatitude() != 0 && geofence.getLongitude() != 0) {
                    // With a location, the row is a warning unless a non-empty location phone id
                    // is present.
                    if (geofence.getLocationPhoneId() != null && !geofence.getLocationPhoneId().isEmpty()) {
                        item.profile = getString(R.string.geo_kids_location_using_smartphone);
                        item.isWarning = false;
                    } else {
                        item.profile = getString(R.string.geo_kids_location_using_smartphone_warning);
                        item.isWarning = true;
                    }
                } else {
                    item.profile = getString(R.string.geo_kids_location_using_smartphone_warning);
                    item.isWarning = true;
                }
            }
        } else {
            item.profile = getString(R.string.geo_kids_location_not_tracked);
        }
        items.add(item);
    }

    /**
     * Does nothing when there is no current site. The notification switch is set with
     * setCheckedSilent so its listener is not fired, and both lists are hidden when the site does
     * not display kid presence.
     */
    public final void refreshKidLists() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            mSwitchNotif.setCheckedSilent(site.isDisplayKidPresence());
            mRecyclerView.setVisibility(site.isDisplayKidPresence() ? View.VISIBLE : View.GONE);
            mRecyclerView2.setVisibility(site.isDisplayKidPresence() ? View.VISIBLE : View.GONE);
            List<KidsRecyclerView.Item> primaryList = new ArrayList<>();
            List<KidsRecyclerView.Item> secondaryList = new ArrayList<>();

            List<LorvivikProtectSiteUser> users = site.getUsers();
            // Sorts the list returned by getUsers by ascending name, so rows in both lists come
            // out in name order.
            Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC);
            for (LorvivikProtectSiteUser userIntf : users) {
                boolean hasFob = site.findDevice(userIntf.getUserId(), LorvivikProtectFob.class) != null;
                // Disabled users and users without the kid profile go to neither list. A kid with
                // a fob or a non-empty username goes to the primary list with its switch allowed;
                // a kid with neither goes to the secondary list with displayNotif false.
                if (userIntf.getProfiles().has("kid") && userIntf.isEnabled() && (hasFob || (userIntf.getUsername() != null && !userIntf.getUsername().isEmpty()))) {
                    addKidItem(primaryList, userIntf, site, true);
                } else if (userIntf.getProfiles().has("kid") && userIntf.isEnabled() && !hasFob && (userIntf.getUsername() == null || userIntf.getUsername().isEmpty())) {
                    addKidItem(secondaryList, userIntf, site, false);
                }
            }

            // Read after setCheckedSilent, so the explanation shows only when presence display is
            // on and at least one kid lacks both a fob and a username.
            boolean isSwEnabled = mSwitchNotif.isChecked();
            txtKidExplain.setVisibility(!secondaryList.isEmpty() && isSwEnabled ? View.VISIBLE : View.GONE);
            // The adapters take arrays, so each list is copied into a new array before refresh.
            kidsAdapter.refresh(primaryList.toArray(new KidsRecyclerView.Item[primaryList.size()]));
            disabledKidsAdapter.refresh(secondaryList.toArray(new KidsRecyclerView.Item[secondaryList.size()]));
        }
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Stops the pull-to-refresh spinner before the screen is left.
        stopSwipeRefreshLayout(mSwipeToRefresh);
        return super.onBackPressedDelegate();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field; all later steps here rely on these views.
        ButterKnife.bind(this, v);

        // The toolbar is rebuilt only when an activity is attached.
        LorvivikAbstractActivity activity = getLorvivikActivity();
        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.appNameKids));
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(activity);
        }

        // From here onDataUpdate rebuilds the lists on SDK data changes until onDestroyView
        // unregisters.
        LorvivikProtect.getApi().registerApiDataListener(this);

        // Both adapters share switchesListener, so a toggle in either list goes through the same
        // update path.
        kidsAdapter = new com.galtalor.android.buzz.activity.dashboard.settings.KidsRecyclerView.KidsAdapter(mRecyclerView, switchesListener);
        disabledKidsAdapter = new com.galtalor.android.buzz.activity.dashboard.settings.KidsRecyclerView.KidsAdapter(mRecyclerView2, switchesListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(kidsAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setAdapter(disabledKidsAdapter);
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView2.setActivated(false);

        mSwipeToRefresh.setColorSchemeResources(R.color.primary);
        // Pulling down calls onRefresh.
        mSwipeToRefresh.setOnRefreshListener(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes the same tag used by the refresh callback and both update callbacks, then
        // unregisters so onDataUpdate no longer touches this fragment's views.
        LorvivikProtect.getApi().stopRequests("Buzz/KidsSettingsF");
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Show the Bottom Navigation again
        LorvivikAbstractActivity activity = getLorvivikActivity();
        if (activity != null && activity instanceof DashboardActivity) {
            ((DashboardActivity)activity).hideBottomNavigationView(false);
        }
    }

    @Override
    public void onRefresh() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // Reloads the site's users. On success the spinner stops and the lists are rebuilt
            // from the current site; on error the spinner stops and the failure goes to
            // handleServerFailure.
            LorvivikProtect.getApi().user.siteUsers(site.getSiteId()).subscribe(new ApiCallback<Object>() {
                @Override
                public void onApiSuccess(@NonNull Object response) {
                    stopSwipeRefreshLayout(mSwipeToRefresh);
                    refreshKidLists();
                }
                @Override
                public void onApiLoading(boolean isLoading) { }
                @Override
                public void onApiError(@NonNull ApiException exception) {
                    stopSwipeRefreshLayout(mSwipeToRefresh);
                    handleServerFailure(exception);
                }
                @NonNull
                @Override
                public String getTag() {
                    // Matches the tag that onDestroyView passes to stopRequests.
                    return "Buzz/KidsSettingsF";
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen event on every resume, not only on first display.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Kids);
        // Hide the Bottom Navigation while this screen is shown
        LorvivikAbstractActivity activity = getLorvivikActivity();
        if (activity != null && activity instanceof DashboardActivity) {
            ((DashboardActivity)activity).hideBottomNavigationView(true);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Attached after the restore, so restoring the switch's checked state does not call
        // SettingsCheckedListener.
        mSwitchNotif.setOnCheckedChangeListener(new SettingsCheckedListener(this));
    }

    @Override
    public void onDataUpdate(GaltalorData data, boolean fullUpdate) {
        // Every update rebuilds both lists, whether or not fullUpdate is set.
        refreshKidLists();
    }

    public KidsRecyclerView.OnSwitchCheckedChangeListener switchesListener = new KidsRecyclerView.OnSwitchCheckedChangeListener() {
        @Override
        public void onCheckedChange(KidsRecyclerView.Item item, boolean isChecked, View v) {
            // Toggles are ignored while the progress bar is visible, which KidsSettingsUserUpdateCallback
            // sets during loading, so a second toggle does not start another update while one is
            // loading.
            if (progress.getVisibility() != View.VISIBLE) {
                final String user_id = item.user_id;

                LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                if (site != null) {
                    // Only the presence flag is sent. EditUserSaveFunction runs on the update's
                    // result before KidsSettingsUserUpdateCallback handles loading and errors.
                    UpdaterSiteUser userUpdater = new UpdaterSiteUser().setDisplayMyPresence(isChecked);
                    LorvivikProtect.getApi().user.updateSiteUser(site.getSiteId(), user_id, userUpdater)
                        .flatMap(new EditUserSaveFunction(KidsSettingsFragment.this, site, user_id))
                        .subscribe(new KidsSettingsUserUpdateCallback(KidsSettingsFragment.this));
                }
            }
        }
    };
}
