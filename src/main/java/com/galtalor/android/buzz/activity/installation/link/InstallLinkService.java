/*
 * Runs the Link installation as an event-driven wizard: buildSteps ties each step id to a page and
 * maps event names to InstallAction handlers, which share InstallLinkState through getState() and
 * move on with switchStep, fireEvent or timeoutEvent. The usual path scans for the Link's access
 * point, picks it and a home network, registers the device with the backend, joins the Link's
 * network, pings its local page and sends the home credentials over HTTP with retries. The phone
 * then returns to its earlier network, and success comes from a websocket confirmation or from a
 * device lookup when the install timeout fires.
 */
package com.galtalor.android.buzz.activity.installation.link;

import app.rx.ApiChainFunction;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callbacks.ProtectRxFunction;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallModule;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.common.MessageStartSirenInstall;
import com.galtalor.android.buzz.activity.installation.link.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.link.pages.Page030_Connect;
import com.galtalor.android.buzz.activity.installation.link.pages.Page040_Button;
import com.galtalor.android.buzz.activity.installation.link.pages.Page045_LinkList;
import com.galtalor.android.buzz.activity.installation.link.pages.Page050_WifiList;
import com.galtalor.android.buzz.activity.installation.link.pages.Page051_WifiPassword;
import com.galtalor.android.buzz.activity.installation.link.pages.Page052_WifiInfo;
import com.galtalor.android.buzz.activity.installation.link.pages.Page053_WifiConnect;
import com.galtalor.android.buzz.activity.installation.link.pages.Page054_FindLinkWifi;
import com.galtalor.android.buzz.activity.installation.link.pages.Page060_Update;
import com.galtalor.android.buzz.activity.installation.link.pages.Page065_UpdateSuccess;
import com.galtalor.android.buzz.activity.installation.link.pages.Page070_Success;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticAlreadyInstalledLink;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticChangeWifi;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticInstallFailPlug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticInstallFailUnplug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticLinkConnectionFailed;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticNoLink;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticReassemble;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticReboot;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticResetLinkWifi;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticUpdateFailPlug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticUpdateFailUnplug;
import com.galtalor.android.buzz.activity.installation.link.pages.PageErrorLinkFailure;
import com.galtalor.android.buzz.activity.installation.link.pages.PageErrorLinkUpdateFailure;
import com.galtalor.android.buzz.activity.installation.link.pages.PageErrorLinkWifiFailure;
import com.galtalor.android.buzz.activity.installation.link.pages.PageLink_Advice;
import com.galtalor.android.buzz.activity.installation.link.pages.Page_DisableSmartNetwork;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.wifi.SmartNetworkDetectionHelper;
import com.galtalor.android.buzz.activity.installation.wifi.WifiModule;
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgPlugInstallProgress;

import app.dispatch.TaskRunnable;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handlers hand data to later steps by writing it to the state from getState(), e.g.
 * selectedScanResult is set when a Link is picked and read later by installDevice, connectLinkWifi
 * and onConnectTestDone.
 */
public class InstallLinkService extends InstallService<InstallLinkState, InstallLinkArguments> {

    /**
     * Event names fired through fireEvent or timeoutEvent and matched by the on() calls in
     * buildSteps; literal names such as "button.next" and "wifi.scan.result" are matched the same
     * way.
     */
    public static final String EVENT_WS_INSTALL_CONFIRMED = "link.install.confirmed";

    // Connection to the Link
    public static final String EVENT_CHECK_LINK_WIFI_CONNECTION  = "device.check.link.wifi.connection";
    public static final String EVENT_CHECK_MOBILE_DATA_DISABLED  = "device.check.mobile.data.disabled";
    public static final String EVENT_LINK_ALREADY_INSTALLED      = "link.already.installed";
    public static final String EVENT_LINK_SELECTED               = "link.scan.selected";
    public static final String EVENT_ON_SMART_NETWORK_RESUME     = "smart.network.resume";
    public static final String EVENT_WIFI_SEND_CONFIGURATION     = "link.connect.send";
    public static final String EVENT_SMART_NETWORK_SHOW_SETTINGS = "smart.network.settings";
    public static final String EVENT_TEST_CONNECTION_LINK        = "test.connection.link";
    public static final String EVENT_LINK_CONNECTION_RETRY       = "link.connect.retry";
    public static final String EVENT_LINK_ERROR                  = "link.connect.error";
    public static final String EVENT_TEST_CONNECTION_HOME        = "test.connection.home";
    /**
     * Armed for 120 seconds by startWifiScan; when it fires on STEP_BUTTON the flow jumps to
     * STEP_DIAG_NO_LINK.
     */
    public static final String EVENT_TIMEOUT_LINK_SCAN          = "link.scan.timeout";
    /**
     * Armed for 300 seconds by onInstallTimeoutStart and onUpdateTimeoutStart; it does not fail
     * the install by itself but triggers onInstallTimeout, which asks the backend whether the
     * device exists.
     */
    public static final String EVENT_TIMEOUT_LINK_INSTALL        = "link.install.timeout";

    // Installation process
    public static final String EVENT_INSTALL_STARTED      = "link.install.started";
    /**
     * Not a timeout itself: firing it asks the current step to arm EVENT_TIMEOUT_LINK_INSTALL,
     * which STEP_WIFI_CONNECT does through onInstallTimeoutStart.
     */
    public static final String EVENT_START_INSTALL_TIMEOUT = "install.timeout.start";
    public static final String EVENT_INSTALL_SUCCESS       = "link.install.success";
    public static final String EVENT_WS_INSTALL_PROGRESS   = "link.install.progress";
    public static final String EVENT_UPDATE_DONE           = "link.update.done";
    public static final String EVENT_UPDATE_ONGOING        = "link.update.ongoing";
    public static final String EVENT_WS_LINK_REBOOT        = "link.install.reboot";
    /**
     * Timer tick armed for 10 seconds after each scan; steps that map it to rescanWifi scan again
     * and re-arm it, giving a scan every 10 seconds.
     */
    public static final String EVENT_TIMER_WIFI_SCAN          = "wifi.scan.request";

    // Steps
    public static final int STEP_SETUP               = 20;
    public static final int STEP_ADVICE              = 30;
    public static final int STEP_CONNECT             = 40;
    public static final int STEP_BUTTON              = 50;
    public static final int STEP_LIST_LINK           = 55;
    public static final int STEP_WIFI_LIST           = 60;
    public static final int STEP_WIFI_PASSWORD       = 62;
    public static final int STEP_WIFI_INFO           = 61;
    public static final int STEP_WIFI_CONNECT        = 63;
    public static final int STEP_FIND_LINK_WIFI      = 64;
    public static final int STEP_DIAG_DEVICE_CONNECTION_FAILED    = 66;
    public static final int STEP_UPDATE              = 70;
    public static final int STEP_UPDATE_SUCCESS      = 75;
    public static final int STEP_SUCCESS             = 80;
    public static final int STEP_DIAG_CHANGE_WIFI    = 90;
    public static final int STEP_DIAG_REBOOT         = 120;
    public static final int STEP_DIAG_REASSEMBLE     = 110;
    public static final int STEP_DIAG_NO_LINK        = 100;
    public static final int STEP_DIAG_LINK_ALREADY_INSTALLED = 105;
    public static final int STEP_DISABLE_SMART_NETWORK = 160;

    /**
     * Error steps: STEP_ERROR_LINK is entered from onConnectError and STEP_ERROR_LINK_UPDATE from
     * onUpdateConnectError; each leads into its own unplug-then-plug diagnostic pair.
     */
    public static final int STEP_ERROR_LINK = 140;
    public static final int STEP_ERROR_LINK_UPDATE = 145;
    public static final int STEP_ERROR_WIFI = 150;

    /**
     * Unplug and plug diagnostics run in pairs: the update pair ends back at STEP_WIFI_CONNECT,
     * the install pair back at STEP_BUTTON.
     */
    public static final int STEP_DIAG_UPDATE_UNPLUG     = 170;
    public static final int STEP_DIAG_UPDATE_PLUG       = 180;
    public static final int STEP_DIAG_INSTALL_UNPLUG    = 190;
    public static final int STEP_DIAG_INSTALL_PLUG      = 200;
    public static final int STEP_DIAG_RESET_WIFI        = 130;

    /**
     * Page fragment classes bound to steps with fragment() in buildSteps; the declared bound only
     * limits what may be assigned, so PAGE_ADVICE and PAGE_FIND_DEVICE_WIFI use other supertypes
     * than InstallPage.
     */
    public static final Class<? extends InstallPage>  PAGE_SETUP             = Page010_Setup.class;
    public static final Class<? extends AdviceFragment>          PAGE_ADVICE            = PageLink_Advice.class;
    public static final Class<? extends InstallPage>                PAGE_CONNECT           = Page030_Connect.class;
    public static final Class<? extends InstallPage>                PAGE_BUTTON            = Page040_Button.class;
    public static final Class<? extends InstallPage>                PAGE_LINK_LIST         = Page045_LinkList.class;
    public static final Class<? extends InstallPage>                PAGE_WIFI_LIST         = Page050_WifiList.class;
    public static final Class<? extends InstallPage>                PAGE_WIFI_PASSWORD     = Page051_WifiPassword.class;
    public static final Class<? extends InstallPage>                PAGE_WIFI_INFO         = Page052_WifiInfo.class;
    public static final Class<? extends InstallPage>                PAGE_WIFI_CONNECT      = Page053_WifiConnect.class;
    public static final Class<? extends Fragment>                PAGE_FIND_DEVICE_WIFI         = Page054_FindLinkWifi.class;
    /**
     * PAGE_UPDATE is declared on this same line, after PAGE_DIAG_DEVICE_CONNECTION_FAILED.
     */
    public static final Class<? extends Fragment> PAGE_DIAG_DEVICE_CONNECTION_FAILED = PageDiagnosticLinkConnectionFailed.class;    public static final Class<? extends InstallPage>                PAGE_UPDATE            = Page060_Update.class;
    public static final Class<? extends InstallPage>                PAGE_UPDATE_SUCCESS    = Page065_UpdateSuccess.class;
    public static final Class<? extends InstallPage>                PAGE_SUCCESS           = Page070_Success.class;

    public static final Class<? extends InstallPage> PAGE_DIAG_CHANGE_WIFI = PageDiagnosticChangeWifi.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_REBOOT = PageDiagnosticReboot.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_REASSEMBLE = PageDiagnosticReassemble.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_NO_LINK = PageDiagnosticNoLink.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_ALREADY_INSTALLED = PageDiagnosticAlreadyInstalledLink.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_RESET_WIFI = PageDiagnosticResetLinkWifi.class;
    public static final Class<? extends InstallPage> PAGE_DISABLE_SMART_NETWORK = Page_DisableSmartNetwork.class;

    public static final Class<? extends InstallPage> PAGE_LINK_FAILURE = PageErrorLinkFailure.class;
    public static final Class<? extends InstallPage> PAGE_LINK_FAILURE_UPDATE = PageErrorLinkUpdateFailure.class;
    public static final Class<? extends InstallPage> PAGE_LINK_WIFI_FAILURE = PageErrorLinkWifiFailure.class;
    public static final Class<? extends InstallPage>     PAGE_DIAG_UPDATE_UNPLUG     = PageDiagnosticUpdateFailUnplug.class;
    public static final Class<? extends InstallPage>       PAGE_DIAG_UPDATE_PLUG       = PageDiagnosticUpdateFailPlug.class;
    public static final Class<? extends InstallPage>    PAGE_DIAG_INSTALL_UNPLUG    = PageDiagnosticInstallFailUnplug.class;
    public static final Class<? extends InstallPage>      PAGE_DIAG_INSTALL_PLUG      = PageDiagnosticInstallFailPlug.class;

    public static final String TAG = "InstallLinkService";

    /**
     * Returned by getArguments(); its installType picks the first step, the install start action
     * and several branches, where 1 takes the shorter path and 0 also starts the siren flow at the
     * end.
     */
    @NonNull
    public final InstallLinkArguments arguments = new InstallLinkArguments();
    /**
     * Listed by getModulesToAttach(); it runs scans and joins or forgets networks, and
     * onInstallStarted reads its current configuration before the phone leaves the home network.
     */
    @NonNull
    public final LinkWifiModule wifiModule = new LinkWifiModule();

    /**
     * Used by sendConfiguration through enqueueWithRetry; connect, read and write may each take up
     * to 30 seconds per attempt.
     */
    public final OkHttpClient longTimeoutClient = new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Used by pingLinkPage so an unreachable Link page fails within 5 seconds and
     * LinkPageCheckCallback can schedule the next ping.
     */
    public final OkHttpClient shortTimeoutClient = new OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to "button.yes" on STEP_CONNECT; moves to STEP_BUTTON and ignores the event payload.
     */
    public InstallAction goToButtonStep = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            switchStep(STEP_BUTTON);
        }
    };


    /**
     * Starts the Link search from STEP_BUTTON: shows loading, scans, then arms the 10-second
     * rescan tick and the 120-second give-up timeout, whose handler on STEP_BUTTON leads to
     * STEP_DIAG_NO_LINK.
     */
    public InstallAction startWifiScan = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            getState().setLoading(true).invalidate();
            wifiModule.startScan();
            timeoutEvent(EVENT_TIMER_WIFI_SCAN, 10);
            timeoutEvent(EVENT_TIMEOUT_LINK_SCAN, 120);
        }
    };

    /**
     * Scans again and re-arms the 10-second tick without touching loading; it is both the
     * step-begin action and the tick handler of STEP_LIST_LINK and STEP_WIFI_LIST, so each tick
     * schedules the next.
     */
    public InstallAction rescanWifi = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            wifiModule.startScan();
            timeoutEvent(EVENT_TIMER_WIFI_SCAN, 10);
        }
    };

    /**
     * Handles scan results on STEP_BUTTON. The payload is cast unchecked, so it must be a list of
     * ScanResult or the elements fail when read. Every network goes into the state's Wi-Fi list
     * and Link access points into linkWifis; one Link is selected at once, two or more open
     * STEP_LIST_LINK, and none leaves the step waiting for the next tick or the scan timeout.
     */
    public InstallAction onScanResults = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            if (extra instanceof List<?>) {
                List<ScanResult> results = (List<ScanResult>) extra;
                getState().filterWifis(results);
                getState().linkWifis = filterLinkScanResults(InstallLinkService.this, results);

                getState().linkChecked = true;
                // Single match, e.g. one Link access point among ten results: the pick list is
                // skipped and the flow goes straight on to choosing the home network.
                if (getState().getLinkWifis().size() == 1) {
                    // A single Link found: select it directly
                    getState().setLoading(false).invalidate();
                    getState().selectedScanResult = getState().getLinkWifis().get(0);
                    // With poor-network avoidance reported on, STEP_DISABLE_SMART_NETWORK comes
                    // first, and its "button.next" later leads to STEP_WIFI_LIST.
                    if (SmartNetworkDetectionHelper.isPoorNetworkAvoidanceEnabled(InstallLinkService.this)) {
                        switchStep(STEP_DISABLE_SMART_NETWORK);
                    } else {
                        switchStep(STEP_WIFI_LIST);
                    }
                }
                else if (getState().getLinkWifis().size() >= 1){
                    getState().setLoading(false).invalidate();
                    switchStep(STEP_LIST_LINK);
                }
                else if (!getState().linkChecked) {
                    timeoutEvent(EVENT_TIMEOUT_LINK_SCAN, 30);
                }
            }
        }
    };

    /**
     * Mapped to EVENT_LINK_SELECTED on STEP_LIST_LINK; stores the chosen access point and its
     * SSID, then takes the same smart-network check as the single-match case in onScanResults.
     */
    public InstallAction onLinkSelected = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            if (extra instanceof ScanResult) {
                ScanResult link = (ScanResult) extra;
                getState().selectedScanResult = link;
                getState().linkWifiName = link.SSID;
                if (SmartNetworkDetectionHelper.isPoorNetworkAvoidanceEnabled(InstallLinkService.this)) {
                    switchStep(STEP_DISABLE_SMART_NETWORK);
                } else {
                    switchStep(STEP_WIFI_LIST);
                }
            }
        }
    };

    /**
     * Updates the list of link scan results
     */
    public InstallAction onScanUpdate = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            if (extra instanceof List<?>) {
                List<ScanResult> results = (List<ScanResult>) extra;
                // Refreshes only the Link list while the user chooses; unlike onScanResults it
                // never selects a Link or changes step, even with a single match.
                getState().linkWifis = filterLinkScanResults(InstallLinkService.this, results);
                getState().invalidate();
            }
        }
    };

    /**
     * Updates the list of all available wifis
     */
    public InstallAction onWifiListResults = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            if (extra instanceof List<?>) {
                List<ScanResult> results = (List<ScanResult>) extra;
                // Refreshes the home-network list on STEP_WIFI_LIST; filterWifis decides which
                // entries are kept.
                getState().filterWifis(results);
            }
        }
    };

    /**
     * This is a wifi which is not a link, we want to register it
     */
    public InstallAction onWifiChosen = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            // Builds a fresh WifiNetwork from the scan result, replacing any earlier choice;
            // onPasswordEntered later writes the password into this object.
            if (extra instanceof ScanResult) {
                ScanResult result = (ScanResult) extra;
                getState().selectedWifi = new WifiNetwork(result);

                // Open networks skip the password page; Android 9 (API 28) and above then go to
                // STEP_FIND_LINK_WIFI and older versions to STEP_WIFI_CONNECT, and both steps
                // start the install on entry.
                if (WifiModule.isPasswordNeeded(result)) {
                    switchStep(STEP_WIFI_PASSWORD);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    switchStep(STEP_FIND_LINK_WIFI);
                } else {
                    switchStep(STEP_WIFI_CONNECT);
                }
            }
        }
    };

    /**
     * The user entered a password
     */
    public InstallAction onPasswordEntered = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            if (extra instanceof String) {
                String password = (String) extra;
                // selectedWifi must already be set by onWifiChosen; the second copy in
                // state.password is the raw value sendConfiguration falls back to when URL
                // encoding fails.
                getState().selectedWifi.password = password;
                getState().password = password;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    switchStep(STEP_FIND_LINK_WIFI);
                } else {
                    switchStep(STEP_WIFI_CONNECT);
                }
            }
        }
    };

    public InstallAction onWifiInfoNext = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            // Takes a network typed in on STEP_WIFI_INFO as the whole WifiNetwork and follows the
            // same version split as onWifiChosen.
            if (extra instanceof WifiNetwork) {
                WifiNetwork wifiNetwork = (WifiNetwork) extra;
                getState().selectedWifi = wifiNetwork;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    switchStep(STEP_FIND_LINK_WIFI);
                } else {
                    switchStep(STEP_WIFI_CONNECT);
                }
            }
        }
    };

    /**
     * Install start action for installType other than 1, run when STEP_FIND_LINK_WIFI or
     * STEP_WIFI_CONNECT begins and on "snack.retry". It registers the selected Link with the
     * backend and fires EVENT_INSTALL_STARTED so onInstallStarted joins the Link's network. With
     * no current site it does nothing, not even show loading.
     */
    public InstallAction installDevice = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();

            // Credentials were already sent, because sendConfiguration sets CONNECT_LINK_TO_HOME,
            // so entering the step again only re-arms the install timeout instead of registering
            // twice.
            if (getState().getInstallProgressStep() == InstallLinkState.CONNECT_LINK_TO_HOME) {
                fireEvent(EVENT_START_INSTALL_TIMEOUT, null);
            } else if (currentSite != null) {
                getState().setLoading(true).invalidate();
                getState().installProgressStep = InstallLinkState.INSTALL_STARTED;
                // The serial is the Link's BSSID without colons, e.g. "AA:BB:CC:00:11:22" becomes
                // "AABBCC001122"; selectedScanResult must be set by this point.
                String serialNumber = getState().selectedScanResult.BSSID.replace(":", "");
                Single<Object> rxApi = LorvivikProtect.getApi().user.deviceInstall(currentSite.getSiteId(), "mss_plug", serialNumber, 300);
                rxApi.subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        getState().setLoading(false).invalidate();
                        // A Link already bound to a site goes to STEP_DIAG_LINK_ALREADY_INSTALLED,
                        // which maps no events.
                        if ("error.install.box.already_in_use".equals(e.getMessage())) {
                            fireEvent(EVENT_LINK_ALREADY_INSTALLED, null);
                        } else {
                            // Other errors stop the flow with a message below Android 9, while on
                            // Android 9 and above the install goes on as if registration had
                            // worked.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                MessageOneShot.fire(e);
                            } else {
                                fireEvent(EVENT_INSTALL_STARTED, null);
                            }
                        }
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object device) {
                        fireEvent(EVENT_INSTALL_STARTED, null);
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
     * Runs on EVENT_INSTALL_STARTED: saves the phone's current network configuration so
     * onConnectTestDone can re-enable it later, reading it before connectLinkWifi moves the phone
     * onto the Link's access point.
     */
    public InstallAction onInstallStarted = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            getState().installProgressStep = InstallLinkState.INSTALL_LINK_WIFI_REQUEST;
            getState().linkConfiguration = wifiModule.getCurrentConfiguration();
            getState().invalidate();
            connectLinkWifi(InstallLinkService.this);
        }
    };

    public InstallAction onLinkWifiConnected = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            // On STEP_FIND_LINK_WIFI the check moves on only when the phone is already on the
            // Link's access point; otherwise the event is ignored and the user stays.
            if (wifiModule.isConnectedToAlarmAp()) {
                switchStep(STEP_WIFI_CONNECT);
            }
        }
    };

    public InstallAction onMobileDataCheck = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            Context context = InstallLinkService.this;
            // Reads the global "mobile_data" setting with 1 as default, so a missing value counts
            // as mobile data on and the user stays on STEP_DIAG_DEVICE_CONNECTION_FAILED; only a
            // value other than 1 proceeds to STEP_WIFI_CONNECT.
            int celluarstate = Settings.Secure.getInt(context.getContentResolver(),"mobile_data", 1);
            boolean mobileEnabled = (celluarstate == 1);
            if(!mobileEnabled) {
                switchStep(STEP_WIFI_CONNECT);
            }
        }
    };

    /**
     * Runs on "wifi.state.connected" during STEP_WIFI_CONNECT; being an
     * InstallLinkTestConnectionTask, it is itself what gets posted to TaskRunnable below.
     */
    public InstallAction onWifiStateConnected = new InstallLinkTestConnectionTask(this) {
        @Override
        public void exec(@Nullable Object object) {
            // First connection after connectLinkWifi reset smartNetworkShown: when the phone is on
            // the Link's access point the state moves to INSTALL_LINK_WIFI_CONNECT, and setting
            // smartNetworkShown makes later connected events skip this branch.
            if (!getState().smartNetworkShown && wifiModule.isConnectedToAlarmAp()){
                getState().installProgressStep = InstallLinkState.INSTALL_LINK_WIFI_CONNECT;
                getState().smartNetworkShown = true;
                getState().invalidate();
                // Hands this task to TaskRunnable after 30000 ms; new Handler() binds to the
                // calling thread's Looper, so this must run on a thread that has one.
                new Handler().postDelayed(new TaskRunnable(this), 30000L);
            } else if (getState().getInstallProgressStep() == InstallLinkState.INSTALL_LINK_WIFI_REQUEST) {
                connectLinkWifi(InstallLinkService.this);
            }
        }
    };

    /**
     * Mapped to EVENT_TEST_CONNECTION_LINK, which LinkConnectionTestCallback fires on failure and
     * LinkPageCheckCallback schedules 5 seconds after each early failed ping.
     */
    public InstallAction onTestConnectionLink = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            pingLinkPage(InstallLinkService.this);
        }
    };

    /**
     * Same ping as a user-triggered retry, but shows loading first; linkStep is left as it is, so
     * a failure here counts toward the same limit of 5.
     */
    public InstallAction onConnectRetry = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            getState().setLoading(true).invalidate();
            pingLinkPage(InstallLinkService.this);
        }
    };

    public InstallAction onInstallTimeoutStart = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            // When EVENT_TIMEOUT_LINK_INSTALL fires, onInstallTimeout looks the device up rather
            // than failing outright.
            timeoutEvent(EVENT_TIMEOUT_LINK_INSTALL, 300); //Durée en seconde
        }
    };

    public InstallAction onWifiStateInactive = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            // Setting smartNetworkShown stops a later "wifi.state.connected" from starting the
            // 30-second task; the error then leads to STEP_ERROR_LINK on STEP_WIFI_CONNECT and to
            // STEP_ERROR_LINK_UPDATE on STEP_UPDATE.
            getState().smartNetworkShown = true;
            fireEvent(EVENT_LINK_ERROR, null);
        }
    };

    /**
     * Link error on STEP_WIFI_CONNECT: clears loading before switching so STEP_ERROR_LINK does not
     * start with the spinner shown.
     */
    public InstallAction onConnectError = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            getState().setLoading(false).invalidate();
            switchStep(STEP_ERROR_LINK);
        }
    };

    /**
     * Runs on EVENT_TEST_CONNECTION_HOME after the phone is handed back to its own network; as an
     * InstallLinkPingTask it is posted to TaskRunnable 30000 ms later, with the same Looper
     * requirement as onWifiStateConnected.
     */
    public InstallAction onTestConnectionHome = new InstallLinkPingTask(this) {
        @Override
        public void exec(@Nullable Object object) {
            new Handler().postDelayed(new TaskRunnable(this), 30000L);
        }
    };

    /**
     * Counterpart of onConnectError for STEP_UPDATE.
     */
    public InstallAction onUpdateConnectError = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            getState().setLoading(false).invalidate();
            switchStep(STEP_ERROR_LINK_UPDATE);
        }
    };

    /**
     * Begin action of STEP_UPDATE; arms a fresh 300-second install timeout because clearTimeouts
     * ran when STEP_WIFI_CONNECT ended.
     */
    public InstallAction onUpdateTimeoutStart = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            timeoutEvent(EVENT_TIMEOUT_LINK_INSTALL, 300); //Durée en seconde
        }
    };

    /**
     * End action of STEP_WIFI_CONNECT and STEP_UPDATE, so a pending scan or install timeout does
     * not fire into the next step.
     */
    public InstallAction clearTimeouts = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            clearTimeoutEvents();
        }
    };

    /**
     * Runs when the 300-second timeout fires: instead of failing, it loads the site's devices and
     * lets installCallback decide. With installType 1 the result also goes through
     * ApiChainFunction and the online-device check; otherwise finding the plug device is enough.
     * The raw Function casts drop the generic checks on the chain.
     */
    public InstallAction onInstallTimeout = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();

            // Without a current site the timeout passes silently and the user stays on the step.
            if (currentSite == null) {
                return;
            }

            if (getArguments().installType == 1) {
                loadSiteDevices(InstallLinkService.this, currentSite).flatMap((io.reactivex.rxjava3.functions.Function) new ApiChainFunction(InstallLinkService.this, currentSite))
                        .map(ProtectRxFunction.onlineDeviceChecker).subscribe(installCallback);
            } else {
                loadSiteDevices(InstallLinkService.this, currentSite).subscribe(installCallback);
            }
        }
    };

    /**
     * Shared result of onInstallTimeout: a device means EVENT_INSTALL_SUCCESS, and any API error
     * means EVENT_LINK_ERROR, which opens STEP_ERROR_LINK on STEP_WIFI_CONNECT and
     * STEP_ERROR_LINK_UPDATE on STEP_UPDATE.
     */
    public ApiCallback<LorvivikProtectDevice> installCallback = new ApiCallback<LorvivikProtectDevice>() {
        @Override
        public void onApiSuccess(@NonNull LorvivikProtectDevice plugDevice) {
            fireEvent(EVENT_INSTALL_SUCCESS, null);
        }

        @Override
        public void onApiError(@NonNull ApiException exception) {
            fireEvent(EVENT_LINK_ERROR, null);
        }

        @NonNull
        @Override
        public String getTag() {
            return "InstallService";
        }
    };

    /**
     * Handles "box.update.progress" websocket messages, which arrive as the payload from
     * onWebSocketMessage.
     */
    public InstallAction onInstallProgress = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            if (object instanceof WsMsgPlugInstallProgress) {
                WsMsgPlugInstallProgress msg = (WsMsgPlugInstallProgress) object;
                // Pending timeouts are cleared on every message and the ongoing branch arms a new
                // one, so each progress message restarts the 300-second window.
                clearTimeoutEvents();
                // installType 1 counts any progress message as success; otherwise only progress
                // equal to Config.BOX_INSTALL_OK_PROGRESS does.
                if (getArguments().installType == 1 || msg.getProgress() == Config.BOX_INSTALL_OK_PROGRESS) {
                    fireEvent(EVENT_INSTALL_SUCCESS, null);
                } else {
                    // With no update remaining, EVENT_UPDATE_DONE leads from STEP_UPDATE to
                    // STEP_UPDATE_SUCCESS.
                    if (msg.getRemaining() == 0) {
                        fireEvent(EVENT_UPDATE_DONE, null);
                    } else {
                        // On STEP_WIFI_CONNECT the jump to STEP_UPDATE then runs clearTimeouts on
                        // leaving and onUpdateTimeoutStart on entry, which arms the 300-second
                        // timeout anew.
                        fireEvent(EVENT_START_INSTALL_TIMEOUT, null);
                        fireEvent(EVENT_UPDATE_ONGOING, null);
                    }
                    getState().invalidate();
                }
            }
        }
    };

    /**
     * Mapped to the websocket confirmation and to EVENT_INSTALL_SUCCESS, so both a confirmation
     * and a successful device lookup end on STEP_SUCCESS with next enabled.
     */
    public InstallAction onInstallConfirmed = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            getState().nextEnabled = true;
            getState().setLoading(false).invalidate();
            switchStep(STEP_SUCCESS);
        }
    };

    /**
     * Runs on "device.reboot.buzzPlug" messages; when a site is current it requests that site's
     * devices with a callback that overrides only getTag.
     */
    public InstallAction onLinkReboot = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            // TODO: it gets the devices, but then never uses them
            final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            if (currentSite != null) {
                Single<LorvivikProtectItems<LorvivikProtectDevice>> rxApi = LorvivikProtect.getApi().user.siteDevices(currentSite.getSiteId());
                rxApi.subscribe(new ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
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
     * Runs when STEP_DISABLE_SMART_NETWORK reports a resume: while the setting is still on,
     * bumping smartNetworkScreenShowCount and invalidating lets the page redraw; once off, it
     * fires "button.next" itself, which on this step jumps to STEP_WIFI_LIST.
     */
    public InstallAction onSmartNetworkResume = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            if (SmartNetworkDetectionHelper.isPoorNetworkAvoidanceEnabled(InstallLinkService.this)){
                getState().smartNetworkScreenShowCount++;
                getState().invalidate();
            } else {
                fireEvent("button.next", null);
            }
        }
    };

    public InstallAction onSmartNetworkSettings = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            SmartNetworkDetectionHelper.showWifiParameters(InstallLinkService.this);
        }
    };

    /**
     * Final action on STEP_SUCCESS: reloads the site's devices, showing loading while the call
     * runs, and finishes whether the call succeeds or fails. With no current site nothing happens
     * and the user stays.
     */
    public InstallAction onSiteDevicesLoaded = new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
            final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
            if (currentSite != null) {
                Single<LorvivikProtectItems<LorvivikProtectDevice>> rxApi = LorvivikProtect.getApi().user.siteDevices(currentSite.getSiteId());
                rxApi.subscribe(new ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                    @Override
                    public void onApiLoading(boolean loading) {
                        getState().setLoading(loading);
                        getState().invalidate();
                    }

                    @Override
                    public void onApiSuccess(@NonNull LorvivikProtectItems<LorvivikProtectDevice> devices) {
                        finish();
                    }

                    @Override
                    public void onApiError(@NonNull ApiException exception) {
                        finish();
                    }

                    public final void finish() {
                        // Only installType 0 chains into the siren install through
                        // MessageStartSirenInstall before the wizard ends on STEP_FINISHED.
                        if (getArguments().installType == 0) {
                            MessageStartSirenInstall.INSTANCE.fire();
                        }
                        switchStep(STEP_FINISHED);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        return "InstallLinkService";
                    }
                });
            }
        }
    };

    /**
     * Runs on EVENT_WIFI_SEND_CONFIGURATION, which LinkPageCheckCallback fires once the Link page
     * answers. It sends the home network to the Link as query parameters as0 (SSID), at0
     * (security) and ap0 (password), then returns the phone to its own network whether or not the
     * send worked.
     */
    public InstallAction sendConfiguration = new InstallAction() {
        @Override
        public void exec(@Nullable Object extra) {
            String ssid = null;
            String password = null;

            try {
                ssid = URLEncoder.encode(getState().getSelectedWifi().ssid, "utf-8");
                // URLEncoder writes spaces as "+", e.g. "My Net" becomes "My+Net" and then
                // "My%20Net"; a literal "+" was already encoded as "%2B", so the replace only
                // touches spaces.
                ssid = ssid.replace("+", "%20");
                password = URLEncoder.encode(getState().getSelectedWifi().password, "utf-8")
                        // URLEncoder turns spaces into "+", replace them with "%20"
                        .replace("+", "%20");
            } catch (UnsupportedEncodingException|NullPointerException e) {
                // encode throws NullPointerException on a null SSID or password, e.g. an open
                // network with no password; the raw SSID and the state password are then used
                // unencoded.
                ssid = getState().getSelectedWifi().ssid;
                password = getState().getPassword();
            }

            // The security value from selectedWifi is appended as it is, without encoding.
            String url = com.galtalor.android.buzz.core.Config.PLUG_WIFI_URL + "as0="+ssid+"&at0="+getState().getSelectedWifi().security+"&ap0="+password;

            // Starts at attempt 0 with a maximum of 5, so the Link gets up to six requests before
            // onFailure runs.
            enqueueWithRetry(InstallLinkService.this, longTimeoutClient, url, 0, 5, new Callback() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // CONNECT_LINK_TO_HOME tells installDevice that credentials are sent, so
                    // re-entering STEP_WIFI_CONNECT only re-arms the timeout.
                    getState().installProgressStep = InstallLinkState.CONNECT_LINK_TO_HOME;
                    getState().nextEnabled = true;
                    getState().setLoading(false).invalidate();
                    fireEvent(EVENT_START_INSTALL_TIMEOUT, null);
                    onConnectTestDone();
                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    fireEvent(EVENT_LINK_ERROR, null);
                    onConnectTestDone();
                }

                // Runs after both outcomes: unbinds the process, forgets the Link's access point,
                // re-enables the configuration saved by onInstallStarted and fires
                // EVENT_TEST_CONNECTION_HOME, which starts onTestConnectionHome.
                public final void onConnectTestDone() {
                    Context context = InstallLinkService.this;
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cm != null) {
                        // Passing null to bindProcessToNetwork clears any process binding, so
                        // later requests use the default network again.
                        cm.bindProcessToNetwork(null);
                    }
                    wifiModule.forgetNetwork(getState().selectedScanResult);
                    // linkConfiguration is null if getCurrentConfiguration returned null in
                    // onInstallStarted; then nothing is re-enabled.
                    if (getState().linkConfiguration != null) {
                        wifiModule.enableSavedNetwork(getState().linkConfiguration);
                    }
                    fireEvent(EVENT_TEST_CONNECTION_HOME, null);
                }
            });
        }
    };

    /**
     * Joins the selected Link's access point. Up to Android 9 (API 28) it builds and enables a
     * WifiConfiguration itself; above that it treats the join as done. On failure it forgets the
     * network and fires EVENT_LINK_ERROR; on Android 9 and above it marks the Wi-Fi request and
     * fires "wifi.state.connected" itself so onWifiStateConnected runs.
     */
    public static void connectLinkWifi(InstallLinkService service) {
        // Reset so the next connected event on the Link's network takes the first branch of
        // onWifiStateConnected again.
        service.getState().smartNetworkShown = false;
        boolean connected = false;
        // The check includes P, so Android 9 both builds the configuration here and gets the
        // direct connected event below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Create the configuration for the selected wifi
            final WifiConfiguration config = new WifiConfiguration();
            // Pins the exact access point by BSSID as well as the quoted SSID.
            config.SSID = service.wifiModule.quoteSsid(service.getState().selectedScanResult.SSID);
            config.BSSID = service.getState().selectedScanResult.BSSID;
            // All bitsets are cleared first so only the bits set below describe the security.
            config.allowedAuthAlgorithms.clear();
            config.allowedGroupCiphers.clear();
            config.allowedKeyManagement.clear();
            config.allowedPairwiseCiphers.clear();
            config.allowedProtocols.clear();
            // Security comes from the scan's capability string, checked in the order WEP, PSK,
            // EAP; e.g. "[WPA2-PSK-CCMP][ESS]" selects WPA_PSK, and a string with none of them is
            // treated as open. No key or passphrase is set on the configuration.
            if (service.getState().selectedScanResult.capabilities.contains("WEP")) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            } else {
                if (service.getState().selectedScanResult.capabilities.contains("PSK")) {
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                } else if (service.getState().selectedScanResult.capabilities.contains("EAP")) {
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
                } else {
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                }
            }

            // A saved configuration with the same SSID is reused rather than added again.
            if (service.wifiModule.findConfiguration(config.SSID) != null) {
                connected = service.wifiModule.enableSavedNetwork(config);
            } else {
                // addNetwork returns -1 on failure; the value also stays -1 when the manager is
                // null, and the short-circuit below then skips the second getWifiManager() call.
                int networkId = -1;
                try {
                    if (service.wifiModule.getWifiManager() != null) {
                        networkId = service.wifiModule.getWifiManager().addNetwork(config);
                    }
                } catch (NullPointerException npe) {
                    Log.e("LinkWifiModule", "Wifi manager addNetwork causes NullPointerException.");
                }
                if (networkId != -1 && service.wifiModule.getWifiManager().saveConfiguration()) {
                    connected = service.wifiModule.enableSavedNetwork(config);
                }
            }
        } else {
            // Above Android 9 no configuration is made here and the join counts as done.
            connected = true;
        }

        if (!connected) {
            // Forget and fire error
            service.wifiModule.forgetNetwork(service.getState().selectedScanResult);
            service.fireEvent(EVENT_LINK_ERROR, null);
        } else {

            // Below Android 9 nothing is fired here after a successful enable.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                service.getState().installProgressStep = InstallLinkState.INSTALL_LINK_WIFI_REQUEST;
                service.fireEvent("wifi.state.connected", null);
            }

        }
    }

    // Checks whether the Link's local page can be reached
    public static void pingLinkPage(final InstallLinkService service) {
        Request request = new Request.Builder()
                .url(com.galtalor.android.buzz.core.Config.PLUG_SCAN_WIFI)
                .build();


        // Uses the 5-second client and enqueues through the Firebase Performance wrapper, which
        // records the call; the outcome goes to LinkPageCheckCallback.
        Call call = service.shortTimeoutClient.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new LinkPageCheckCallback(service));
    }

    // Sends the request, retrying on failure until maxRetries is reached
    public static void enqueueWithRetry(
            final InstallLinkService service, final OkHttpClient client, final String url, final int retry, final int maxRetries, final Callback callback) {
        // Builds a new GET request on every attempt; RetryRequestCallback calls back into this
        // method with retry + 1 until it hands the result to callback.
        Request request = new Request.Builder()
                .url(url)
                .build();

        FirebasePerfOkHttpClient.enqueue(client.newCall(request),
                new RetryRequestCallback(service, retry, maxRetries, callback, client, url));
    }

    // ############################################################
    // Providers
    // ############################################################
    public static Single<LorvivikProtectDevice> loadSiteDevices(InstallLinkService service, LorvivikProtectSite site) {
        // Fetches the site's device list and reduces it to a single device with
        // ProtectRxFunction.plugDeviceFinder; the raw Function cast drops the generic check.
        return LorvivikProtect.getApi().user.siteDevices(site.getSiteId())
                .map((io.reactivex.rxjava3.functions.Function) ProtectRxFunction.plugDeviceFinder);
    }


    // ############################################################
    // Utils
    // ############################################################
    public static List<ScanResult> filterLinkScanResults(InstallLinkService service, List<ScanResult> stdScanResult) {
        // Returns a new list holding only access points whose SSID starts with one of two fixed
        // prefixes, in scan order; an empty scan gives an empty list.
        List<ScanResult> newScanResult = new ArrayList<>();
        for (ScanResult result : stdScanResult) {
            if (result.SSID.startsWith("Galtalor Security AP") || result.SSID.startsWith("LorvivikHomeAlarm AP")) {
                newScanResult.add(result);
            }
        }
        return newScanResult;
    }

    // ############################################################
    // Overrides
    // ############################################################
    @NonNull
    @Override
    public InstallLinkArguments getArguments() {
        return arguments;
    }

    @NonNull
    @Override
    public List<InstallStep> buildSteps() {
        // Step table: each step() opens a step bound to a page through fragment(), and the on(),
        // onStepBegin() and onStepEnd() calls after it attach handlers to that step. Because the
        // install start action is chosen here, arguments.installType must hold its final value
        // before this runs.
        return InstallStepBuilder.Companion.start()
                // Intro
                .step(STEP_SETUP).fragment(PAGE_SETUP)
                .on("button.next", requestLocationPermission())
                .on("permission.granted", jumpToStep(STEP_ADVICE))
                .step(STEP_ADVICE).fragment(PAGE_ADVICE)
                .on("button.next", jumpToStep(STEP_CONNECT))
                // Baby steps
                .step(STEP_CONNECT).fragment(PAGE_CONNECT)
                .on("button.yes", goToButtonStep)
                .on("button.no", jumpToStep(STEP_DIAG_REASSEMBLE))
                .step(STEP_BUTTON).fragment(PAGE_BUTTON)
                .on("button.next", startWifiScan)
                .on(EVENT_TIMER_WIFI_SCAN, rescanWifi)
                .on("wifi.scan.result", onScanResults)
                .on(EVENT_TIMEOUT_LINK_SCAN, jumpToStep(STEP_DIAG_NO_LINK))
                .step(STEP_LIST_LINK).fragment(PAGE_LINK_LIST)
                .onStepBegin(rescanWifi)
                .on(EVENT_TIMER_WIFI_SCAN, rescanWifi)
                .on(EVENT_LINK_SELECTED, onLinkSelected)
                .on("wifi.scan.result", onScanUpdate)
                // Choose wifi
                .step(STEP_WIFI_LIST).fragment(PAGE_WIFI_LIST)
                .onStepBegin(rescanWifi)
                .on(EVENT_TIMER_WIFI_SCAN, rescanWifi)
                .on("wifi.scan.result", onWifiListResults)
                .on("list.wifi.choose", onWifiChosen)
                .on("wifi.add.new", jumpToStep(STEP_WIFI_INFO))
                /*
                 * This is a wifi which needs a password.
                 */
                .step(STEP_WIFI_PASSWORD).fragment(PAGE_WIFI_PASSWORD)
                .on("button.next", onPasswordEntered)
                .on("button.back", jumpToStep(STEP_WIFI_LIST))
                .step(STEP_WIFI_INFO).fragment(PAGE_WIFI_INFO)
                .on("button.next", onWifiInfoNext)
                .on("button.back", jumpToStep(STEP_WIFI_LIST))
                // Configure and test connection from the user
                /*
                 * Reached on Android P (28) and above instead of the connection step.
                 */
                .step(STEP_FIND_LINK_WIFI).fragment(PAGE_FIND_DEVICE_WIFI)
                .onStepBegin(getInstallStartAction())
                .on(EVENT_CHECK_LINK_WIFI_CONNECTION, onLinkWifiConnected)
                .on("button.back", jumpToStep(STEP_WIFI_LIST))

                /*
                 * Reached on Android P (28) and above when the Link page can't be reached:
                 * the user is asked to disable mobile data.
                 */
                .step(STEP_DIAG_DEVICE_CONNECTION_FAILED).fragment(PAGE_DIAG_DEVICE_CONNECTION_FAILED)
                .on(EVENT_CHECK_MOBILE_DATA_DISABLED, onMobileDataCheck)
                .on("button.back", jumpToStep(STEP_WIFI_LIST))

                .step(STEP_WIFI_CONNECT).fragment(PAGE_WIFI_CONNECT)
                .onStepBegin(getInstallStartAction())
                .on("snack.retry", getInstallStartAction())
                .on(EVENT_LINK_ALREADY_INSTALLED, jumpToStep(STEP_DIAG_LINK_ALREADY_INSTALLED))
                .on(EVENT_INSTALL_STARTED, onInstallStarted)
                .on("wifi.state.connected", onWifiStateConnected)
                .on(EVENT_TEST_CONNECTION_LINK, onTestConnectionLink)
                .on(EVENT_LINK_CONNECTION_RETRY, onConnectRetry)
                .on(EVENT_WIFI_SEND_CONFIGURATION, sendConfiguration)
                .on(EVENT_START_INSTALL_TIMEOUT, onInstallTimeoutStart)
                .on(EVENT_WS_INSTALL_CONFIRMED, EVENT_INSTALL_SUCCESS, onInstallConfirmed)
                .on(EVENT_UPDATE_ONGOING, jumpToStep(STEP_UPDATE))
                .on("wifi.state.inactive", onWifiStateInactive)

                // If there's an error while trying to connect to the plug
                .on(EVENT_LINK_ERROR, onConnectError)
                .on(EVENT_TIMEOUT_LINK_INSTALL, onInstallTimeout)
                .on(EVENT_WS_LINK_REBOOT, onLinkReboot)
                .on(EVENT_WS_INSTALL_PROGRESS, onInstallProgress)
                .on(EVENT_TEST_CONNECTION_HOME, onTestConnectionHome)
                .onStepEnd(clearTimeouts)
                .step(STEP_UPDATE).fragment(PAGE_UPDATE)
                .onStepBegin(onUpdateTimeoutStart)
                .on("wifi.state.inactive", onWifiStateInactive)
                // If there's an error while trying to connect to the plug
                .on(EVENT_LINK_ERROR, onUpdateConnectError)
                .on(EVENT_TIMEOUT_LINK_INSTALL, onInstallTimeout)
                .on(EVENT_INSTALL_SUCCESS, onInstallConfirmed)
                .on(EVENT_WS_LINK_REBOOT, onLinkReboot)
                .on(EVENT_WS_INSTALL_PROGRESS, onInstallProgress)
                .on(EVENT_UPDATE_DONE, EVENT_WS_INSTALL_CONFIRMED, jumpToStep(STEP_UPDATE_SUCCESS))
                .onStepEnd(clearTimeouts)
                .step(STEP_UPDATE_SUCCESS).fragment(PAGE_UPDATE_SUCCESS)
                .on("button.next", jumpToStep(STEP_SUCCESS))
                // Done
                .step(STEP_SUCCESS).fragment(PAGE_SUCCESS)
                .on("button.next", onSiteDevicesLoaded)
                // Diagnostic
                .step(STEP_DIAG_CHANGE_WIFI).fragment(PAGE_DIAG_CHANGE_WIFI)
                .on("button.next", requestLocationPermission())
                .on("permission.granted", jumpToStep(STEP_DIAG_REBOOT))
                .step(STEP_DIAG_REBOOT).fragment(PAGE_DIAG_REBOOT)
                .on("button.yes", jumpToStep(STEP_BUTTON))
                .on("button.no", jumpToStep(STEP_DIAG_REASSEMBLE))
                .step(STEP_DIAG_REASSEMBLE).fragment(PAGE_DIAG_REASSEMBLE)
                .on("button.restart", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object object) {
                        // installType 0 restarts at STEP_CONNECT and 1 at STEP_DIAG_REBOOT; any
                        // other value leaves the user on STEP_DIAG_REASSEMBLE.
                        switch (getArguments().installType) {
                            case 0:
                                switchStep(STEP_CONNECT);
                                break;
                            case 1:
                                switchStep(STEP_DIAG_REBOOT);
                                break;
                        }
                    }
                })
                .step(STEP_DIAG_NO_LINK).fragment(PAGE_DIAG_NO_LINK)
                .on("button.restart", jumpToStep(STEP_DIAG_RESET_WIFI))
                .step(STEP_DIAG_LINK_ALREADY_INSTALLED).fragment(PAGE_DIAG_ALREADY_INSTALLED)
                .step(STEP_DIAG_RESET_WIFI).fragment(PAGE_DIAG_RESET_WIFI)
                .on("button.next", jumpToStep(STEP_DIAG_REBOOT))


                .step(STEP_DISABLE_SMART_NETWORK).fragment(PAGE_DISABLE_SMART_NETWORK)
                .on(EVENT_ON_SMART_NETWORK_RESUME, onSmartNetworkResume)
                .on(EVENT_SMART_NETWORK_SHOW_SETTINGS, onSmartNetworkSettings)
                .on("button.next", jumpToStep(STEP_WIFI_LIST))


                .step(STEP_ERROR_LINK).fragment(PAGE_LINK_FAILURE)
                .on("button.next", jumpToStep(STEP_DIAG_INSTALL_UNPLUG))
                .on("button.help", goToUrl(getString(R.string.link_installation_install_diagnostic_help_link)))

                .step(STEP_ERROR_LINK_UPDATE).fragment(PAGE_LINK_FAILURE_UPDATE)
                .on("button.next", jumpToStep(STEP_DIAG_UPDATE_UNPLUG))
                .on("button.help", goToUrl(getString(R.string.link_installation_update_diagnostic_help_link)))

                .step(STEP_ERROR_WIFI).fragment(PAGE_LINK_WIFI_FAILURE)
                .on("button.next", jumpToStep(STEP_DIAG_REBOOT))

                .step(STEP_DIAG_UPDATE_UNPLUG).fragment(PAGE_DIAG_UPDATE_UNPLUG)
                .on("button.next", jumpToStep(STEP_DIAG_UPDATE_PLUG))
                .step(STEP_DIAG_UPDATE_PLUG).fragment(PAGE_DIAG_UPDATE_PLUG)
                .on("button.next", jumpToStep(STEP_WIFI_CONNECT))
                .step(STEP_DIAG_INSTALL_UNPLUG).fragment(PAGE_DIAG_INSTALL_UNPLUG)
                .on("button.next", jumpToStep(STEP_DIAG_INSTALL_PLUG))
                .step(STEP_DIAG_INSTALL_PLUG).fragment(PAGE_DIAG_INSTALL_PLUG)
                .on("button.next", jumpToStep(STEP_BUTTON))

                .build();
    }

    /**
     * Chosen while the steps are built: installType other than 1 gets the shared installDevice,
     * while 1 gets a new action on each call that skips backend registration and fires
     * EVENT_INSTALL_STARTED at once, so onInstallStarted joins the Link's network straight away.
     */
    public final InstallAction getInstallStartAction() {
        if (getArguments().installType != 1) {
            return installDevice;
        }
        return new InstallAction() {
            @Override
            public void exec(@Nullable Object object) {
                getState().setLoading(true).invalidate();
                fireEvent(EVENT_INSTALL_STARTED, null);
            }
        };
    }

    @NonNull
    @Override
    public InstallStep getFirstStep() {
        // installType 1 begins at STEP_DIAG_CHANGE_WIFI, whose permission grant leads through
        // STEP_DIAG_REBOOT to STEP_BUTTON; every other value starts at STEP_SETUP.
        if (getArguments().installType != 1) {
            return getStep(STEP_SETUP);
        } else {
            return getStep(STEP_DIAG_CHANGE_WIFI);
        }
    }

    @NonNull
    @Override
    public InstallLinkState getInitialState() {
        return new InstallLinkState();
    }

    @Override
    public InstallModule[] getModulesToAttach() {
        return new InstallModule[]{wifiModule};
    }

    /**
     * Turns websocket messages into step events after the base class has handled them; progress
     * and reboot messages travel as the payload, which onInstallProgress casts, and other keys are
     * ignored here.
     */
    @Override
    public void onWebSocketMessage(WsMsg wsMsg) {
        super.onWebSocketMessage(wsMsg);
        switch (wsMsg.getKey()) {
            case "device.install.buzzPlug.confirmedByBox":
                fireEvent(EVENT_WS_INSTALL_CONFIRMED, null);
                break;

            case "box.update.progress":
                fireEvent(EVENT_WS_INSTALL_PROGRESS, wsMsg);
                break;

            case "device.reboot.buzzPlug":
                fireEvent(EVENT_WS_LINK_REBOOT, wsMsg);
                break;
        }
    }

    /**
     * ApiException whose getMessage returns the message field given to the constructor.
     */
    public static class FlurryException extends ApiException {
        @NonNull
        public String message;

        public FlurryException(@NonNull String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
