/*
 * Drives a step-by-step setup flow for one device. buildSteps wires numbered steps to page
 * fragments and maps UI, timer and websocket event names to InstallAction fields, so control moves
 * by events fired into the current step rather than by direct calls. A shared InstallOneState
 * carries the chosen WiFi network, QR bitmap, device id, progress counters and flags between
 * actions, and actions call invalidate after changing it so pages can redraw. Server work goes
 * through the SDK's API, whose ApiCallback results update state or switch steps. Websocket
 * messages become flow events in onWebSocketMessage, and the wifiChangeMode argument selects a
 * shorter path that starts at the reset diagnostic and ends on the WiFi success page.
 */
package com.galtalor.android.buzz.activity.installation.one;

import android.graphics.Bitmap;
import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallModule;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.one.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.one.pages.Page030_Plug;
import com.galtalor.android.buzz.activity.installation.one.pages.Page040_WifiList;
import com.galtalor.android.buzz.activity.installation.one.pages.Page050_WifiPassword;
import com.galtalor.android.buzz.activity.installation.one.pages.Page060_WifiManual;
import com.galtalor.android.buzz.activity.installation.one.pages.Page070_QrCodeHowTo;
import com.galtalor.android.buzz.activity.installation.one.pages.Page080_QrCode;
import com.galtalor.android.buzz.activity.installation.one.pages.Page090_Connect;
import com.galtalor.android.buzz.activity.installation.one.pages.Page100_Name;
import com.galtalor.android.buzz.activity.installation.one.pages.Page110_Live;
import com.galtalor.android.buzz.activity.installation.one.pages.Page120_UpdateDownload;
import com.galtalor.android.buzz.activity.installation.one.pages.Page130_UpdateSuccess;
import com.galtalor.android.buzz.activity.installation.one.pages.Page140_TestSiren;
import com.galtalor.android.buzz.activity.installation.one.pages.Page150_WifiSuccess;
import com.galtalor.android.buzz.activity.installation.one.pages.Page200_DiagLed;
import com.galtalor.android.buzz.activity.installation.one.pages.Page210_DiagPlug;
import com.galtalor.android.buzz.activity.installation.one.pages.Page220_DiagReset;
import com.galtalor.android.buzz.activity.installation.one.pages.Page230_DiagFail;
import com.galtalor.android.buzz.activity.installation.one.pages.Page240_DiagUpdateFail;
import com.galtalor.android.buzz.activity.installation.one.pages.PageOne_Advice;
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAioLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic InstallService typed with this flow's state and arguments; the base class supplies
 * fireEvent, switchStep, jumpToStep, timeoutEvent, clearTimeoutEvents and getState, which the
 * actions below use.
 */
public class InstallOneService extends InstallService<InstallOneState, InstallOneArguments> {

    //<editor-fold desc="Const">
    public static final String EVENT_PLAY_SOUND = "siren.test.sound";
    /**
     * Both names equal literals used in buildSteps ("siren.test.sound" and "diag.button.retry"),
     * so changing one without the other would disconnect a page from its handler.
     */
    public static final String EVENT_BUTTON_RETRY = "diag.button.retry";

    /**
     * Passed to timeoutEvent by scanAction; the re-fired "wifi.scan.request" brings control back
     * to scanAction, giving a repeating scan while a step handles that event.
     */
    public static final int DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN = 10;

    /**
     * Timeouts for the update step: waiting for the first progress message, waiting between
     * progress messages, and the interval between simulated ticks once the last part is
     * downloaded.
     */
    public static final int DELAY_TIMEOUT_START_UPDATE = 180;
    public static final int DELAY_TIMEOUT_FIRMWARE_DL_PROGRESS = 30;
    public static final int DELAY_FAKE_PROGRESS_TICK = 3;


    /**
     * Step ids are spaced by ten in flow order, with diagnostics from 200 up; they only need to be
     * unique, since buildSteps, getStep and switchStep look steps up by these ids.
     */
    public static final int STEP_START = 10;

    public static final int STEP_ADVICE = 20;

    public static final int STEP_PLUG = 30;

    public static final int STEP_WIFI_LIST = 40;

    public static final int STEP_WIFI_PASSWORD = 50;

    public static final int STEP_WIFI_MANUAL = 60;

    public static final int STEP_QRCODE_HOWTO = 70;

    public static final int STEP_QRCODE = 80;

    public static final int STEP_CONNECT = 90;

    public static final int STEP_NAME = 100;

    public static final int STEP_LIVE = 110;

    public static final int STEP_UPDATE_DOWNLOAD = 120;

    public static final int STEP_UPDATE_SUCCESS = 130;

    public static final int STEP_TEST_SIREN = 140;

    public static final int STEP_WIFI_SUCCESS = 150;

    public static final int STEP_DIAG_LED = 200;

    public static final int STEP_DIAG_PLUG = 210;

    public static final int STEP_DIAG_RESET = 220;

    public static final int STEP_DIAG_FAIL = 230;

    public static final int STEP_DIAG_UPDATE_RESET = 240;

    /**
     * Armed when the connect step begins; if neither a learn confirmation nor a WiFi change
     * arrives first, "device.ok.timeout" moves the flow to the failure diagnostic.
     */
    public static final int DELAY_TIMEOUT_INSTALL = 300;


    /**
     * Fragment shown for each step, paired one-to-one with the STEP_ ids in buildSteps.
     */
    public static final Class<? extends Fragment> PAGE_START = Page010_Setup.class;

    public static final Class<? extends Fragment> PAGE_ADVICE = PageOne_Advice.class;

    public static final Class<? extends Fragment> PAGE_PLUG = Page030_Plug.class;

    public static final Class<? extends Fragment> PAGE_WIFI_LIST = Page040_WifiList.class;

    public static final Class<? extends Fragment> PAGE_WIFI_PASSWORD = Page050_WifiPassword.class;

    public static final Class<? extends Fragment> PAGE_WIFI_MANUAL = Page060_WifiManual.class;

    public static final Class<? extends Fragment> PAGE_QRCODE_HOWTO = Page070_QrCodeHowTo.class;

    public static final Class<? extends Fragment> PAGE_QRCODE = Page080_QrCode.class;

    public static final Class<? extends Fragment> PAGE_CONNECT = Page090_Connect.class;

    public static final Class<? extends Fragment> PAGE_NAME = Page100_Name.class;

    public static final Class<? extends Fragment> PAGE_LIVE = Page110_Live.class;

    public static final Class<? extends Fragment> PAGE_UPDATE_DOWNLOAD = Page120_UpdateDownload.class;

    public static final Class<? extends Fragment> PAGE_UPDATE_SUCCESS = Page130_UpdateSuccess.class;

    public static final Class<? extends Fragment> PAGE_TEST_SIREN = Page140_TestSiren.class;

    public static final Class<? extends Fragment> PAGE_WIFI_SUCCESS = Page150_WifiSuccess.class;


    /**
     * Diagnostic pages reached from the plug question, the QR code "no" answer, the connect
     * timeout and the update timeouts.
     */
    public static final Class<? extends Fragment> PAGE_DIAG_LED = Page200_DiagLed.class;

    public static final Class<? extends Fragment> PAGE_DIAG_PLUG = Page210_DiagPlug.class;

    public static final Class<? extends Fragment> PAGE_DIAG_RESET = Page220_DiagReset.class;

    public static final Class<? extends Fragment> PAGE_DIAG_FAIL = Page230_DiagFail.class;

    public static final Class<? extends Fragment> PAGE_DIAG_UPDATE_RESET = Page240_DiagUpdateFail.class;
    
    //</editor-fold>

    @NonNull public final InstallOneArguments arguments = new InstallOneArguments();

    /**
     * Listed by getModulesToAttach so the base service attaches it; scanAction starts scans
     * through it, and the results arrive as "wifi.scan.result" events.
     */
    @NonNull public final WifiModule wifiModule = new WifiModule();

    @Override
    public InstallModule[] getModulesToAttach() {
        // Builds a new array on each call, holding only the WiFi module.
        return new InstallModule[]{wifiModule};
    }

    @Override
    public void onWebSocketMessage(WsMsg msg) {
        // Base handling runs first; the switch then only adds flow events for two message keys and
        // ignores every other key.
        super.onWebSocketMessage(msg);
        switch (msg.getKey()) {

            case "device.wifi.ok":
                // Only the device id is forwarded, so wifiChangedAction does not read its argument
                // and only picks the next step.
                fireEvent("device.wifi.changed", msg.getDeviceId());
                break;

            case "device.install.buzzAio.confirmedByAio":
                // The whole message is forwarded because learnOkAction reads the device id and
                // type from it after an instanceof check on WsMsgAioLearnOk.
                fireEvent("aio.learn.ok", msg);
                break;

            default:
                break;
        }
    }
    /*
     This method creates all the steps and defines all listeners between them.

     To change listeners order, step order or what happens in each step, this is the place to start.

     To close this installation, use the finishInstallation action.
     */
    @NonNull
    @Override
    public List<InstallStep> buildSteps() {
        // Each step(...) opens a block whose fragment, onStepBegin, on and onStepEnd calls apply
        // to that step until the next step(...), so the same event name, such as "button.next",
        // can lead to different actions per step. The usual path runs start, advice, plug, WiFi
        // list, password or manual entry, QR how-to, QR code, connect, name, live, an optional
        // update, then the siren test. The update download step clears its timers when it ends, so
        // a pending timeout cannot fire into a later step.
        return InstallStepBuilder.Companion.start()
                .step(STEP_START).fragment(PAGE_START)
                .on("button.next", requestLocationPermission())
                .on("permission.granted", jumpToStep(STEP_ADVICE))

                .step(STEP_ADVICE).fragment(PAGE_ADVICE)
                .onStepBegin(scanAction)
                .on("wifi.scan.request", scanAction)
                .on("wifi.scan.result", scanResultAction)
                .on("button.next", jumpToStep(STEP_PLUG))

                .step(STEP_PLUG).fragment(PAGE_PLUG)
                .onStepBegin(scanAction)
                .on("wifi.scan.request", scanAction)
                .on("wifi.scan.result", scanResultAction)
                .on("button.yes", jumpToStep(STEP_WIFI_LIST))
                .on("button.no", jumpToStep(STEP_DIAG_LED))

                .step(STEP_WIFI_LIST).fragment(PAGE_WIFI_LIST)
                .onStepBegin(scanAction)
                .on("wifi.scan.request", scanAction)
                .on("wifi.scan.result", scanResultAction)
                .on("list.wifi.choose", wifiChooseAction)
                .on("wifi.add.new", jumpToStep(STEP_WIFI_MANUAL))

                .step(STEP_WIFI_PASSWORD).fragment(PAGE_WIFI_PASSWORD)
                .on("button.next", passwordAction)
                .on("button.back", jumpToStep(STEP_WIFI_LIST))

                .step(STEP_WIFI_MANUAL).fragment(PAGE_WIFI_MANUAL)
                .on("button.next", manualWifiAction)
                .on("button.back", jumpToStep(STEP_WIFI_LIST))

                .step(STEP_QRCODE_HOWTO).fragment(PAGE_QRCODE_HOWTO)
                .on("button.next", jumpToStep(STEP_QRCODE))

                .step(STEP_QRCODE).fragment(PAGE_QRCODE)
                .onStepBegin(qrCodeAction)
                .on("snack.retry", qrCodeAction)
                .on("button.yes", jumpToStep(STEP_CONNECT))
                .on("button.no", noButtonAction)
                .on("learn.ok", learnOkAction)
                .on("device.wifi.changed", wifiChangedAction)

                .step(STEP_CONNECT).fragment(PAGE_CONNECT)
                .onStepBegin(timeoutEventAction("device.ok.timeout", DELAY_TIMEOUT_INSTALL))
                .on("aio.learn.ok", learnOkAction)
                .on("device.wifi.changed", wifiChangedAction)
                .on("device.ok.timeout", jumpToStep(STEP_DIAG_FAIL))

                .step(STEP_NAME).fragment(PAGE_NAME)
                .on("button.next", renameAction)
                .on("snack.retry", retryNameAction)

                .step(STEP_LIVE).fragment(PAGE_LIVE)
                .on("button.next", updateCheckAction)

                .step(STEP_UPDATE_DOWNLOAD).fragment(PAGE_UPDATE_DOWNLOAD)
                .onStepBegin(updateStartAction)
                .on("device.firmware.progress", firmwareProgressAction)
                .on("fake.progress.tick", fakeProgressAction)
                .on(new String[]{"device.update.timeout", "device.update.start.timeout", "device.update.dl.timeout"}, jumpToStep(STEP_DIAG_UPDATE_RESET))
                .on("device.firmware.success", jumpToStep(STEP_UPDATE_SUCCESS))
                .onStepEnd(new InstallAction() {
                    // Runs when the update download step is left, whichever event caused it.
                    @Override
                    public void exec(@Nullable Object value) {
                        // Drops the pending start, download or fake-tick timeouts armed by the
                        // update actions.
                        clearTimeoutEvents();
                    }
                })

                .step(STEP_UPDATE_SUCCESS).fragment(PAGE_UPDATE_SUCCESS)
                .onStepBegin(shutterOpenAction)
                .on("button.next", jumpToStep(STEP_TEST_SIREN))

                .step(STEP_TEST_SIREN).fragment(PAGE_TEST_SIREN)
                .on("button.done", finishInstallation) //End of the flow
                .on("siren.test.sound", playSoundAction)

                .step(STEP_WIFI_SUCCESS).fragment(PAGE_WIFI_SUCCESS)
                .on("button.done", finishInstallation)

                .step(STEP_DIAG_LED).fragment(PAGE_DIAG_LED)
                .on("button.no", jumpToStep(STEP_DIAG_PLUG))
                .on("button.yes", jumpToStep(STEP_DIAG_RESET))

                .step(STEP_DIAG_PLUG).fragment(PAGE_DIAG_PLUG)
                .on("diag.button.retry", jumpToStep(STEP_PLUG))

                .step(STEP_DIAG_RESET).fragment(PAGE_DIAG_RESET).onStepBegin(locationPermissionAction)
                .on("permission.denied", finishInstallation)//End of the flow
                .on("diag.button.retry", jumpToStep(STEP_PLUG))
                .onStepEnd(resetFlagAction)

                .step(STEP_DIAG_FAIL).fragment(PAGE_DIAG_FAIL)
                .on("diag.button.retry", jumpToStep(STEP_DIAG_RESET))

                .step(STEP_DIAG_UPDATE_RESET).fragment(PAGE_DIAG_UPDATE_RESET)
                .onStepBegin(shutterOpenAction)
                .on("diag.button.retry", jumpToStep(STEP_UPDATE_DOWNLOAD))

                .build();

    }
    /*
    First step when starting this service: the reset diagnostic when only the WiFi is changed,
    the setup page otherwise.
     */
    @NonNull
    @Override
    public InstallStep getFirstStep() {
        if (getArguments().wifiChangeMode) {
            return getStep(STEP_DIAG_RESET);
        }
        return getStep(STEP_START);
    }

    @NonNull
    @Override
    public InstallOneState getInitialState() {
        InstallOneState state = new InstallOneState();
        // The id is copied only when given, so a fresh install starts without a device id until
        // learnOkAction sets one.
        if (getArguments().device_id != null) {
            state.setDeviceId(getArguments().device_id);
        }
        return state;
    }

    @Override
    @NonNull
    public InstallOneArguments getArguments() {
        // Returns the same instance each time, so values set on it before the flow starts are what
        // getFirstStep, getInitialState and the actions read.
        return arguments;
    }

    /********* Here, we have all the listeners and action needed to handle the One flow *********/

    public final InstallAction scanAction = new InstallAction() {

        @Override
        public void exec(@Nullable Object value) {
            // Each call starts a new scan and schedules the next request, so scanning repeats for
            // as long as the current step handles "wifi.scan.request".
            wifiModule.startScan();
            timeoutEvent("wifi.scan.request", DELAY_SECONDS_BETWEEN_TWO_WIFI_SCAN);
        }
    };

    public final InstallAction scanResultAction = new InstallAction() {

        @Override
        public void exec(@Nullable Object value) {
            // Any value other than a List is ignored; the elements are treated as ScanResult
            // through an unchecked cast.
            if (value instanceof List<?>) {
                List<ScanResult> scanResultList = (List<ScanResult>) value;
                // Hide the access points opened by the devices in setup mode
                List<ScanResult> filteredList = new ArrayList<>();
                // Matching is a case-sensitive substring test, so an SSID holding any of the four
                // fragments anywhere in its name is hidden.
                for (ScanResult result : scanResultList) {
                    if (!result.SSID.contains("LorvivikHomeAlarm AP") && !result.SSID.contains("LorvivikHomeAlarm")
                            && !result.SSID.contains("Galtalor Security AP") && !result.SSID.contains("Galtalor Security")) {
                        filteredList.add(result);
                    }
                }
                // Replaces the list from the previous scan instead of merging with it.
                getState().wifiScanList = filteredList;
                getState().invalidate();
            }
        }

    };

    /**
     * Receives the ScanResult picked on the list page.
     */
    public final InstallAction wifiChooseAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof ScanResult) {
                ScanResult selectedWifi = (ScanResult) value;
                // The chosen network is stored before the step switch so the password and QR pages
                // can read it.
                getState().selectedWifi = new WifiNetwork(selectedWifi);
                // Networks that need no password skip the password page and go straight to the QR
                // how-to.
                if (WifiModule.isPasswordNeeded(selectedWifi)) {
                    switchStep(STEP_WIFI_PASSWORD);
                } else {
                    switchStep(STEP_QRCODE_HOWTO);
                }
            }
        }
    };

    public final InstallAction passwordAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof String) {
                WifiNetwork selectedWifi = getState().selectedWifi;
                // With no chosen network the password is dropped but the flow still advances;
                // qrCodeAction then sends the user back to the WiFi list because selectedWifi is
                // null.
                if (selectedWifi != null) {
                    selectedWifi.password = (String) value;
                }
                switchStep(STEP_QRCODE_HOWTO);
            }
        }
    };


    public final InstallAction manualWifiAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof WifiNetwork) {
                // Replaces any network chosen from the scan list with the one entered by hand,
                // password included.
                getState().selectedWifi = (WifiNetwork) value;
                switchStep(STEP_QRCODE_HOWTO);
            }
        }
    };

    /**
     * Runs when the QR step begins and again on "snack.retry".
     */
    public final InstallAction qrCodeAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            // Needs both a current site and a chosen network; without either, the user is returned
            // to the WiFi list to pick one.
            if (site != null && getState().getSelectedWifi() != null) {
                // Clearing the old bitmap and invalidating first lets the page drop a stale code
                // while a new one is generated.
                getState().qrCodeBitmap = null;
                getState().invalidate();
                String ssid = Utils.removeStringQuotes(getState().getSelectedWifi().ssid);
                String password = getState().getSelectedWifi().password;
                // The server builds the image from the site id, the SSID after
                // Utils.removeStringQuotes, and the password. On success the bitmap is stored for
                // the page; on error a one-shot message is shown and the bitmap stays null.
                LorvivikProtect.getApi().video.generateQrCode(site.getSiteId(), ssid, password).subscribe(new ApiCallback<Bitmap>() {

                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallService";
                    }

                    @Override
                    public void onApiSuccess(@NonNull Bitmap data) {
                        getState().qrCodeBitmap = data;
                        getState().invalidate();
                    }

                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        MessageOneShot.fire(error);
                    }
                });
            } else {
                switchStep(STEP_WIFI_LIST);
            }
        }
    };

    /**
     * Handles "learn.ok" in the QR code step and "aio.learn.ok" in the connect step; any payload
     * that is not a WsMsgAioLearnOk is ignored.
     */
    public final InstallAction learnOkAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof WsMsgAioLearnOk) {
                WsMsgAioLearnOk msg = (WsMsgAioLearnOk) value;
                getState().setDeviceId(msg.getDeviceId());
                // Sets onePlus only when the type equals that exact string; msg.getType() must be
                // non-null here.
                getState().onePlus = msg.getType().equals("lorvivik_one_plus");
                // In wifiChangeMode the flow ends on the WiFi success page instead of going to the
                // naming page.
                InstallOneService.this.switchStep(getArguments().wifiChangeMode ? STEP_WIFI_SUCCESS : STEP_NAME);
            }
        }
    };

    public final InstallAction wifiChangedAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            // Same branching as learnOkAction, but it leaves state untouched because the payload
            // here is only a device id.
            InstallOneService.this.switchStep(getArguments().wifiChangeMode ? STEP_WIFI_SUCCESS : STEP_NAME);
        }
    };

    public final InstallAction renameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null && value instanceof String) {
                // Loading stays on until the rename call fails or loadDevices finishes; a
                // successful rename does not clear it here.
                getState().setLoading(true).invalidate();
                final String wifiPassword = (String) value;
                // The typed text is kept so retryNameAction can resend it, and the same String is
                // sent as the device label.
                getState().wifiPassword = wifiPassword;
                LorvivikProtect.getApi().user.deviceChangeSettings(site.getSiteId(), getState().getDeviceId(), new UpdaterDeviceSettings().setLabel(wifiPassword)).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        getState().setLoading(false).invalidate();
                        MessageOneShot.fire(error);
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object data) {
                        // Marks the rename as done, so a later "snack.retry" only reloads devices
                        // instead of renaming again.
                        getState().manualMode = true;
                        loadDevices(InstallOneService.this);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallService";
                    }
                });
            }
        }
    };

    public final InstallAction retryNameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            // After a successful rename, only the device reload is retried; otherwise
            // "button.next" is fired again with the saved text, which re-runs renameAction in this
            // step.
            if (getState().manualMode) {
                loadDevices(InstallOneService.this);
            } else {
                fireEvent("button.next", getState().wifiPassword);
            }
        }
    };

    public final InstallAction updateStartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                // The shutter is closed before the update request and reopened by
                // shutterOpenAction on the update success or update failure page.
                toggleShutter(InstallOneService.this, true);
                // Armed before the request; the callback only sets a tag, so if no progress
                // message arrives within DELAY_TIMEOUT_START_UPDATE the flow moves to the update
                // diagnostic through this timeout.
                timeoutEvent("device.update.start.timeout", DELAY_TIMEOUT_START_UPDATE);
                LorvivikProtect.getApi().user.deviceAction(site.getSiteId(), getState().getDeviceId(), "firmware_update_start").subscribe(new ApiCallback<Object>() {

                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallService";
                    }
                });
            }
        }
    };

    public final InstallAction firmwareProgressAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            if (value instanceof WsMsgFirmwareUpdate) {
                WsMsgFirmwareUpdate msg = (WsMsgFirmwareUpdate) value;
                // Each progress message clears the earlier timers and rearms the download timeout,
                // so the step fails only when progress messages stop for
                // DELAY_TIMEOUT_FIRMWARE_DL_PROGRESS.
                clearTimeoutEvents();
                timeoutEvent("device.update.dl.timeout", DELAY_TIMEOUT_FIRMWARE_DL_PROGRESS);
                if (msg.getTotal() == 0) {
                    jumpToStep(STEP_UPDATE_SUCCESS);
                } else {
                    // Progress spans all parts at 100 units each. Example: total 3, remaining 2,
                    // progress 40 gives a max of 300 and a current of (3 - 2) * 100 + 40 = 140.
                    getState().progressMax = 100 * msg.getTotal();
                    getState().progressCurrent = (msg.getTotal() - msg.getRemaining()) * 100 + msg.getProgress();
                    getState().invalidate();
                    // When the last part reaches 100, the bar restarts at 0 of 100 and
                    // fakeProgressAction advances it. The download timeout is cleared so only the
                    // tick timer remains.
                    if (msg.getProgress() == 100 && msg.getRemaining() == 1) {
                        clearTimeoutEvents();
                        getState().progressMax = 100;
                        getState().progressCurrent = 0;
                        timeoutEvent("fake.progress.tick", DELAY_FAKE_PROGRESS_TICK);
                    }
                }
            }
        }
    };

    public final InstallAction fakeProgressAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            // Adds one unit per tick. From 0 of 100 it takes 100 ticks of DELAY_FAKE_PROGRESS_TICK
            // before "device.update.timeout" sends the flow to the update diagnostic, unless
            // "device.firmware.success" arrives first.
            getState().progressCurrent = getState().getProgressCurrent() + 1;
            getState().invalidate();
            if (getState().getProgressCurrent() >= getState().getProgressMax()) {
                fireEvent("device.update.timeout", null);
            } else {
                // Each tick schedules the next one, so clearTimeoutEvents is enough to stop the
                // chain, as is done when the step ends.
                timeoutEvent("fake.progress.tick", DELAY_FAKE_PROGRESS_TICK);
            }
        }
    };

    public final InstallAction playSoundAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            // The value is the sound name sent by the page; with no site or a non-String value,
            // nothing is played.
            if (site != null && value instanceof String) {
                LorvivikProtect.getApi().user.sirenPlaySound(site.getSiteId(), getState().getDeviceId(), (String) value).subscribe(new ApiCallback<Object>() {

                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        MessageOneShot.fire(error);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallService";
                    }
                });
            }
        }
    };

    /**
     * Handles the QR page's "no" answer; the reset diagnostic's retry leads back to the plug step.
     */
    public final InstallAction noButtonAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            // Records that the device did not beep; resetFlagAction clears the flag when the reset
            // diagnostic step ends.
            getState().oneNotBeep = true;
            switchStep(STEP_DIAG_RESET);
        }
    };

    public final InstallAction locationPermissionAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            // Permission is requested here only in wifiChangeMode, where this step is the first
            // one shown; a denial ends the installation.
            if (getArguments().wifiChangeMode)
                requestLocationPermission().exec(null);
        }
    };

    public final InstallAction resetFlagAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            getState().oneNotBeep = false;
        }
    };

    public final InstallAction shutterOpenAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            // Passing false to toggleShutter reopens the shutter closed by updateStartAction.
            toggleShutter(InstallOneService.this, false);
        }
    };

    public final InstallAction updateCheckAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object value) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            // The device comes from the SDK's current site; with no matching device or no update
            // available, the update steps are skipped and the siren test follows.
            final LorvivikProtectDeviceJson device = site.getDevice(getState().getDeviceId());
            switchStep(device != null && device.isUpdateAvailable() ? STEP_UPDATE_DOWNLOAD : STEP_TEST_SIREN);
        }
    };

    /**
     * The API takes the open state, so close is inverted: close true sends false. Nothing happens
     * without a current site, and the callback only sets a tag.
     */
    public static void toggleShutter(InstallOneService service, boolean close){
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi().video.toggleShutter(!close, site.getSiteId(), service.getState().getDeviceId()).subscribe(new ApiCallback<Object>() {
                @NonNull
                @Override
                public String getTag() {
                    return "InstallService";
                }
            });
        }
    }

    /**
     * Used after renaming and by retryNameAction. Success moves the flow to the live step, while
     * failure clears loading and shows the error so the user can retry.
     */
    public static void loadDevices(InstallOneService service) {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi().user.siteDevices(site.getSiteId()).subscribe(new ApiCallback<LorvivikProtectItems>() {

                @NonNull
                @Override
                public String getTag() {
                    return "InstallService";
                }

                @Override
                public void onApiError(@NonNull ApiException error) {
                    service.getState().setLoading(false).invalidate();
                    MessageOneShot.fire(error);
                }

                @Override
                public void onApiSuccess(@NonNull LorvivikProtectItems data) {
                    // The returned items are not read here; only the call's completion matters.
                    service.switchStep(STEP_LIVE);
                }
            });

        }
    }

}
