/*
 * Drives the plug installation screen. It asks the server to install the plug, a step skipped in
 * change-wifi mode, then moves the phone to the plug's network and hands control to
 * InstallPlugConnectListener, advancing a six-step progress bar. Once the request reaches the
 * plug, a five-minute timeout waits for websocket progress events delivered through EventBus. Each
 * non-final event pushes the timeout back, and a final one completes the install. If the timeout
 * fires first, InstallTimeoutDevicesCallback checks the site's devices. The helper classes in this
 * package share countDownTimer, mBtnNext and updateProgress.
 */
package com.galtalor.android.buzz.activity.installation.plug.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.plug.InstallPlugActivity;
import com.galtalor.android.buzz.activity.tutorials.TutorialMHAActivity;
import com.galtalor.android.buzz.common.Flurry;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSiteList;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.galtalor.android.buzz.core.websocket.WsService;
import com.galtalor.android.buzz.core.wifi.PlugConnectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Fragment Install Step 7 : installs the Link on your site
public class Step7InstallPlugFragment extends AbstractInstallationFragment {

    @BindView(R.id.progress)
    ProgressBar mProgress;

    @BindView(R.id.text_progress)
    TextView mTxtProgress;

    @BindView(R.id.text)
    TextView mTxt;

    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Built once and reused so removeCallbacksSafe can find the exact instance that was posted.
     */
    private Runnable timeoutRunnable;

    /**
     * Set by a success progress event so a pending timeout skips its server check; startTimeout
     * resets it to false.
     */
    private boolean plugInstalled = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_install_plug_step7, container, false);
        ButterKnife.bind(this, view);
        setUpCloseToolbar();
        // Must follow ButterKnife.bind because startInstall writes to mProgress and mTxtProgress.
        startInstall();
        mBtnNext.setVisibility(View.GONE);
        return view;
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * Shared with the dialog callbacks and PlugPagePollTimer; once non-null, no new poll timer is
     * created, and this class never sets it back to null.
     */
    CountDownTimer countDownTimer;

    final void openMhaTutorial() {

        HelpFragment.currentPath = HelpFragment.TutorialPath.MHAandVideoPlayerPath;

        Intent i = new Intent(getActivity(), TutorialMHAActivity.class);
        i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        getActivity().startActivity(i);
    }

    @Override
    @OnClick(R.id.btn_next)
    public void button_next(){
        // The label decides the action: onInstallComplete sets it to btn_next, and any other label
        // opens the tutorial.
        if(mBtnNext.getText().equals(getString(R.string.btn_next))){
            getInstallationActivity().changeFragment(new Step8SuccessFragment());
        }else{
            openMhaTutorial();
        }
    }

    @Override
    public void onAttach(Activity context) {
        Log.e("Buzz/InstallPlugFrag", "attach");

        super.onAttach(context);

        // Guarded because EventBus throws when the same subscriber registers twice, and
        // onResumeSafe also registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        Log.e("Buzz/InstallPlugFrag", "detach");

        // Unregistering on detach stops events from reaching a fragment that has no activity.
        EventBus.getDefault().unregister(this);

        super.onDetach();
    }

    /**
     * Static so events that arrive before this fragment subscribes can be held and replayed from
     * onResumeSafe.
     */
    public static WsEvent.PlugInstallProgress mMissedProgressEvent = null;
    public static WsEvent.PlugReboot mMissedRebootEvent = null;

    @Override
    public void onResumeSafe() {
        Log.e("Buzz/InstallPlugFrag", "resume " + mMissedProgressEvent);

        // Handle websocket event that occured during instantiation of this fragment
        if (mMissedProgressEvent != null) {
            // Cleared before dispatch so it is replayed once; because of the else-if, a stored
            // reboot event waits for a later resume when both are set.
            WsEvent.PlugInstallProgress tmp = mMissedProgressEvent;
            mMissedProgressEvent = null;
            onEventMainThread(tmp);
        } else if (mMissedRebootEvent != null) {
            WsEvent.PlugReboot tmp = mMissedRebootEvent;
            mMissedRebootEvent = null;
            onEventMainThread(tmp);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    //*****************************************************************************************************
    // EVENTS

    // Plug has rebooted : refresh the devices of the site
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.PlugReboot wsEvent) {
        if (getActivity() == null) {
            return;
        }

        // Events for any site other than the session's current one are ignored.
        if (!wsEvent.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            return;
        }

        Flurry.logEvent("install_link_plug_reboot");

        // The anonymous callback overrides nothing, so the device fetch relies only on
        // ApiCallback's default handling.
        ApiCallback callback = new ApiCallback<DeviceSiteList>(this) {
        };

        ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, callback, 0);
    }


    // Install progress websocket event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.PlugInstallProgress wsEvent) {
        if (getActivity() == null) {
            return;
        }

        if (!wsEvent.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            return;
        }

        // Success is progress equal to Config.BOX_INSTALL_OK_PROGRESS, or exactly 100 in
        // change-wifi mode.
        if (wsEvent.progress == Config.BOX_INSTALL_OK_PROGRESS || (wsEvent.progress == 100 && InstallationManager.getInstance().isChangeWifiPlug())) {
            plugInstalled = true;
            Log.e("Buzz/InstallPlugFrag", "INSTALLATION PLUG SUCCESS");
            onInstallComplete();
        } else {
            Log.e("Buzz/InstallPlugFrag", "INSTALLATION PROGRESS " + wsEvent.progress);
            if (wsEvent.progress > 0) {
                // Each positive event moves the bar up 5 points, e.g. 60 becomes 65, and pushes
                // the five-minute timeout back.
                updateProgress(mProgress.getProgress() + 5, R.string.IP_007_txt, 5);
                restartTimeoutProcess();
            } else {
                // Zero or negative progress jumps the bar to 95 at step 6/6 and also restarts the
                // timeout.
                updateProgress(95, R.string.IP_007_txt, 6);

                restartTimeoutProcess();
            }
        }
    }


    //**************************************************************************************************
    // INSTALL COMPLETE

    // Update UI
    final void onInstallComplete() {
        DialogHelper.dismissProgressDialog();

        mBtnNext.setText(R.string.btn_next);
        mBtnNext.setVisibility(View.VISIBLE);

        // Full bar at step 6/6 before switching to Step8SuccessFragment.
        updateProgress(100, R.string.IP_007_txt, 6);
        getInstallationActivity().changeFragment(new Step8SuccessFragment());
    }


    //**************************************************************************************************
    // INSTALL PROCESS

    // Request MC to install plug
    final void startInstall() {
        // Also skipped while the activity is finishing, since the install request needs its wifi
        // manager.
        if (getActivity() == null || !isAdded() || getActivity().isFinishing()) {
            return;
        }

        updateProgress(0, R.string.IP_007_txt, 1);

        // Already wifi plug
        if (InstallationManager.getInstance().isChangeWifiPlug()) {
            // Change-wifi mode skips the server install request and goes straight to the plug.
            switchFromPlugWifi();
        } else {
            // Requests an "mss_plug" install using the BSSID of the device network;
            // PlugInstallRequestCallback continues with switchFromPlugWifi on success.
            ApplicationBuzz.getApiClient().installDevice(
                    CurrentSession.getCurrentSite().site_id,
                    "mss_plug",
                    ((InstallPlugActivity) getActivity()).getWifiManager().getDeviceWifi().BSSID,
                    Config.TIMEOUT_INSTALL_PLUG,
                    new PlugInstallRequestCallback(this, this)
            );
        }
    }

    /**
     * Stops the websocket and saves the current wifi configuration before talking to the plug.
     * InstallPlugConnectListener.onRequestFinish restores both.
     */
    final void switchFromPlugWifi() {
        // Stpp websocket.
        WsService.stopWebSocket(getActivity());
        // Bar at 20, step 2/6.
        updateProgress(20, R.string.IP_007_txt, 2);

        // Save network (will be restored when finished)
        ((InstallPlugActivity) getActivity()).getWifiManager().setSavedPlugWifi(
                ((InstallPlugActivity) getActivity()).getWifiManager().getDeviceWifiHelper().getCurrentWifiConfiguration());
        new StringBuilder("exiting wifi : ").append(((InstallPlugActivity) getActivity()).getWifiManager().getSavedPlugWifi());
        ((InstallPlugActivity) getActivity()).getWifiManager().sendToDevice(createPlugConnectListener());
    }

    /**
     * Also used by PlugPagePollTimer for the fallback send, so both paths handle results the same
     * way.
     */
    final PlugConnectListener createPlugConnectListener() {
        return new InstallPlugConnectListener(this);
    }

    // Lets the plug connect listener post a delayed task on this fragment
    void postDelayedTask(Runnable runnable, int delay) {
        postDelayedSafe(runnable, delay);
    }

    // Update progress UI
    final void updateProgress(int progress, int txt, int page) {
        mProgress.setProgress(progress);
        // For example, updateProgress(40, R.string.IP_007_txt, 3) sets the bar to 40 and shows the
        // string followed by " 3/6"; the total is fixed at 6.
        mTxtProgress.setText(getString(txt) + " " + page + "/" + 6);
    }


    //********************************************************************************************
    // TIMEOUT PROCESS

    private Runnable getTimeoutRunnable() {
        // Created lazily on first use.
        if (timeoutRunnable == null) {
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {

                    new StringBuilder("TIMEOUT PLUG INSTALL CHECK DEVICES ").append(plugInstalled);

                    // Not yet installed : check if install complete or failure
                    if (!plugInstalled) {

                        // Get devices site
                        ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id,
                                new InstallTimeoutDevicesCallback(Step7InstallPlugFragment.this, Step7InstallPlugFragment.this), 0);
                    }
                }
            };
        }
        return timeoutRunnable;
    }


    // Start timeout process
    final void startTimeout() {
        // Start timeout
        plugInstalled = false;
        // 1000 * 60 * 5 = 300000 ms; each call posts the runnable again, so restartTimeoutProcess
        // removes the pending one first.
        postDelayedSafe(getTimeoutRunnable(), 1000 * 60 * 5);
    }


    // Restart timeout
    private void restartTimeoutProcess() {
        Log.e("Buzz/InstallPlugFrag", "reStartTimeoutProcess");
        // Removal works because getTimeoutRunnable returns the same instance that was posted.
        removeCallbacksSafe(getTimeoutRunnable());
        startTimeout();
    }

}
