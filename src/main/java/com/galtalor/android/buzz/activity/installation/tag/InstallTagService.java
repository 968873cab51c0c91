/*
 * Runs a step-by-step wizard that installs a tag sensor, or diagnoses and recalibrates an existing
 * one, as a table of numbered steps, each bound to a page class and to named events. buildSteps
 * wires each step's events either to jumps or to the InstallAction fields below. Button presses,
 * web-socket messages and delayed timeout events all arrive through fireEvent and are routed by
 * whichever step is current. The actions share one InstallTagState (tag type, device id, label,
 * loading, recalibrating and retry flags) and the site returned by
 * LorvivikProtect.getCurrentSite(). getArguments().isInstall picks the first step and several
 * branches, so the arguments must be final before the steps are built.
 */
package com.galtalor.android.buzz.activity.installation.tag;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page020_Select;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page030_Stick;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page040_Open;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page050_Close;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page060_CalibrationOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page070_CalibrationClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page080_Success;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page090_SuccessRecalibration;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page100_DiagOpen;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page110_DiagClose;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page120_ErrorCalibration;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page130_Timeout;
import com.galtalor.android.buzz.activity.installation.tag.pages.Page150_SuccessChangeBattery;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgTagCalibration;

import java.util.List;

/**
 * Supplies the InstallService base with its step table, first step, arguments and initial state,
 * and turns selected web-socket messages into step events.
 */
public class InstallTagService extends InstallService<InstallTagState, InstallTagArguments> {

    /**
     * Event whose String argument becomes state.tagType through onTagTypeSelected; only
     * STEP_SELECT listens for it.
     */
    public static final String EVENT_SELECT_TYPE = "select.tag.type";
    /**
     * Retry event shared by both error pages: from STEP_ERROR_CALIBRATION it jumps to
     * STEP_DIAG_OPEN, and from STEP_ERROR_TIMEOUT it runs onTimeoutRetry.
     */
    public static final String EVENT_BUTTON_RETRY = "button.retry";
    /**
     * Step ids are the keys of the table built by buildSteps and match the page numbering, e.g. 60
     * pairs with Page060_CalibrationOpen; STEP_ERROR_LEARN (140) has no page constant here and
     * uses InstallService.PAGE_ERROR_LEARN instead.
     */
    public static final int STEP_SETUP = 10;
    public static final int STEP_SELECT = 20;
    public static final int STEP_STICK = 30;
    public static final int STEP_OPEN = 40;
    public static final int STEP_CLOSE = 50;
    public static final int STEP_CALIBRATION_OPEN = 60;
    public static final int STEP_CALIBRATION_CLOSE = 70;
    public static final int STEP_SUCCESS = 80;
    public static final int STEP_SUCCESS_RECALIBRATION = 90;
    public static final int STEP_DIAG_OPEN = 100;
    public static final int STEP_DIAG_CLOSE = 110;
    public static final int STEP_ERROR_CALIBRATION = 120;
    public static final int STEP_ERROR_TIMEOUT = 130;
    public static final int STEP_ERROR_LEARN = 140;
    public static final int STEP_SUCCESS_CHANGE_BATTERY = 150;
    /**
     * Page classes shown by each step, handed to fragment() in buildSteps.
     */
    public static final Class<? extends InstallPage> PAGE_SETUP = Page010_Setup.class;
    public static final Class<? extends InstallPage> PAGE_SELECT = Page020_Select.class;
    public static final Class<? extends InstallPage> PAGE_STICK = Page030_Stick.class;
    public static final Class<? extends InstallPage> PAGE_OPEN = Page040_Open.class;
    public static final Class<? extends InstallPage> PAGE_CLOSE = Page050_Close.class;
    public static final Class<? extends InstallPage> PAGE_CALIBRATION_OPEN = Page060_CalibrationOpen.class;
    public static final Class<? extends InstallPage> PAGE_CALIBRATION_CLOSE = Page070_CalibrationClose.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS = Page080_Success.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS_RECALIBRATION = Page090_SuccessRecalibration.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_OPEN = Page100_DiagOpen.class;
    public static final Class<? extends InstallPage> PAGE_DIAG_CLOSE = Page110_DiagClose.class;
    public static final Class<? extends InstallPage> PAGE_ERROR_CALIBRATION = Page120_ErrorCalibration.class;
    public static final Class<? extends InstallPage> PAGE_ERROR_TIMEOUT = Page130_Timeout.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS_CHANGE_BATTERY = Page150_SuccessChangeBattery.class;
    /**
     * The single arguments instance, created with the service and returned by getArguments;
     * isInstall and device_id are read from it when the steps are built, when the first step and
     * initial state are chosen, and inside several actions.
     */
    @NonNull
    public final InstallTagArguments arguments = new InstallTagArguments();

    @NonNull
    @Override
    public List<InstallStep> buildSteps() {
        // step() opens a step, and the fragment/on/onStepBegin/onStepEnd calls after it attach to
        // that step until the next step(). Install path: SETUP → SELECT → STICK → OPEN (learn.ok)
        // → CLOSE, then STEP_SUCCESS for most tags, or CALIBRATION_OPEN → CALIBRATION_CLOSE →
        // SUCCESS for door and window tags. The ternary inside STEP_CALIBRATION_CLOSE is evaluated
        // once, here, so isInstall must already hold its final value when buildSteps runs.
        return InstallStepBuilder.Companion
                .start()
                .step(STEP_SETUP)
                .fragment(PAGE_SETUP)
                .on("button.next", jumpToStep(STEP_SELECT))

                .step(STEP_SELECT)
                .fragment(PAGE_SELECT)
                .on(EVENT_SELECT_TYPE, onTagTypeSelected)
                .on("button.next", jumpToStep(STEP_STICK))

                .step(STEP_STICK)
                .fragment(PAGE_STICK)
                .on("button.next", "snack.retry", onInstallRetry)
                .on("learn.start", jumpToStep(STEP_OPEN))
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN))
                .on("tag.install.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .onStepEnd(onDismissLoading)

                .step(STEP_OPEN)
                .fragment(PAGE_OPEN)
                .onStepBegin(onInstallBegin)
                .on("learn.ok", onDeviceSelected)
                .on("learn.start", onLoadingStopped)
                .on(new String[]{"learn.fail", "learn.stop", "tag.install.timeout"}, jumpToStep(STEP_ERROR_TIMEOUT))
                .on("tag.calibration.process", onCalibrationProcess)
                .on("snack.retry", onInstallRetry)
                .onStepEnd(onDismissLoading)

                .step(STEP_CLOSE)
                .fragment(PAGE_CLOSE)
                .onStepBegin(onCloseBegin)
                .on("tag.close.timeout", onCloseTimeout)
                .on("tag.install.timeout", onInstallTimeout)
                .on("tag.calibration.process", onCloseCalibration)
                .on("learn.fail", "learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .onStepEnd(onCloseEnd)

                .step(STEP_CALIBRATION_OPEN)
                .fragment(PAGE_CALIBRATION_OPEN)
                .onStepBegin(timeoutEventAction("tag.install.timeout", 60))
                .on("tag.install.timeout", jumpToStep(STEP_ERROR_CALIBRATION))
                .on("tag.calibration.process", onOpenCalibration)
                .on("tag.close.timeout", jumpToStep(STEP_CALIBRATION_CLOSE))
                .onStepEnd(onStepEndClear)

                .step(STEP_CALIBRATION_CLOSE)
                .fragment(PAGE_CALIBRATION_CLOSE)
                .onStepBegin(timeoutEventAction("tag.install.timeout", 60))
                .on("tag.calibration.process", onCloseCalibrationStep)
                .on("tag.close.timeout", jumpToStep(getArguments().isInstall ? STEP_SUCCESS : STEP_SUCCESS_RECALIBRATION))
                .on("tag.install.timeout", jumpToStep(STEP_ERROR_CALIBRATION))
                .onStepEnd(onStepEndClear)

                .step(STEP_SUCCESS)
                .fragment(PAGE_SUCCESS)
                .on("button.done", onLabelEntered)
                .on("snack.retry", onLabelRetry)
                .on("tag.install.finish", finishInstallation)

                .step(STEP_SUCCESS_RECALIBRATION)
                .fragment(PAGE_SUCCESS_RECALIBRATION)
                .on("button.done", finishInstallation)

                .step(STEP_DIAG_OPEN)
                .fragment(PAGE_DIAG_OPEN)
                .onStepBegin(onDiagOpen)
                .on("snack.retry", onDiagOpen)
                .on("site.alarm.update", "button.next", jumpToStep(STEP_DIAG_CLOSE))
                .on("tag.calibration.process", onDiagOpenCalibration)
                .on("learn.fail", onDiagFail)
                .onStepEnd(onDismissLoading)

                .step(STEP_DIAG_CLOSE)
                .fragment(PAGE_DIAG_CLOSE)
                .onStepBegin(onDiagOpenBegin)
                .on("learn.fail", "learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("tag.install.timeout", onDiagCloseTimeout)
                .on("tag.calibration.process", onDiagCloseCalibration)
                .on("tag.close.timeout", onDiagCloseEnd)

                .step(STEP_SUCCESS_CHANGE_BATTERY)
                .fragment(PAGE_SUCCESS_CHANGE_BATTERY)
                .on("button.done", finishInstallation)

                .step(STEP_ERROR_CALIBRATION)
                .onStepBegin(onStepEndClear)
                .fragment(PAGE_ERROR_CALIBRATION)
                .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_DIAG_OPEN))

                .step(STEP_ERROR_TIMEOUT)
                .fragment(PAGE_ERROR_TIMEOUT)
                .on(EVENT_BUTTON_RETRY, onTimeoutRetry)

                .step(STEP_ERROR_LEARN)
                .fragment(InstallService.PAGE_ERROR_LEARN)
                .on("button.restart", onLearnRestart)

                .build();
    }

    @NonNull
    @Override
    public InstallStep getFirstStep() {
        // Install mode starts at STEP_SETUP. Other runs start at STEP_DIAG_OPEN, which calibrates
        // the device whose id getInitialState copied from the arguments.
        return getStep(getArguments().isInstall ? STEP_SETUP : STEP_DIAG_OPEN);
    }

    @Override
    public void onWebSocketMessage(WsMsg msg) {
        // Base handling runs first; after that, two kinds of message are turned into step events.
        super.onWebSocketMessage(msg);
        switch (msg.getKey()) {
            case "calibration.progress":
                // The whole WsMsg is the event argument; the CalibrationInstallAction handlers act
                // only when it is a WsMsgTagCalibration, so any other message class under this key
                // is ignored.
                fireEvent("tag.calibration.process", msg);
                break;
            case "alarm.trespass.outdoor":
            case "alarm.trespass.indoor":
            case "alarm.trespass":
                LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                // Only a trespass alarm whose site alarm type is "autoProtection" produces
                // site.alarm.update. STEP_DIAG_OPEN treats that like button.next and jumps to
                // STEP_DIAG_CLOSE; no other step handles it.
                if (site != null && site.getAlarm().getAlarmType().equals("autoProtection")) {
                    fireEvent("site.alarm.update", null);
                }
                break;
        }
    }

    @NonNull
    @Override
    public InstallTagArguments getArguments() {
        return arguments;
    }

    @NonNull
    @Override
    public InstallTagState getInitialState() {
        InstallTagState state = new InstallTagState();
        // device_id must be non-null, since isEmpty is called on it; an empty id is not copied, so
        // the state keeps its own starting id until learn.ok sets one.
        if (!getArguments().device_id.isEmpty()) {
            state.setDeviceId(getArguments().device_id);
        }
        return state;
    }

    /**
     * Non-String arguments are ignored. The stored type is later read by startTagInstall and, when
     * no device is known, by isDoorOrWindowTag.
     */
    public InstallAction onTagTypeSelected = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            if (arg instanceof String) {
                getState().tagType = (String) arg;
                getState().invalidate();
            }
        }
    };

    /**
     * Bound to button.next and snack.retry in STEP_STICK and to snack.retry in STEP_OPEN. Loading
     * stays true until startTagInstall's error callback, onLoadingStopped, or the step-end
     * onDismissLoading clears it.
     */
    public InstallAction onInstallRetry = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            getState().setLoading(true);
            startTagInstall(InstallTagService.this);
        }
    };

    /**
     * Step-end cleanup for STICK, OPEN and DIAG_OPEN: dismisses any snackbar and clears loading,
     * so a loading flag set in one step is not carried into the next.
     */
    public InstallAction onDismissLoading = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            MessageDismissSnackbar.fire();
            getState().setLoading(false).invalidate();
        }
    };

    /**
     * learn.ok carries the learned device id. It is stored before switching to STEP_CLOSE because
     * isDoorOrWindowTag, startTagCalibration and the label update all look the device up by this
     * id.
     */
    public InstallAction onDeviceSelected = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            if (arg instanceof String) {
                getState().setDeviceId((String) arg);
                InstallTagService.this.switchStep(STEP_CLOSE);
            }
        }
    };

    /**
     * In STEP_STICK learn.start jumps to STEP_OPEN; here the same event only clears loading.
     */
    public InstallAction onLoadingStopped = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            getState().setLoading(false).invalidate();
        }
    };


    /**
     * A calibration start reported while still in STEP_OPEN moves straight to STEP_CLOSE, and a
     * failed or aborted calibration goes to STEP_ERROR_CALIBRATION; other statuses fall to the
     * empty default hooks.
     */
    public InstallAction onCalibrationProcess = new CalibrationInstallAction() {

        @Override
        public void failedOrAborted() {
            switchStep(STEP_ERROR_CALIBRATION);
        }

        @Override
        public void start() {
            switchStep(STEP_CLOSE);
        }
    };

    public InstallAction onInstallBegin = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Outside install mode, the step begins without sending a request and without arming a
            // timeout.
            if (!getArguments().isInstall) {
                return;
            }
            getState().setLoading(true).invalidate();
            // On a retry (flag set by onTimeoutRetry or onLearnRestart), the install request is
            // sent again and its success callback arms the timeout. On a first entry no request is
            // sent here: pending timeouts are cleared and a single tag.install.timeout of 50 is
            // armed, which this step maps to STEP_ERROR_TIMEOUT.
            if (getState().isRetryInstall()) {
                startTagInstall(InstallTagService.this);
            } else {
                InstallTagService.this.clearTimeoutEvents();
                InstallTagService.this.timeoutEvent("tag.install.timeout", 50);
            }
        }
    };

    public InstallAction onCloseBegin = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Arms the overall install timeout of 60. Tags that are not doors or windows skip
            // calibration: a close timeout of 5 is also armed, and onCloseTimeout then moves to
            // STEP_SUCCESS. Door and window tags get their close timeout only from
            // onCloseCalibration.waitClose.
            InstallTagService.this.timeoutEvent("tag.install.timeout", 60);
            if (!isDoorOrWindowTag(InstallTagService.this)) {
                InstallTagService.this.timeoutEvent("tag.close.timeout", 5);
            }
        }
    };

    public InstallAction onInstallTimeout = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Two-strike rule: the first install timeout in STEP_CLOSE sets recalibrating, shows
            // the IT_003b toast and re-arms 60; a second timeout, with recalibrating still true,
            // goes to STEP_ERROR_TIMEOUT. Only onDiagOpenBegin resets recalibrating to false.
            if (getState().recalibrating) {
                switchStep(STEP_ERROR_TIMEOUT);
            } else {
                getState().recalibrating = true;
                String text = InstallTagService.this.getString(R.string.IT_003b_toast);
                MessageOneShot.fire(new MessageErrorText(text));
                InstallTagService.this.timeoutEvent("tag.install.timeout", 60);
            }
        }
    };

    /**
     * On waiting_closed_position, a door or window tag arms the close timeout that onCloseTimeout
     * turns into STEP_CALIBRATION_OPEN, and any other tag goes straight to STEP_SUCCESS. A failure
     * goes to STEP_ERROR_TIMEOUT.
     */
    public InstallAction onCloseCalibration = new CalibrationInstallAction() {

        @Override
        public void failedOrAborted() {
            switchStep(STEP_ERROR_TIMEOUT);
        }

        @Override
        public void waitClose() {
            if (isDoorOrWindowTag(InstallTagService.this)) {
                InstallTagService.this.timeoutEvent("tag.close.timeout", 5);
            } else {
                InstallTagService.this.switchStep(STEP_SUCCESS);
            }
        }
    };

    public InstallAction onCloseTimeout = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Example: a tag whose type is "window" goes to STEP_CALIBRATION_OPEN; a tag whose
            // type is none of externdoor, interndoor or window goes to STEP_SUCCESS.
            InstallTagService.this.switchStep(isDoorOrWindowTag(InstallTagService.this) ? STEP_CALIBRATION_OPEN : STEP_SUCCESS);
        }
    };

    public InstallAction onCloseEnd = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Clearing on exit keeps timeouts armed in STEP_CLOSE from firing in the next step,
            // where the same names lead elsewhere (tag.close.timeout in STEP_CALIBRATION_OPEN
            // jumps to STEP_CALIBRATION_CLOSE).
            InstallTagService.this.clearTimeoutEvents();
        }
    };

    /**
     * open_ended shows the open-OK toast and arms a close timeout of 5, which this step maps to
     * STEP_CALIBRATION_CLOSE; a failure goes to STEP_ERROR_CALIBRATION.
     */
    public InstallAction onOpenCalibration = new CalibrationInstallAction() {

        @Override
        public void failedOrAborted() {
            switchStep(STEP_ERROR_CALIBRATION);
        }

        @Override
        public void openEnded() {
            MessageSuccessText.fire(InstallTagService.this.getString(R.string.IT_004_toast_calibration_open_OK));
            InstallTagService.this.timeoutEvent("tag.close.timeout", 5);
        }
    };

    /**
     * A failure during the close phase goes back to STEP_CALIBRATION_OPEN, not to an error page.
     * close_ended arms the close timeout, which leads to STEP_SUCCESS or
     * STEP_SUCCESS_RECALIBRATION according to the isInstall value captured in buildSteps.
     */
    public InstallAction onCloseCalibrationStep = new CalibrationInstallAction() {
        @Override
        public void failedOrAborted() {
            switchStep(STEP_CALIBRATION_OPEN);
        }

        @Override
        public void closeEnded() {
            String text = InstallTagService.this.getString(R.string.IT_004_toast_calibration_close_OK);
            MessageSuccessText.fire(text);
            InstallTagService.this.timeoutEvent("tag.close.timeout", 5);
        }
    };

    public InstallAction onLabelEntered = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // The label from button.done is kept in state, so onLabelRetry can resend it after a
            // failure without new input.
            if (arg instanceof String) {
                getState().tagLabel = (String) arg;
                updateTagLabel(InstallTagService.this);
            }
        }
    };

    public InstallAction onLabelRetry = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            updateTagLabel(InstallTagService.this);
        }
    };

    public InstallAction onTimeoutRetry = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // The flag is set before the switch, so in install mode onInstallBegin, which runs as
            // STEP_OPEN begins, sends a fresh install request instead of only arming a timeout.
            getState().retryInstall = true;
            InstallTagService.this.switchStep(STEP_OPEN);
        }
    };

    public InstallAction onDiagOpen = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Serves both as STEP_DIAG_OPEN's begin action and as its snack.retry handler. With no
            // current site nothing happens and loading is left as it was. After an error, loading
            // stays set until onDiagOpenCalibration.start, onDiagFail or the step end clears it.
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                getState().setLoading(true).invalidate();
                LorvivikProtect.getApi().user
                        .startTagCalibration(site.getSiteId(), getState().getDeviceId())
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiSuccess(@NonNull Object response) {
                                InstallTagService.this.timeoutEvent("tag.install.timeout", 50);
                            }

                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                MessageOneShot.fire(e);
                            }

                            @Override
                            @NonNull
                            public String getTag() {
                                return "InstallService";
                            }
                        });
            }
        }
    };

    /**
     * start clears the loading set by onDiagOpen. A failed or aborted calibration reports a
     * generic ApiException and stays in STEP_DIAG_OPEN, where snack.retry reruns onDiagOpen.
     */
    public InstallAction onDiagOpenCalibration = new CalibrationInstallAction() {

        @Override
        public void failedOrAborted() {
            MessageOneShot.fire(new ApiException() {
            });
        }

        @Override
        public void start() {
            getState().setLoading(false).invalidate();
        }
    };

    public InstallAction onDiagFail = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Clears loading and reports a generic ApiException without leaving STEP_DIAG_OPEN.
            getState().setLoading(false).invalidate();
            MessageOneShot.fire(new ApiException() {
            });
        }
    };

    public InstallAction onDiagOpenBegin = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Resets recalibrating, so the two-strike rule in onDiagCloseTimeout starts fresh each
            // time STEP_DIAG_CLOSE begins.
            getState().recalibrating = false;
            InstallTagService.this.timeoutEvent("tag.install.timeout", 60);
        }
    };

    public InstallAction onDiagCloseTimeout = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // First timeout: the IT_003b toast, recalibrating set to true and the timeout re-armed
            // with 60. Second timeout: install mode goes to STEP_ERROR_TIMEOUT, other runs go to
            // STEP_ERROR_CALIBRATION, whose retry loops back to STEP_DIAG_OPEN.
            if (getState().recalibrating) {
                if (getArguments().isInstall) {
                    InstallTagService.this.switchStep(STEP_ERROR_TIMEOUT);
                } else {
                    InstallTagService.this.switchStep(STEP_ERROR_CALIBRATION);
                }
            } else {
                String text = InstallTagService.this.getString(R.string.IT_003b_toast);
                MessageOneShot.fire(new MessageErrorText(text));
                getState().recalibrating = true;
                InstallTagService.this.timeoutEvent("tag.install.timeout", 60);
            }
        }
    };

    /**
     * waiting_open_position sets loading. On waiting_closed_position, a tag that is not a door or
     * window ends at STEP_SUCCESS_CHANGE_BATTERY, while a door or window tag arms the close
     * timeout that onDiagCloseEnd turns into STEP_CALIBRATION_OPEN.
     */
    public InstallAction onDiagCloseCalibration = new CalibrationInstallAction() {

        @Override
        public void failedOrAborted() {
            switchStep(STEP_ERROR_TIMEOUT);
        }

        @Override
        public void waitOpen() {
            getState().setLoading(true).invalidate();
        }

        @Override
        public void waitClose() {
            if (isDoorOrWindowTag(InstallTagService.this)) {
                InstallTagService.this.timeoutEvent("tag.close.timeout", 5);
            } else {
                InstallTagService.this.switchStep(STEP_SUCCESS_CHANGE_BATTERY);
            }
        }
    };

    public InstallAction onDiagCloseEnd = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Reached only through the close timeout armed by onDiagCloseCalibration for door and
            // window tags, so diagnosis continues into their open/close calibration.
            getState().setLoading(false);
            switchStep(STEP_CALIBRATION_OPEN);
        }
    };

    public InstallAction onLearnRestart = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            // Example: isInstall true goes to STEP_SETUP to start over; isInstall false with a
            // device id of "" also goes to STEP_SETUP; isInstall false with a known id sets the
            // retry flag and goes to STEP_OPEN.
            if (getArguments().isInstall || getState().getDeviceId().isEmpty()) {
                switchStep(STEP_SETUP);
            } else {
                getState().retryInstall = true;
                switchStep(STEP_OPEN);
            }
        }
    };

    /**
     * Used as the step end of both calibration steps and as the begin action of
     * STEP_ERROR_CALIBRATION, so no timeout armed earlier fires on that error page.
     */
    public InstallAction onStepEndClear = new InstallAction() {
        @Override
        public void exec(@Nullable Object arg) {
            MessageDismissSnackbar.fire();
            InstallTagService.this.clearTimeoutEvents();
        }
    };

    public static boolean isDoorOrWindowTag(InstallTagService service) {
        String tag = service.getState().getTagType();
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // The type is compared with TextUtils.equals, which is null-safe: with no type selected
        // and no known device, the result is false.
        if (site != null) {
            // An already known device's support type takes precedence over the selected type
            LorvivikProtectDeviceJson json = site.getDevice(service.getState().getDeviceId());
            if (json != null) {
                tag = json.getSettings().getGlobal().getSupportType();
            }
        }
        return TextUtils.equals(tag, "externdoor")
                || TextUtils.equals(tag, "interndoor")
                || TextUtils.equals(tag, "window");
    }

    /**
     * Sends the install request with the selected tag type and a duration argument of 60 * 3 =
     * 180. Without a current site nothing is sent and loading keeps the caller's value. Errors
     * clear loading and show the exception; success arms an install timeout of 50, which
     * STEP_STICK and STEP_OPEN both map to STEP_ERROR_TIMEOUT.
     */
    public static void startTagInstall(InstallTagService service) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi().user
                    .tagInstall(site.getSiteId(), "mss_tag", service.getState().getTagType(), 60 * 3)
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            service.getState().setLoading(false).invalidate();
                            MessageOneShot.fire(e);
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object response) {
                            service.timeoutEvent("tag.install.timeout", 50);
                        }

                        @Override
                        @NonNull
                        public String getTag() {
                            return "InstallService";
                        }

                        // Left empty, so loading is driven only by the callers and by the error
                        // callback above.
                        @Override
                        public void onApiLoading(boolean isLoading) {
                        }
                    });
        }
    }

    /**
     * Writes state.tagLabel as the device label. The loading flag follows the call's onApiLoading
     * reports. Success fires tag.install.finish, which STEP_SUCCESS maps to finishInstallation.
     * Errors show the exception and leave the step in place for snack.retry (onLabelRetry).
     */
    public static void updateTagLabel(InstallTagService service) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            UpdaterDeviceSettings settings = new UpdaterDeviceSettings()
                    .setLabel(service.getState().tagLabel);
            LorvivikProtect.getApi().user
                    .deviceChangeSettings(site.getSiteId(), service.getState().getDeviceId(), settings)
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiLoading(boolean isLoading) {
                            service.getState().setLoading(isLoading).invalidate();
                        }

                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            MessageOneShot.fire(e);
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object response) {
                            service.fireEvent("tag.install.finish", null);
                        }

                        @Override
                        @NonNull
                        public String getTag() {
                            return "InstallService";
                        }
                    });
        }
    }

    /**
     * Decodes the status of a tag.calibration.process argument and calls exactly one hook for it;
     * exec is final, so subclasses override hooks only. failedOrAborted is abstract, so every
     * handler must choose its own failure step; the other hooks do nothing unless overridden.
     */
    public abstract class CalibrationInstallAction extends InstallAction {

        @Override
        public final void exec(@Nullable Object arg) {
            if (!(arg instanceof WsMsgTagCalibration)) {
                return;
            }
            WsMsgTagCalibration calibration = (WsMsgTagCalibration) arg;
            // "failed" and "aborted" share one hook; a status not listed matches no case and is
            // ignored.
            switch (calibration.getStatus()) {
                case "start":
                    start();
                    break;
                case "failed":
                case "aborted":
                    failedOrAborted();
                    break;
                case "waiting_open_position":
                    waitOpen();
                    break;
                case "waiting_closed_position":
                    waitClose();
                    break;
                case "open_ended":
                    openEnded();
                    break;
                case "close_ended":
                    closeEnded();
                    break;
            }
        }

        public void start() {
        }

        public abstract void failedOrAborted();

        public void waitOpen() {
        }

        public void waitClose() {
        }

        public void openEnded() {
        }

        public void closeEnded() {
        }
    }
}
