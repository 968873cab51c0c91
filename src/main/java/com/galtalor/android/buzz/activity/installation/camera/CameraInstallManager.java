/*
 * Runs a camera installation as a small state machine. The state moves through READY, in progress,
 * firmware download and firmware install as callers or websocket events (DeviceFirmwareUpdate,
 * DeviceWifiChanged, DeviceLearnOk) arrive, and at each step the ViewHandler is told which screen
 * to open. Each step that moves forward re-arms one daemon Timer. If the timer fires, the site's
 * device list is fetched again: a larger count counts as success and anything else as an error.
 * finishInstall refreshes the site's devices before opening the final view. The state starts at
 * READY, and prepare must be called again before a second startInstall.
 */
package com.galtalor.android.buzz.activity.installation.camera;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSiteList;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.galtalor.android.mss.sdk.Galtalor;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class CameraInstallManager {
    final static String logTag = CameraInstallManager.class.getSimpleName();

    /**
     * Screens the manager switches between. The handler is also cast to Activity for
     * runOnUiThread, so the hosting Activity has to implement it.
     */
    public interface ViewHandler {
        void openStartInstallView();

        /**
         * progress comes straight from DeviceFirmwareUpdate events and is below 100 when it
         * reaches here.
         */
        void openDownloadFirmwareView(Integer progress);

        void openInstallFirmwareView();

        void openFinishInstallView();
        void openFinishPreviewView();

        void openInstallErrorView();

        void openResetCameraView();
    }

    /**
     * Cast to Activity in finishInstall and in the timeout task, so a handler that is not an
     * Activity throws ClassCastException at those points.
     */
    ViewHandler viewHandler;
    /**
     * Holds at most one pending timeout: scheduleTimeout replaces it and cancelTimer drops it.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Chosen at construction; on DeviceLearnOk it decides between the preview finish screen and
     * the normal one.
     */
    private Boolean wifiChanged;
    /**
     * Forward path is READY, INSTALL_IN_PROGRESS, INSTALL_DOWNLOAD_FIRMWARE (which can repeat),
     * then INSTALL_FIRMWARE. INSTALL_SUCCESS and the two error states are reached from any state
     * through finishInstall or handleError.
     */
    enum InstallState {
        READY,
        INSTALL_IN_PROGRESS,
        INSTALL_DOWNLOAD_FIRMWARE,
        INSTALL_FIRMWARE,
        INSTALL_SUCCESS,
        INSTALL_ERROR,
        ERROR_CAMERA,
    }
    private InstallState installState = InstallState.READY;

    public CameraInstallManager(ViewHandler viewHandler, boolean wifiChange) {
        this.viewHandler = viewHandler;
        this.wifiChanged = wifiChange;
    }

    /**
     * Puts the state back to READY so startInstall is accepted again, for example after an error
     * screen.
     */
    public void prepare() {
        this.installState = InstallState.READY;
    }

    /**
     * Accepted only from READY. A second call without prepare finds INSTALL_IN_PROGRESS, so
     * handleError sets INSTALL_ERROR and opens the install error view.
     */
    public void startInstall() {
        if (this.installState == InstallState.READY) {
            this.installState = InstallState.INSTALL_IN_PROGRESS;
            viewHandler.openStartInstallView();
            // 3*60 = 180 seconds; scheduleTimeout turns this into 180000 ms.
            scheduleTimeout(3*60);
        } else {
            Log.e(logTag, "is not ready");
            handleError();
        }
    }

    /**
     * Accepts both in-progress and downloading states, so repeated progress events (for example
     * 10, 40, 80) each refresh the view and push the timeout back another 180 seconds.
     */
    public void downloadFirmware(Integer progress) {
        if (this.installState == InstallState.INSTALL_IN_PROGRESS
                || this.installState == InstallState.INSTALL_DOWNLOAD_FIRMWARE) {
            this.installState = InstallState.INSTALL_DOWNLOAD_FIRMWARE;
            viewHandler.openDownloadFirmwareView(progress);
            scheduleTimeout(3*60);
        } else {
            Log.e(logTag, "is not install in progress or download firmware");
            handleError();
        }
    }

    public void installFirmware() {
        // Needs at least one download event first. A progress of 100 that arrives straight after
        // startInstall lands in handleError with state INSTALL_IN_PROGRESS and shows the install
        // error view.
        if (this.installState == InstallState.INSTALL_DOWNLOAD_FIRMWARE) {
            this.installState = InstallState.INSTALL_FIRMWARE;
            viewHandler.openInstallFirmwareView();
            // 10*60 = 600 seconds, a longer window for the firmware install than for the download.
            scheduleTimeout(10*60);
        } else {
            Log.e(logTag, "is not install in download firmware");
            handleError();
        }
    }

    /**
     * Has no state check, so it also runs after an error. The timer is cancelled first so a
     * pending timeout cannot call handleError after success.
     */
    public void finishInstall(boolean withPreview) {
        installState = InstallState.INSTALL_SUCCESS;
        cancelTimer();

        ((Activity) viewHandler).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 1/ update current site informations
                ApplicationBuzz.getApiClient().getDevicesSite(
                        CurrentSession.getCurrentSite().site_id,
                        new ApiCallback() {
                            @Override
                            public void onSuccess(Object response) {
                                // The API cache is cleared only when the device refresh succeeds.
                                Galtalor.clearApiCache();
                            }

                            @Override
                            public void onFailure(int error_code, String json_error, JSONObject response) {
                                Log.e(logTag, "finish - getDevicesSite failure - " + json_error);
                            }

                            @Override
                            public void onFinish() {
                                // 2/ finish correctly in any case
                                if(withPreview){
                                    // onFinish opens the final screen after either success or
                                    // failure of the refresh, so a failed refresh still ends the
                                    // flow.
                                    viewHandler.openFinishPreviewView();
                                }else{
                                    viewHandler.openFinishInstallView();
                                }
                            }
                        }, 0);
            }
        });
    }

    /**
     * The screen chosen depends on the state. Only INSTALL_IN_PROGRESS leads to INSTALL_ERROR and
     * the install error view. Any other state, including downloading, installing firmware or even
     * INSTALL_SUCCESS, leads to ERROR_CAMERA and the reset camera view.
     */
    final void handleError() {
        cancelTimer();
        Log.e(logTag, "error");
        if (this.installState == InstallState.INSTALL_IN_PROGRESS) {
            this.installState = InstallState.INSTALL_ERROR;
            viewHandler.openInstallErrorView();
        } else {
            this.installState = InstallState.ERROR_CAMERA;
            viewHandler.openResetCameraView();
        }
    }

    /**
     * delay is in seconds. The task only re-checks devices; the callback decides between success
     * and error.
     */
    private void scheduleTimeout(int delay) {
        // Cancels any earlier timeout so each forward step restarts the countdown instead of
        // stacking timers.
        cancelTimer();
        // A daemon timer, so its thread does not keep the JVM alive.
        timer = new Timer(true);
        final CameraInstallManager manager = this;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Log.e(logTag, "#### timeout ####");
                // get all devices to detect a new one
                ((Activity) viewHandler).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Taken from the session's cached site before the request, to compare with
                        // the freshly fetched list.
                        final int size = CurrentSession.getCurrentSite().devices.size();
                        ApplicationBuzz.getApiClient().getDevicesSite(
                                CurrentSession.getCurrentSite().site_id,
                                new ApiCallback() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        DeviceSiteList list = (DeviceSiteList)response;
                                        Log.e(logTag, "getDevicesSite success");

                                        // Example: if the cache holds 3 devices and the server
                                        // returns 4, the install counts as done without preview;
                                        // with 3 or fewer it is an error.
                                        if (size < list.devices.size()) {
                                            Log.e(logTag, "new device discovered");
                                            manager.finishInstall(false);
                                        } else {
                                            Log.e(logTag, "no new device discovered");
                                            manager.handleError();
                                        }
                                    }
                                    @Override
                                    public void onFailure(int error_code, String json_error, JSONObject response) {
                                        Log.e(logTag, "getDevicesSite failure - " + json_error);
                                        manager.handleError();
                                    }
                                    @Override
                                    public void onFinish() {
                                        Log.e(logTag, "getDevicesSite finish");
                                    }
                                }, 0);
                    }
                });
            }
        };

        // Seconds to milliseconds: 180 becomes 180000.
        timer.schedule(timerTask, delay*1000);
    }

    /**
     * Cancelling the Timer also drops its pending task. The null check makes repeated calls
     * harmless.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(WsEvent.DeviceFirmwareUpdate event) {
        Log.e(logTag, "on event DeviceFirmwareUpdate " + event.site_id);
        Log.e(logTag, "on event DeviceFirmwareUpdate " + event.device_id);
        Log.e(logTag, "on event DeviceFirmwareUpdate " + event.device_definition_id);

        if (event.progress == 100) {
            installFirmware();
        } else if (event.progress < 100) {
            downloadFirmware(event.progress);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(WsEvent.DeviceWifiChanged event) {
        Log.e(logTag, "on event DeviceWifiChanged " + event.site_id);
        Log.e(logTag, "on event DeviceWifiChanged " + event.device_id);

        // TextUtils.equals also handles null ids. Events for other sites are ignored.
        if (TextUtils.equals(event.site_id, CurrentSession.getCurrentSite().site_id)) {
            if(event.device_id != null){
                // The device id is stored for InstallCameraActivity only when present; a null id
                // keeps the earlier value.
                InstallCameraActivity.sDeviceId = event.device_id;
            }
            finishInstall(true);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(WsEvent.DeviceLearnOk event) {
        Log.e(logTag, "on event DeviceLearnOk " + event.site_id);
        Log.e(logTag, "on event DeviceLearnOk " + event.device_id);
        Log.e(logTag, "on event DeviceLearnOk " + event.device_definition_id);

        if (TextUtils.equals(event.site_id, CurrentSession.getCurrentSite().site_id)) {
            if(event.device_id != null){
                InstallCameraActivity.sDeviceId = event.device_id;
            }
            if(wifiChanged){
                finishInstall(true);
            }else{
                finishInstall(false);
            }
        }
    }

}
