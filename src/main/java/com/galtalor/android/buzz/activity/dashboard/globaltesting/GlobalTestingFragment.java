/*
 * Screen that shows a site's diagnosis results and lets the user start or stop a diagnosis run.
 * onCreateView builds the toolbar, adding sync and stop controls only for a non-HKP site, and sets
 * up the list. It then registers for API data updates and subscribes to the site's websocket
 * events. Every data update and every safe resume calls refresh(), which redraws the adapter and
 * shows the toolbar controls that match the site's testing state. The shared current site always
 * comes from LorvivikProtect.getCurrentSite() and is read again on each call rather than cached.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import app.site.api.GlobalTestingClickListener;
import app.site.api.GlobalTestingDialogListener;
import app.site.api.GlobalTestingRunnable;
import app.site.api.SiteApiFunction;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.DispatchClickListener;
import app.analytics.HeaderAnimatorUpdateListener;
import app.dispatch2.EventDispatchConsumer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class GlobalTestingFragment extends GaltalorFragment implements ApiDataListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_to_refresh)
    public SwipeRefreshLayout mPullToRefresh;

    @BindView(R.id.list_devices)
    public RecyclerView mRecyclerView;

    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Created in onCreateView only when an activity is present; refresh() uses it without a null
     * check.
     */
    public GlobalTestingAdapter adapter;

    /**
     * Only one holder is injected per view: ToolbarViewsHkp for an HKP site, and ToolbarViews
     * otherwise, including when no site is current.
     */
    public ToolbarViews toolbarViews = new ToolbarViews();
    public ToolbarViewsHkp toolbarViewsHkp = new ToolbarViewsHkp();

    /**
     * Loaded in onCreateView; setSyncAnimating spins mSync with it while a run is in progress.
     */
    public Animation rotateAnimation;
    /**
     * Subscription set up in onCreateView and disposed in onDestroyView.
     */
    public Disposable webSocketSubscription;
    /**
     * Created and started in onAttach and ended in onDetach, so it runs for as long as the
     * fragment is attached, view or not.
     */
    public ValueAnimator progressAnimator;

    @Override
    public int getLayout(){
        return R.layout.fragment_global_testing;
    }

    /**
     * Holder filled by the generated ToolbarViews binding: mSync may be absent, mStop is required,
     * and taps on mStop call stop().
     */
    public class ToolbarViews{
        @Nullable @BindView(R.id.toolbar_sync) public ImageView mSync;
        @BindView(R.id.toolbar_stop) public TextView mStop;

        @OnClick(R.id.toolbar_stop)
        public void stop(){
            stopTesting(GlobalTestingFragment.this);
        }
    }

    public class ToolbarViewsHkp{
    }

    public static final int DEFAULT_CODE = 0;
    /**
     * Retry of a failed stop request.
     */
    public static void handleSecondaryAction(@NonNull final GlobalTestingFragment fragment){
        stopTesting(fragment);
    }

    /**
     * Retry of a failed diagnosis start: the diagnosis is run again from its first check.
     */
    public final void handleAction(){
        runDiagnosis();
    }

    /**
     * Sends stopDiagnosis for the current site, and sends nothing when no site is current. The
     * testing state becomes stopped only on success, inside GlobalTestingStopCallback, which also
     * shows the progress bar and disables mStop while the request is loading.
     */
    public static void stopTesting(@NonNull final GlobalTestingFragment fragment){
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if(site != null) {
            LorvivikProtect.getApi().user
                .stopDiagnosis(site.getSiteId())
                .subscribe(new GlobalTestingStopCallback(fragment, site));
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The value runs from 0 to 1 over 1300 ms and restarts forever, passing each frame to
        // HeaderAnimatorUpdateListener.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(1300);
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(new HeaderAnimatorUpdateListener(this));
        progressAnimator.start();
    }

    @Override
    public boolean onBackPressedDelegate() {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Back is intercepted only while a site is testing. The state is set to stopped before the
        // request goes out, so a second back press during the request falls through to the default
        // handling.
        if (site != null && site.getTestingState() != LorvivikProtectSite.TESTING_STATE_STOPPED){
            site.setTestingState(LorvivikProtectSite.TESTING_STATE_STOPPED);

            LorvivikProtect.getApi().user
                .stopDiagnosis(site.getSiteId())
                .flatMap(new SiteApiFunction(site, 0))
                .subscribe(new ApiCallback<LorvivikProtectUser>() {
                    // The screen is left in both the success and the error case, so a failed stop
                    // never traps the user here.
                    @Override
                    public void onApiSuccess(@NonNull LorvivikProtectUser data) {
                        GlobalTestingFragment.super.onBackPressedDelegate();
                    }
                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        GlobalTestingFragment.super.onBackPressedDelegate();
                    }
                    @Override
                    public void onApiLoading(boolean isLoading) {
                        progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                    }
                    @Override
                    public @NonNull String getTag() {
                        return "Buzz/GlobalTesting";
                    }
                });
            // Returning true reports the back press as consumed; the actual navigation happens
            // later, in the callback.
            return true;
        }
        return super.onBackPressedDelegate();
    }

    @Override
    public @NonNull
    View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields of this fragment; the toolbar holders are bound separately by
        // ToolbarHelper.inject below.
        ButterKnife.bind(this, view);

        FragmentActivity activity = getActivity();
        // Without an activity, all setup is skipped and the bare inflated view is returned.
        if(activity != null) {
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate_progress);
            rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            rotateAnimation.setDuration(1000);

            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            // The toolbar is assembled between startNewToolbar and endNewToolbar. The title and
            // back button are always added; the sync icon, with GlobalTestingClickListener code 0,
            // and the stop button are added only for a non-HKP site.
            ToolbarHelper.startNewToolbar(getActivity());

            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.diag_name));

            if(site != null && !site.isHkp()){
                ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_sync, R.id.toolbar_sync, new GlobalTestingClickListener(this, 0));
                ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_stop);
            }

            ToolbarHelper.endNewToolbar(getActivity());

            // Binds the matching holder to the finished toolbar. When no site is current,
            // ToolbarViews is used, and its mStop binding is required.
            if(site != null && site.isHkp()) ToolbarHelper.inject(toolbarViewsHkp, getActivity());
            else ToolbarHelper.inject(toolbarViews, getActivity());

            adapter = new GlobalTestingAdapter(mRecyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(adapter);
            // Returning true lets change animations reuse the same ViewHolder instead of animating
            // a second copy of the row.
            mRecyclerView.setItemAnimator(new DefaultItemAnimator(){
                @Override
                public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
                    return true;
                }
            });

            // The value is in pixels: a pull of 100 px starts a refresh.
            mPullToRefresh.setDistanceToTriggerSync(100);
            mPullToRefresh.setColorSchemeResources(R.color.primary);
            mPullToRefresh.setElevation(16f);
            mPullToRefresh.setOnRefreshListener(this);

            // From this point, onDataUpdate calls refresh() on each API data change until the
            // listener is unregistered in onDestroyView.
            LorvivikProtect.getApi().registerApiDataListener(this);

            // Websocket events for the current site are delivered on the main thread to
            // EventDispatchConsumer.
            webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventDispatchConsumer(this));

            LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            // When the device diagnosis has expired, a dialog prompts the user to run it, with
            // GlobalTestingDialogListener code 2 on the confirm button.
            if(currentSite != null && currentSite.getDiagnosis().isDeviceDiagnosisExpired()) {
                DialogHelper.INSTANCE.displayCustomDialog(getActivity(), R.string.diag_shouldRun_popup, android.R.string.ok,
                    R.string.btnCancel,true, new GlobalTestingDialogListener(this, 2), null, null);
            }

            // Pull-to-refresh is disabled for a non-HKP site, which has the sync icon instead; an
            // HKP site, or no site, keeps the pull gesture.
            if(site != null && !site.isHkp()) {
                mPullToRefresh.setRefreshing(false);
                mPullToRefresh.setEnabled(false);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown mirrors onCreateView: data updates end, requests tagged Buzz/GlobalTesting are
        // stopped, and the websocket subscription is disposed.
        LorvivikProtect.getApi().unregisterApiDataListener(this);
        LorvivikProtect.getApi().stopRequests("Buzz/GlobalTesting");
        webSocketSubscription.dispose();
    }

    @Override
    public void onDetach() {
        // end() stops the infinitely repeating animator, balancing the start() in onAttach.
        progressAnimator.end();
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the bottom navigation again, which onResume hid.
        if (getLorvivikActivity() != null) ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    @Override
    public void onRefresh() {
        // The pull spinner stops at once; progress is shown by the sync animation or the progress
        // bar instead.
        stopSwipeRefreshLayout(mPullToRefresh);
        runDiagnosis();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SystemStatus);
        // The bottom navigation is hidden only while this screen is resumed.
        if (getLorvivikActivity() != null) ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
    }

    @Override
    public void onResumeSafe() {
        refresh();
    }

    /**
     * Redraws the list from the current site, then sets the toolbar for a non-HKP site from its
     * testing state. State 11, which startDiagnosisCallback sets, spins and shows sync and hides
     * stop. State 12 shows stop and hides a still sync icon. State 13 shows a still sync icon and
     * hides stop. Any other state leaves the toolbar unchanged.
     */
    public final void refresh(){
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if(site != null) {
            adapter.refresh(site);
            if(!site.isHkp()) {
                switch (site.getTestingState()) {
                    case 11:
                        setSyncAnimating(true);
                        if(toolbarViews.mSync != null) toolbarViews.mSync.setVisibility(View.VISIBLE);
                        toolbarViews.mStop.setVisibility(View.GONE);
                        break;
                    case 12:
                        setSyncAnimating(false);
                        if(toolbarViews.mSync != null) toolbarViews.mSync.setVisibility(View.GONE);
                        toolbarViews.mStop.setVisibility(View.VISIBLE);
                        break;
                    case 13:
                        setSyncAnimating(false);
                        if(toolbarViews.mSync != null) toolbarViews.mSync.setVisibility(View.VISIBLE);
                        toolbarViews.mStop.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDataUpdate(final GaltalorData data, final boolean containChanges) {
        refresh();
    }

    /**
     * Decides how a run begins. With no site nothing happens. For a non-HKP site the sync icon
     * starts spinning first. If any plug is offline, the site devices are fetched and the method
     * returns, and that callback only stops the spin. An HKP site goes straight to fetchSiteData.
     * A "disarmed" non-HKP site gets a confirmation dialog with listener codes 0 and 1. Any other
     * security level shows an error snackbar and stops the spin.
     */
    public final void runDiagnosis(){
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_SystemStatus_Rundiag);
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        if(site == null) return;

        if(!site.isHkp()) setSyncAnimating(true);

        if(!site.isAllPlugsOnline()) {
            String siteId = site.getSiteId();
            LorvivikProtectSite devicesSite = LorvivikProtect.getCurrentSite();
            LorvivikProtect.getApi().user
                .siteDevices(siteId)
                .subscribe(new GlobalTestingSiteDevicesCallback(this, devicesSite));
            return;
        }

        if(site.isHkp()){
            fetchSiteData();
        }
        else if(site.getSecurityLevel().equals("disarmed")) {
            DialogHelper.INSTANCE.displayCustomDialog(getActivity(), R.string.diag_beforeRun_popup,
                android.R.string.ok, R.string.btnCancel, false,
                new GlobalTestingDialogListener(this, 0),
                new GlobalTestingDialogListener(this, 1),
                null
            );
        }
        else {
            if (getLorvivikActivity() != null) getLorvivikActivity().snackbarError(getString(R.string.error_site_not_disarmed), null);
            setSyncAnimating(false);
        }
    }

    /**
     * While spinning, the sync icon is made unclickable, so taps are ignored until the spin stops.
     * With no mSync, nothing happens.
     */
    public final void setSyncAnimating(final boolean state){
        if(state && toolbarViews.mSync != null) {
            toolbarViews.mSync.setClickable(false);
            toolbarViews.mSync.startAnimation(rotateAnimation);
        }
        else if (toolbarViews.mSync != null){
            toolbarViews.mSync.setClickable(true);
            toolbarViews.mSync.clearAnimation();
        }
    }

    // HKP only: fetch site users, then refresh
    public ApiCallback siteUsersCallback = new ApiCallback<LorvivikProtectItems>() {
        // Success only triggers refresh(); the loaded users are not read here.
        @Override
        public void onApiSuccess(@NonNull LorvivikProtectItems data) {
            refresh();
        }
        @Override
        public void onApiError(@NonNull ApiException error) {
            handleServerFailure(error);
        }
        @Override
        public void onApiLoading(boolean isLoading) {
            progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        }
        @Override
        public @NonNull
        String getTag() {
            return "Buzz/GlobalTesting";
        }
    };

    // Not HKP: start the diagnosis
    public ApiCallback startDiagnosisCallback = new ApiCallback<Object>(){
        @Override
        public void onApiSuccess(@NonNull Object data) {
            // Posts diagnosisPollRunnable 40000 ms (40 s) later, then sets testing state 11, which
            // refresh() shows as a spinning sync icon.
            postDelayedSafe(diagnosisPollRunnable, 40000);
            if(LorvivikProtect.getCurrentSite() != null) LorvivikProtect.getCurrentSite().setTestingState(11);
        }
        @Override
        public void onApiError(@NonNull ApiException error) {
            // The error's retry click goes through GlobalTestingStartRetryTarget, and the spin
            // stops, so the icon can be tapped again.
            handleServerFailure(error, new DispatchClickListener(new GlobalTestingStartRetryTarget(GlobalTestingFragment.this)));
            setSyncAnimating(false);
        }
        @Override
        public void onApiLoading(boolean isLoading) {
            progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        }
        @Override
        public @NonNull String getTag() {
            return "Buzz/GlobalTesting";
        }
    };

    /**
     * An HKP site loads its users; any other site starts the diagnosis. Nothing is sent when no
     * site is current.
     */
    public final void fetchSiteData(){
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        if(site != null && site.isHkp()) {
            LorvivikProtect.getApi().user.siteUsers(site.getSiteId()).subscribe(siteUsersCallback);
        }
        else if(site != null){
            LorvivikProtect.getApi().user.startDiagnosis(site.getSiteId()).subscribe(startDiagnosisCallback);
        }
    }

    /**
     * Posted by startDiagnosisCallback once a start has been accepted.
     */
    public Runnable diagnosisPollRunnable = new GlobalTestingRunnable(this, 0);
    public Runnable refreshRunnable = new GlobalTestingRunnable(this, 1);
}
