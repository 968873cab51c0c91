/*
 * Drives the all-in-one device installation as a state machine. UI calls such as handleNext apply
 * a transition to the current InstallState, and navigateToState asks the ViewHandler to show the
 * screen for the result. The wifiChange flag, fixed at construction, chooses which of each state's
 * two transition tables is used. Registered on the default EventBus, the manager also reacts to
 * websocket events: a learned or wifi-changed device jumps CONNECT or QR_CODE straight ahead, and
 * firmware progress restarts a timer. Timeouts armed on entering CONNECT or UPDATE_DOWNLOAD fire
 * on a timer thread and are handed to the UI thread, where they force the NOT_CONNECTED
 * transition.
 */
package com.galtalor.android.buzz.activity.installation.allinone;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.galtalor.android.buzz.activity.installation.allinone.fragment.Update0DownloadingUpdateFragment;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

class AllInOneInstallManager {
    private static final String logTag = AllInOneInstallManager.class.getSimpleName();

    /**
     * Fixed for the instance's lifetime. When true, every applyTransition call uses the
     * change-wifi tables, and advanceAfterConnect targets WIFI_CHANGE_SUCCESS.
     */
    private boolean wifiChange;
    private InstallState state = InstallState.READY;
    /**
     * Set from the aio_type of the latest AioLearnOk event; it stays false until one arrives.
     */
    private boolean lorvivikOnePlus;

    private ViewHandler viewHandler;
    /**
     * At most one timeout is pending: scheduleTimeout cancels the previous timer before creating a
     * new one, and cancelTimeout nulls the field.
     */
    private Timer timeoutTimer;

    /**
     * Receives the screen changes. onTimeout casts it to Activity, so the instance passed in must
     * also be an Activity.
     */
    interface ViewHandler {
        void presentAllInOneConnectScreen();

        void presentAllInOneWifiList();

        void presentAllInOneWifiManualMode();

        void presentAllInOneWifiPassword();

        void presentAllInOneLiveScreen();

        void installationSuccessful();

        void presentAllInOneQrCodeScreen();

        void presentAllInOneQrCodeInfoScreen();

        void presentAllInOneNoBlinkingDiagScreen();

        void presentAllInOnePlugDiagScreen();

        void presentAllInOneUpdateSuccessScreen();

        void presentAllInOneTestSirenScreen();

        void presentAllInOneResetDiagScreen();

        void presentAllInOneFailDiagScreen();

        void presentAllInOneUpdateResetDiagScreen();

        void presentAllInOneNameScreen();

        void presentAllInOneWifiChangeSuccessScreen();

        void presentAllInOneAdvice();

        void presentAllInOnePlugScreen();

        void presentAllInOneUpdateDownloadScreen();
    }

    AllInOneInstallManager(ViewHandler viewHandler, boolean wifiChange) {
        this.viewHandler = viewHandler;
        this.wifiChange = wifiChange;
        EventBus.getDefault().register(this);
    }

    /**
     * Resets only the state and shows no screen. The next handleNext then moves from READY to
     * ADVICE, or to PLUG in change-wifi mode.
     */
    public final void prepare() {
        Log.e(logTag, "prepare");
        state = InstallState.READY;
    }

    /**
     * Example: from WIFI_LIST, NEXT leads to WIFI_PASSWORD and that screen is shown. Every handle
     * method applies the transition first and then navigates, so the screen is picked from the
     * updated state.
     */
    final void handleNext() {
        Log.e(logTag, "handleNext before " + state);
        applyTransition(InstallTransition.NEXT);
        Log.e(logTag, "handleNext after " + state);
        navigateToState();
    }

    final void handleExit() {
        applyTransition(InstallTransition.EXIT);
        navigateToState();
    }

    final void handleSkip() {
        applyTransition(InstallTransition.SKIP);
        navigateToState();
    }

    final void handleWifiManual() {
        applyTransition(InstallTransition.WIFI_MANUAL);
        navigateToState();
    }

    /**
     * following true sends NO_LED and false sends NO_BLINK. From PLUG both go to DIAG_LED; from
     * DIAG_LED they split into DIAG_PLUG and DIAG_RESET.
     */
    final void handleNotBlinkingLed(boolean following) {
        Log.e(logTag, "handleNotBlinkingLED " + following);
        if (following) {
            applyTransition(InstallTransition.NO_LED);
        } else {
            applyTransition(InstallTransition.NO_BLINK);
        }
        navigateToState();
    }

    /**
     * Only QR_CODE maps NO_BEEP, and it leads to DIAG_RESET.
     */
    final void handleNoBeep() {
        applyTransition(InstallTransition.NO_BEEP);
        navigateToState();
    }

    final boolean isLorvivikOnePlus() {
        return lorvivikOnePlus;
    }

    /**
     * Sets the state without showing any screen; nothing changes on screen until the next handle
     * call or event moves it on.
     */
    final void setState(InstallState state) {
        this.state = state;
    }

    /**
     * READY has no case, so reaching it shows nothing. Entering CONNECT or UPDATE_DOWNLOAD also
     * arms a timeout that replaces any earlier one.
     */
    private void navigateToState() {
        new StringBuilder("State navigation : ").append(state);
        switch (state) {
            case ADVICE:
                viewHandler.presentAllInOneAdvice();
                break;
            case PLUG:
                viewHandler.presentAllInOnePlugScreen();
                break;
            case QR_CODE_INFO:
                viewHandler.presentAllInOneQrCodeInfoScreen();
                break;
            case QR_CODE:
                viewHandler.presentAllInOneQrCodeScreen();
                break;
            case CONNECT:
                viewHandler.presentAllInOneConnectScreen();
                // 180 s becomes 180000 ms in scheduleTimeout. If no device event moves the state
                // off CONNECT by then, onTimeout sends it to DIAG_FAIL.
                scheduleTimeout(180); // 3min
                break;
            case NAME:
                viewHandler.presentAllInOneNameScreen();
                break;
            case LIVE:
                viewHandler.presentAllInOneLiveScreen();
                break;
            case TEST_SIREN:
                viewHandler.presentAllInOneTestSirenScreen();
                break;
            case UPDATE_DOWNLOAD:
                viewHandler.presentAllInOneUpdateDownloadScreen();
                // Firmware progress events restart this 60 s window, so it expires only after a
                // minute with no progress.
                scheduleTimeout(60); // 60 sec (one minute)
                break;
            case UPDATE_SUCCESS:
                viewHandler.presentAllInOneUpdateSuccessScreen();
                break;
            case DONE:
                viewHandler.installationSuccessful();
                break;
            case DIAG_LED:
                viewHandler.presentAllInOneNoBlinkingDiagScreen();
                break;
            case DIAG_PLUG:
                viewHandler.presentAllInOnePlugDiagScreen();
                break;
            case DIAG_RESET:
                viewHandler.presentAllInOneResetDiagScreen();
                break;
            case DIAG_FAIL:
                viewHandler.presentAllInOneFailDiagScreen();
                break;
            case DIAG_UPDATE_RESET:
                viewHandler.presentAllInOneUpdateResetDiagScreen();
                break;
            case WIFI_LIST:
                viewHandler.presentAllInOneWifiList();
                break;
            case WIFI_MANUAL:
                viewHandler.presentAllInOneWifiManualMode();
                break;
            case WIFI_PASSWORD:
                viewHandler.presentAllInOneWifiPassword();
                break;
            case WIFI_CHANGE_SUCCESS:
                viewHandler.presentAllInOneWifiChangeSuccessScreen();
                break;
            default:
                break;
        }
    }

    /**
     * The daemon Timer thread does not keep the process alive. TimerTask.run executes on that
     * thread, which is why onTimeout hops to the UI thread. Example: 60 s is scheduled as 60 *
     * 1000 = 60000 ms.
     */
    private void scheduleTimeout(int timeoutInSec) {
        cancelTimeout();
        timeoutTimer = new Timer(true);
        final AllInOneInstallManager self = this;
        TimerTask timeoutTimerTask = new TimerTask() {
            public void run() {
                self.onTimeout();
            }
        };
        new StringBuilder("new timer @ ").append(timeoutInSec);
        timeoutTimer.schedule(timeoutTimerTask, timeoutInSec * 1000);
    }

    private void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * The state is checked when the UI thread runs the Runnable, not when the timer fires, so a
     * state changed meanwhile by an event or user action stops the transition. From CONNECT,
     * NOT_CONNECTED leads to DIAG_FAIL, which the second check no longer matches. From
     * UPDATE_DOWNLOAD it leads to DIAG_UPDATE_RESET.
     */
    final void onTimeout() {
        Log.e(logTag, "#### timeout ####");
        final AllInOneInstallManager self = this;
        ((Activity) viewHandler).runOnUiThread(new Runnable() {
            public void run() {
                self.cancelTimeout();
                Log.e(logTag, "error");
                if (self.state == InstallState.CONNECT) {
                    applyTransition(InstallTransition.NOT_CONNECTED);
                    self.navigateToState();
                }
                if (self.state == InstallState.UPDATE_DOWNLOAD) {
                    applyTransition(InstallTransition.NOT_CONNECTED);
                    self.navigateToState();
                }
            }
        });
    }

    /**
     * Stores the learned ids in the activity's static fields, which the other handlers compare
     * device ids against. It then advances only if the flow is at CONNECT or QR_CODE.
     */
    @Subscribe
    public void onEvent(WsEvent.AioLearnOk event) {
        Log.e(logTag, "on event AioLearnOk site id " + event.site_id);
        Log.e(logTag, "on event AioLearnOk device id " + event.device_id);
        Log.e(logTag, "on event AioLearnOk mac " + event.aio_mac);
        Log.e(logTag, "on event AioLearnOk aio type " + event.aio_type);

        InstallAllInOneActivity.sDeviceId = event.device_id;
        InstallAllInOneActivity.sSiteId = event.site_id;
        // Exact, case-sensitive match; any other type sets the flag to false.
        lorvivikOnePlus = event.aio_type.equals("lorvivik_one_plus");

        advanceAfterConnect();
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceWifiChanged event) {
        Log.e(logTag, "on event DeviceWifiChanged " + event.site_id);
        Log.e(logTag, "on event DeviceWifiChanged " + event.device_id);
        // Acts only for the device already learned, meaning a non-empty stored id equal to the
        // event's, and only while waiting at QR_CODE or CONNECT.
        if (!InstallAllInOneActivity.sDeviceId.isEmpty() && event.device_id.equals(InstallAllInOneActivity.sDeviceId) && (state == InstallState.QR_CODE || state
                == InstallState.CONNECT)) {
            advanceAfterConnect();
        }
    }

    @Subscribe
    public void onEvent(WsEvent.DeviceFirmwareUpdate fwUpdateProgressWsEvent) {
        Log.e(logTag, "AiO install manager got event " + fwUpdateProgressWsEvent);

        // Ignore any events regarding another device
        if (!fwUpdateProgressWsEvent.device_id.equals(InstallAllInOneActivity.sDeviceId)) return;

        // Any event short of progress 100 with 0 remaining counts as activity and restarts the 60
        // s timeout. The finished event is stored in Update0DownloadingUpdateFragment's static
        // field and the timeout is cancelled, so no NOT_CONNECTED is forced after completion. This
        // runs whatever the current state is; onTimeout ignores states other than CONNECT and
        // UPDATE_DOWNLOAD.
        if (fwUpdateProgressWsEvent.progress.intValue() != 100 || fwUpdateProgressWsEvent.remaining.intValue() != 0) {
            scheduleTimeout(60);
        } else {
            Update0DownloadingUpdateFragment.sMissedFirmwareProgressEvent = fwUpdateProgressWsEvent;
            cancelTimeout();
        }
    }

    /**
     * Inputs of the state machine; each state's tables map some of these to the name of the next
     * state.
     */
    private enum InstallTransition {
        NEXT,
        SKIP,
        WIFI_MANUAL,
        EXIT,
        NO_BLINK,
        NO_LED,
        NO_BEEP,
        NOT_CONNECTED
    }

    /**
     * Each table maps a transition to a target stateName string, which findByName resolves. Normal
     * flow: READY, ADVICE, PLUG, WIFI_LIST, then WIFI_PASSWORD or WIFI_MANUAL (or SKIP straight to
     * QR_CODE_INFO), QR_CODE_INFO, QR_CODE, CONNECT, NAME, LIVE, UPDATE_DOWNLOAD (or SKIP to
     * TEST_SIREN), UPDATE_SUCCESS, TEST_SIREN, then EXIT to DONE. The change-wifi flow goes from
     * READY to PLUG, leaves CONNECT for WIFI_CHANGE_SUCCESS, then EXITs to DONE.
     */
    enum InstallState {
        // 1st param = state name , 2nd param = allowed transitions in normal mode, 3rd param = allowed transitions in change wifi mode
        READY("READY", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "ADVICE");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "PLUG");
            }
        }),
        ADVICE("ADVICE", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "PLUG");
            }
        }, null),
        PLUG("PLUG", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "WIFI_LIST");
                put(InstallTransition.NO_BLINK, "DIAG_LED");
                put(InstallTransition.NO_LED, "DIAG_LED");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "WIFI_LIST");
                put(InstallTransition.NO_BLINK, "DIAG_LED");
                put(InstallTransition.NO_LED, "DIAG_LED");
            }
        }),

        // wifi
        WIFI_LIST("WIFI_LIST", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "WIFI_PASSWORD");
                put(InstallTransition.SKIP, "QR_CODE_INFO");
                put(InstallTransition.WIFI_MANUAL, "WIFI_MANUAL");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "WIFI_PASSWORD");
                put(InstallTransition.SKIP, "QR_CODE_INFO");
                put(InstallTransition.WIFI_MANUAL, "WIFI_MANUAL");
            }
        }),
        WIFI_PASSWORD("WIFI_PASSWORD", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "QR_CODE_INFO");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "QR_CODE_INFO");
            }
        }),
        WIFI_MANUAL("WIFI_MANUAL", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "QR_CODE_INFO");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "QR_CODE_INFO");
            }
        }),

        // qr
        QR_CODE_INFO("QR_CODE_INFO", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "QR_CODE");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "QR_CODE");
            }
        }),
        QR_CODE("QR_CODE", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "CONNECT");
                put(InstallTransition.NO_BEEP, "DIAG_RESET");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "CONNECT");
                put(InstallTransition.NO_BEEP, "DIAG_RESET");
            }
        }),

        // config
        CONNECT("CONNECT", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "NAME");
                put(InstallTransition.NOT_CONNECTED, "DIAG_FAIL");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "WIFI_CHANGE_SUCCESS");
                put(InstallTransition.NOT_CONNECTED, "DIAG_FAIL");
            }
        }),
        NAME("NAME", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "LIVE");
            }
        }, null),
        LIVE("LIVE", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "UPDATE_DOWNLOAD");
                put(InstallTransition.SKIP, "TEST_SIREN");
            }
        }, null),

        // update
        UPDATE_DOWNLOAD("UPDATE_DOWNLOAD", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "UPDATE_SUCCESS");
                // Targets are matched against stateName, not the constant name: this resolves to
                // DIAG_UPDATE_RESET, whose stateName is RESET_UPDATE_RESET.
                put(InstallTransition.NOT_CONNECTED, "RESET_UPDATE_RESET");
            }
        }, null),
        UPDATE_SUCCESS("UPDATE_SUCCESS", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "TEST_SIREN");
            }
        }, null),
        TEST_SIREN("TEST_SIREN", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.EXIT, "DONE");
            }
        }, null),
        DONE("DONE", null, null), // final state

        // diag
        DIAG_LED("DIAG_LED", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NO_LED, "DIAG_PLUG");
                put(InstallTransition.NO_BLINK, "DIAG_RESET");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NO_LED, "DIAG_PLUG");
                put(InstallTransition.NO_BLINK, "DIAG_RESET");
            }
        }),
        DIAG_PLUG("DIAG_PLUG", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "PLUG");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "PLUG");
            }
        }),
        DIAG_RESET("DIAG_RESET", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "PLUG");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "PLUG");
            }
        }),
        DIAG_FAIL("DIAG_FAIL", new HashMap<InstallTransition, String>() {
            {
                // A failed connection routes through DIAG_RESET, whose NEXT returns to PLUG to
                // retry.
                put(InstallTransition.NEXT, "DIAG_RESET");
            }
        }, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "DIAG_RESET");
            }
        }),
        DIAG_UPDATE_RESET("RESET_UPDATE_RESET", new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.NEXT, "UPDATE_DOWNLOAD");
            }
        }, null),

        // wifi change
        WIFI_CHANGE_SUCCESS("WIFI_CHANGE_SUCCESS", null, new HashMap<InstallTransition, String>() {
            {
                put(InstallTransition.EXIT, "DONE");
            }
        });

        private String stateName;
        private HashMap<InstallTransition, String> installTransitions, changeWifiTransitions;

        InstallState(String stateName, HashMap<InstallTransition, String> transitions, HashMap<InstallTransition, String> changeWifiTransitions) {
            this.installTransitions = transitions;
            this.changeWifiTransitions = changeWifiTransitions;
            this.stateName = stateName;
        }

        /**
         * Picks the table for the mode and resolves the mapped name. Example: CONNECT with NEXT
         * gives NAME normally and WIFI_CHANGE_SUCCESS in change-wifi mode. If a name matches no
         * state, findByName returns null and the current state is kept.
         */
        public final InstallState nextState(InstallTransition transition, boolean isChangeWifiMode) {

            InstallState nextState;
            if (isChangeWifiMode) {
                nextState = findByName(changeWifiTransitions.get(transition));
            } else {
                nextState = findByName(installTransitions.get(transition));
            }
            Log.e(logTag, new StringBuilder().append(isChangeWifiMode ? changeWifiTransitions : installTransitions).toString());
            return nextState != null ? nextState : this;
        }

        // Returns the last state whose name matches, or null
        private static InstallState findByName(@NonNull String stateName) {
            // Scans all values without stopping early; the stateNames here are distinct, so at
            // most one matches.
            InstallState state = null;
            for (InstallState installState : values()) {
                state = stateName.equals(installState.stateName) ? installState : state;
            }
            return state;
        }
    }

    /**
     * Stores and returns the new state; the callers here read the field rather than the return
     * value.
     */
    private InstallState applyTransition(@NonNull InstallTransition transition) {
        return state = state.nextState(transition, wifiChange);
    }

    /**
     * Jumps straight to the post-connect state without using the tables, so from QR_CODE it skips
     * CONNECT entirely. The pending CONNECT timeout is not cancelled here; onTimeout acts on
     * whatever state is current when it fires.
     */
    private void advanceAfterConnect() {
        if(state == InstallState.CONNECT || state == InstallState.QR_CODE) {
            state = wifiChange ? InstallState.WIFI_CHANGE_SUCCESS : InstallState.NAME;
            navigateToState();
        }
    }
}
