/*
 * Base fragment for dashboard home screens that binds a pull-to-refresh layout and progress bar,
 * builds a site-chooser toolbar and reloads account data from the LorvivikProtect API. Pulling to
 * refresh and onResumeSafe both run onRefresh, which fetches user data, adds site data and one
 * snapshot request per video device when a current site is set, and routes loading and errors back
 * into this fragment. The fragment registers as an API data listener in onViewCreated and
 * unregisters in onDestroyView, where it also stops requests tagged with TAG. onDataUpdate and
 * onResumeSafe keep the toolbar's site chooser in step with the current user and site.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks.HomeLoadingAction;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.camera.LorvivikProtectCameraActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.sites.SiteInvitationManager;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.widget.SiteChooserToolbarViews;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public abstract class AbstractHomeFragment extends GaltalorFragment implements SwipeRefreshLayout.OnRefreshListener, ApiDataListener {
    /**
     * Tag given to the user-data requests, which lets onDestroyView cancel them with stopRequests.
     */
    public static final String TAG = "Buzz/Dashboard";

    /**
     * Set by ButterKnife.bind in onCreateView and cleared again by the binding's unbind, so it is
     * null outside the bound view's lifetime.
     */
    @BindView(R.id.swipe_to_refresh)
    public SwipeRefreshLayout mPullToRefresh;
    @BindView(R.id.progress)
    public ProgressBar mProgress;
    /**
     * Stays null until initToolbar runs with an attached activity, which is why every use checks
     * it first.
     */
    @Nullable
    public SiteChooserToolbarViews mToolbarViews;

    /**
     * Shows nothing when the fragment has no Lorvivik activity, for example after it is detached.
     */
    public void displayUpdateError() {
        if (getLorvivikActivity() != null) {
            getLorvivikActivity().snackbarError(getString(R.string.error_device_communication), null);
        }
    }

    /**
     * A host that is not a DashboardActivity makes this cast throw, and a detached fragment gives
     * null.
     */
    public DashboardActivity getDashboard() {
        return (DashboardActivity) getActivity();
    }

    /**
     * The toolbar must be built between startNewToolbar and endNewToolbar before inject can fill
     * mToolbarViews; the chooser's click handler is attached only when the host is a
     * DashboardActivity.
     */
    public void initToolbar() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addComponent(activity, R.layout.toolbar_site_title_chooser);
            ToolbarHelper.endNewToolbar(activity);
            mToolbarViews = new SiteChooserToolbarViews();
            ToolbarHelper.inject(mToolbarViews, activity);
            if (activity instanceof DashboardActivity) {
                // The site chooser drops the user's sites down over the dashboard.
                mToolbarViews.getSiteChooser().setOnClickListener(v -> ((DashboardActivity) activity).showSites());
            }
        }
    }

    @Override
    public boolean onBackPressedDelegate() {
        stopSwipeRefreshLayout(mPullToRefresh);
        return false;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The layout comes from the superclass, and binding has to run before setupPullToRefresh
        // because mPullToRefresh is null until ButterKnife.bind fills it.
        final View layout = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, layout);
        setupPullToRefresh(this.mPullToRefresh);
        return layout;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the registration from onViewCreated and cancels pending requests tagged TAG,
        // so callbacks stop touching views that are being torn down.
        LorvivikProtect.getApi().stopRequests(TAG);
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is dismissed at once, and request progress is shown through mProgress
        // by setLoading instead.
        stopSwipeRefreshLayout(mPullToRefresh);
        // This callback is shared by both user-data branches below; it sends failures to
        // handleServerFailure and loading state to setLoading, and it defines no success handler
        // of its own.
        final ApiCallback<LorvivikProtectUser> callback = new ApiCallback<LorvivikProtectUser>() {
            @NonNull
            @Override
            public String getTag() {
                return AbstractHomeFragment.TAG;
            }

            @Override
            public void onApiError(@NonNull final ApiException e) {
                handleServerFailure(e);
            }

            @Override
            public void onApiLoading(final boolean isLoading) {
                setLoading(isLoading);
            }
        };

        final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (currentSite != null) {
            // With a current site, one call fetches user and site data for its id, then each video
            // device gets its own snapshot request; a site with no video devices issues no
            // snapshot requests.
            LorvivikProtect.getApi().user.userDataAndSiteData(currentSite.getSiteId())
                    .doOnDispose(new HomeLoadingAction(this, 0))
                    .subscribe(callback);
            final Iterable<LorvivikProtectDeviceVideo> videoDevices = currentSite.getVideoDevices();
            for (final LorvivikProtectDeviceVideo cameraToLoad : videoDevices) {
                LorvivikProtect.getApi().video.requestSnapshot(cameraToLoad)
                        .subscribe(new ApiCallback<Boolean>() {
                            @NonNull
                            @Override
                            public String getTag() {
                                // When the host is a DashboardActivity, snapshot requests are
                                // tagged with the activity's tag rather than TAG, the tag that
                                // onDestroyView stops.
                                return getActivity() instanceof DashboardActivity ? "Buzz/DashboardActivity" : AbstractHomeFragment.TAG;
                            }

                            @Override
                            public void onApiLoading(final boolean isLoading) {
                                setLoading(isLoading);
                            }

                            @Override
                            public void onApiError(@NonNull final ApiException e) {
                                handleServerFailure(e);
                            }
                        });
            }
        } else {
            // With no current site, only the user data is requested and no snapshots are fetched.
            LorvivikProtect.getApi().user
                    .userData()
                    .doOnDispose(new HomeLoadingAction(this, 1))
                    .subscribe(callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the current site as seen in SiteInvitationManager the first time this screen
        // resumes with it; the hasSeenSite check avoids writing the flag again.
        if (LorvivikProtect.getCurrentSite() != null) {
            SiteInvitationManager siteInvitationManager = SiteInvitationManager.INSTANCE;
            if (!siteInvitationManager.hasSeenSite(LorvivikProtect.getCurrentSite().getSiteId())) {
                siteInvitationManager.setSiteSeen(LorvivikProtect.getCurrentSite().getSiteId());
            }
        }
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        final LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if (user != null) {
            if (mToolbarViews != null) {
                mToolbarViews.getSiteChooser().refresh(user, LorvivikProtect.getCurrentSite());
            }
        }
        // The refresh runs even when no user is loaded yet, in which case the toolbar update above
        // is skipped.
        onRefresh();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here means onDataUpdate can fire any time between view creation and
        // onDestroyView.
        LorvivikProtect.getApi().registerApiDataListener(this);
    }

    public void setLoading(final boolean isLoading) {
        // Every request shares this one bar, so with several requests in flight the first one to
        // finish hides it. INVISIBLE keeps the bar's layout space reserved.
        this.mProgress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    public void setupPullToRefresh(final SwipeRefreshLayout pullToRefresh) {
        // Both the trigger distance and the elevation are given in pixels, as SwipeRefreshLayout
        // expects.
        pullToRefresh.setDistanceToTriggerSync(100);
        pullToRefresh.setColorSchemeResources(R.color.primary);
        pullToRefresh.setElevation(16);
        pullToRefresh.setOnRefreshListener(this);
    }

    /**
     * The site is used only to check the device type, while siteId is passed on unchecked; the
     * camera activity's result goes to the Lorvivik activity, not to this fragment.
     */
    public void startCameraPlayer(@NonNull final LorvivikProtectSite site, final String deviceId, final String siteId) {
        // Does nothing unless the id names a video device on this site and a Lorvivik activity is
        // attached.
        if (site.getDevice(deviceId) instanceof LorvivikProtectDeviceVideo) {
            if (getLorvivikActivity() != null) {
                final Intent intent = new Intent(getActivity(), LorvivikProtectCameraActivity.class);
                intent.putExtra("camera_id", deviceId);
                intent.putExtra("EXTRA_SITE_ID", siteId);
                getLorvivikActivity().startActivityForResult(intent, 4574);
            }
        }
    }

    @CallSuper
    @Override
    public void onDataUpdate(@NonNull final GaltalorData data, final boolean dataChanged) {
        final LorvivikProtectUser user = data.getUser();
        if (user != null) {
            if (mToolbarViews != null) {
                mToolbarViews.getSiteChooser().refresh(user, LorvivikProtect.getCurrentSite());
            }
        }
    }
}
