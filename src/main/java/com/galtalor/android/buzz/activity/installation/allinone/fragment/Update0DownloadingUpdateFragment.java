/*
 * Shows firmware update progress for the device whose id is InstallAllInOneActivity.sDeviceId, and
 * moves the installation flow on once the update succeeds. onCreateView asks the API whether that
 * device still has an update pending and skips ahead if not. It then asks the activity to start
 * the update and offers a tutorial dialog. Between onStart and onStop the fragment is registered
 * on the default EventBus, so firmware progress and success events reach the two onEventMainThread
 * handlers. onResumeSafe() replays any events found in the static sMissed fields. Download
 * progress gives each firmware element 100 units, and then a timer-driven install phase runs until
 * success arrives or a timeout error is raised.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment;
import com.galtalor.android.buzz.activity.installation.allinone.InstallAllInOneActivity;
import com.galtalor.android.buzz.activity.tutorials.TutorialMHAActivity;
import com.galtalor.android.buzz.activity.tutorials.TutorialMSCActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.DeviceSiteList;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Update0DownloadingUpdateFragment extends AbstractAllInOneInstallationFragment {

    private static final String TAG = Update0DownloadingUpdateFragment.class.getSimpleName();

    // Firmware events that were missed, replayed in onResumeSafe()
    public static WsEvent.DeviceFirmwareSuccess sMissedFirmwareSuccessEvent = null;
    public static WsEvent.DeviceFirmwareUpdate sMissedFirmwareProgressEvent = null;

    //region Views declaration
    // Texts
    @BindView(R.id.dl_update_title)
    TextView titleTextView;

    @BindView(R.id.dl_update_text)
    TextView topTextView;

    // ProgressBar
    @BindView(R.id.update_progress)
    ProgressBar progressBar;

    /**
     * Cancelled by the first DeviceFirmwareSuccess event handled here, whichever device that event
     * names.
     */
    private Timer timeoutTimer = new Timer();
    /**
     * Drives the install phase after the last element has downloaded. It ticks every 3 seconds and
     * is cancelled either by success for this device or by the timeout branch in its own task.
     */
    Timer progressTimer = new Timer();
    /**
     * Tick count of progressTimer, used directly as the bar's progress on the 0 to 100 install
     * scale.
     */
    int progressCounter = 0;

    //endregion

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_aio_step0, container, false);
        ButterKnife.bind(this, view);

        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));

        //check from the API if the device
        //already has update_available set to false
        //if so, there is nothing to update, so we go to the next step
        ApplicationBuzz.getApiClient().getDevicesSite(InstallAllInOneActivity.sSiteId, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // The untyped result is cast to DeviceSiteList, so any other result type throws
                // ClassCastException here.
                DeviceSiteList devicesList = ((DeviceSiteList) result);
                super.onSuccess(devicesList);

                //check the status of this device
                for (DeviceSite device : devicesList.devices) {
                    // Only the entry for the device being installed is examined, and equals is
                    // called on that entry's device_id.
                    if (device.device_id.equals(InstallAllInOneActivity.sDeviceId)) {
                        if (!device.update_available) {
                            // With no update pending there is nothing to wait for, so the flow
                            // advances. The break stops the scan only in this case; entries that
                            // still have an update keep the loop going.
                            getAiOActivity().goNext();
                            break;
                        }
                    }
                }
            }

        }, 0);

        // Start the update now
        getAiOActivity().startUpdate();

        // The positive button opens the same tutorial as the learn button, and the negative button
        // only dismisses the dialog. The dialog is shown on every onCreateView, so it reappears
        // whenever the view is recreated.
        DialogHelper.displayCustomDialog(getAiOActivity(), getResources().getString(R.string.aio_installation_update_popup_text),
                R.string.aio_installation_update_popup_title,
                R.string.aio_installation_update_popup_ok,
                R.string.aio_installation_update_popup_cancel,
                R.color.black, true, new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        onLearnAboutClick();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                    }
                }
        );

        return view;
    }

    /**
     * Each static slot is cleared before its handler runs, so a stored event is replayed once.
     * Success is handled before progress.
     */
    @Override
    public void onResumeSafe() {
        if (sMissedFirmwareSuccessEvent != null) {
            WsEvent.DeviceFirmwareSuccess event = sMissedFirmwareSuccessEvent;
            sMissedFirmwareSuccessEvent = null;
            onEventMainThread(event);
        }

        if (sMissedFirmwareProgressEvent != null) {
            WsEvent.DeviceFirmwareUpdate event = sMissedFirmwareProgressEvent;
            sMissedFirmwareProgressEvent = null;
            onEventMainThread(event);
        }
    }

    /**
     * The isRegistered guard avoids registering twice, because EventBus throws when the same
     * subscriber registers again.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Event bus with greenrobot
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Once unregistered, events posted while the fragment is stopped are not delivered to its
     * handlers.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    /**
     * Picks the tutorial from the activity's isOnePlus() answer and sets the matching static
     * HelpFragment.currentPath before launching it. It adds FLAG_ACTIVITY_MULTIPLE_TASK to the
     * intent's existing flags. Both the learn button and the dialog's positive button call this
     * method.
     */
    @OnClick(R.id.btn_learn)
    public void onLearnAboutClick() {
        if (getAiOActivity().isOnePlus()) {
            HelpFragment.currentPath = HelpFragment.TutorialPath.MHAandVideoPlayerPath;
            Intent i = new Intent(getActivity(), TutorialMHAActivity.class);
            i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            getActivity().startActivity(i);
        } else {
            HelpFragment.currentPath = HelpFragment.TutorialPath.MSCandVideoPlayerPath;
            Intent i = new Intent(getActivity(), TutorialMSCActivity.class);
            i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            getActivity().startActivity(i);
        }
    }

    /**
     * Scales the bar to 100 units per firmware element. Completed elements fill (total -
     * (remaining + 1)) * 100, and the current element's progress is added on top. For example,
     * total 3, remaining 1 and progress 40 give a max of 300 and a progress of 100 + 40 = 140.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.DeviceFirmwareUpdate event) {
        // Progress for any other device is ignored
        if (event.device_id.equals(InstallAllInOneActivity.sDeviceId)){
            // The max is set only when total changes, so repeated events leave it alone.
            if (progressBar.getMax() != event.total * 100)
                progressBar.setMax(event.total * 100);

            int addMaxForEachFirmWareElement = (event.total - (event.remaining+1)) * 100;
            progressBar.setProgress(addMaxForEachFirmWareElement + event.progress);

            // The last element at 100 ends the download phase. The texts switch to installation,
            // and the same bar is reused on a 0 to 100 scale that progressTimer fills.
            if (event.progress == 100 && event.remaining == 0){
                titleTextView.setText(R.string.aio_installation_updateInstallation_title);
                topTextView.setText(R.string.aio_installation_updateInstallation_textTop);

                progressBar.setMax(100);
                progressBar.setProgress(0);
                // launch progress bar increasing
                progressTimer.scheduleAtFixedRate(new TimerTask() {
                    // Runs on the Timer's own thread rather than the main thread. It starts
                    // immediately and then repeats every 3 seconds.
                    @Override
                    public void run() {
                        // Ticks with counter 0 to 100 set the progress. The tick at counter 101,
                        // about 303 seconds after the phase starts, cancels the timer and reports
                        // a timeout.
                        if (progressCounter <= 100){
                            progressBar.setProgress(progressCounter);
                        }else {
                            progressTimer.cancel();
                            getAiOActivity().timeOutError();
                        }
                        progressCounter++;
                    }
                },0, 3*1000);
            }

        }

    }

    /**
     * timeoutTimer is cancelled for a success on any device. progressTimer is cancelled and the
     * flow advanced only for this device. The null check skips goNext() when no activity is
     * returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.DeviceFirmwareSuccess event) {
        timeoutTimer.cancel();
        // Success for any other device is ignored
        if (event.device_id.equals(InstallAllInOneActivity.sDeviceId)) {
            progressTimer.cancel();
            if (getAiOActivity() != null) {
                getAiOActivity().goNext();
            }

        }
    }
}
