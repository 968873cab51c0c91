/*
 * Runs the PIR motion-detector installation wizard as a state machine of numbered steps.
 * buildSteps binds each step id to a page fragment and to handlers for named events, which come
 * from page buttons, from websocket messages translated in onWebSocketMessage, and from
 * timeoutEvent calls made by the handlers themselves. The shared InstallPirState carries the
 * device id, label, loading flag and learning-timeout flag between steps. A normal run opens
 * install mode, waits for the device to be learned, stores its id, names it, shows advice, runs a
 * movement test and ends on the success page. In test mode it starts straight at the test, and
 * onInstallStop tells the server to stop whatever is still open.
 */
package com.galtalor.android.buzz.activity.installation.pir;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page010_OpenPir;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page013_ReturnPir;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page020_Name;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page030_Success;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page040_TestStart;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page050_TestProgress1;
import com.galtalor.android.buzz.activity.installation.pir.pages.Page060_TestProgress2;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeout;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTimeout;
import com.galtalor.android.buzz.activity.installation.pir.pages.PagePir_Advices;
import com.galtalor.android.buzz.activity.installation.pir.pages.PagePir_AdvicesWithBack;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import java.util.List;

public class InstallPirService extends InstallService<InstallPirState, InstallPirArguments> {

    /**
     * Step ids are only keys: buildSteps binds each one to a page, and getStep, switchStep and
     * jumpToStep look steps up by them, so every value must stay distinct.
     */
    public static final int STEP_START = 10;
    public static final int STEP_WAIT_LEARNING_OK = 20;
    public static final int STEP_SECOND_CHANCE_WAIT_LEARNING = 26;
    public static final int STEP_INPUT_NAME_DEVICE = 30;
    public static final int STEP_SETUP_SUCCESS = 40;
    public static final int STEP_ADVICES = 45;
    public static final int STEP_TESTING_START = 50;
    public static final int STEP_TESTING_RETURN_PIR = 60;
    public static final int STEP_TESTING_MOVEMENT_PIR = 70;
    public static final int STEP_ERROR_TIMEOUT = 80;
    public static final int STEP_ERROR_LEARN_FAIL = 90;
    public static final int STEP_ERROR_TESTING = 100;
    public static final int STEP_ERROR_TESTING_ADVICES = 110;

    /**
     * The first three names are produced only by onWebSocketMessage, the next two are passed to
     * timeoutEvent, and the no-sound name is handled only by the movement-test step.
     */
    public static final String EVENT_WS_TEST_PIR_WAIT = "test.pir.wait";
    public static final String EVENT_WS_TEST_PIR_START = "test.pir.start";
    public static final String EVENT_WS_TEST_PIR_EVENT = "test.pir.event";
    public static final String EVENT_TIMEOUT_EXTEND_PIR_TESTING = "testing.extend";
    public static final String EVENT_TIMEOUT_TESTING = "testing.timeout";
    public static final String EVENT_BUTTON_NO_SOUND = "no.sound";

    /**
     * Page fragments that buildSteps attaches to steps; the learn-failure step uses
     * PAGE_ERROR_LEARN from InstallService instead.
     */
    public static final Class<? extends Fragment> PAGE_SETUP = Page001_Setup.class;
    public static final Class<? extends Fragment> PAGE_OPEN_PIR = Page010_OpenPir.class;
    public static final Class<? extends Fragment> PAGE_OPEN_PIR2 = Page013_ReturnPir.class;
    public static final Class<? extends Fragment> PAGE_NAME_DEVICE = Page020_Name.class;
    public static final Class<? extends Fragment> PAGE_SUCCESS = Page030_Success.class;
    public static final Class<? extends Fragment> PAGE_ERROR_TIMEOUT = PageErrorTimeout.class;
    public static final Class<? extends Fragment> PAGE_TESTING_START = Page040_TestStart.class;
    public static final Class<? extends Fragment> PAGE_TESTING_RETURN_PIR = Page050_TestProgress1.class;
    public static final Class<? extends Fragment> PAGE_TESTING_MOVEMENT_PIR = Page060_TestProgress2.class;
    public static final Class<? extends Fragment> PAGE_ERROR_TESTING = PageErrorTestTimeout.class;
    public static final Class<? extends Fragment> PAGE_ADVICES = PagePir_Advices.class;
    public static final Class<? extends Fragment> PAGE_ADVICES_WITH_BACK = PagePir_AdvicesWithBack.class;

    /**
     * Created once in the constructor and returned by getArguments; test_mode and device_id are
     * read by getFirstStep, getInitialState, onInstallStop and buildSteps.
     */
    @NonNull
    public final InstallPirArguments arguments;

    /**
     * Handles "learn.ok" in all three learning steps. The payload must be a non-empty String;
     * null, another type or "" is ignored and the wizard stays on the current step.
     */
    public final InstallAction deviceIdAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            if (data instanceof String) {
                String deviceId = (String) data;
                if (!TextUtils.isEmpty(deviceId)) {
                    getState().setDeviceId(deviceId);
                    switchStep(STEP_INPUT_NAME_DEVICE);
                }
            }
        }
    };

    /**
     * Bound to "button.next" and "snack.retry" on the naming step. A String payload replaces the
     * stored label, while a payload that is not a String keeps the previous one, so a retry
     * resends the last name. With no current site or an empty label nothing is sent and nothing
     * changes on screen.
     */
    public final InstallAction labelAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (data instanceof String) {
                // An empty String is stored too, which then blocks the request in the check just
                // below.
                getState().label = (String) data;
            }
            if (site != null && !TextUtils.isEmpty(getState().label)) {
                // Loading is cleared only on error; on success the wizard leaves the step instead.
                getState().setLoading(true).invalidate();
                LorvivikProtect
                        .getApi()
                        .user
                        .deviceChangeSettings(site.getSiteId(), getState().getDeviceId(),
                                new UpdaterDeviceSettings().setLabel(getState().label))
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                switchStep(STEP_ADVICES);
                            }

                            @Override
                            public void onApiError(@NonNull ApiException cause) {
                                getState().setLoading(false).invalidate();
                                // The error is reported through MessageOneShot and the step stays
                                // put, so "snack.retry" can run this action again with the saved
                                // label.
                                MessageOneShot.fire(cause);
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
     * Sends "test_start" for the device. On success it arms EVENT_TIMEOUT_TESTING with 20; the
     * testing-start step then waits for a websocket wait or start event, and if the timeout event
     * comes first it jumps to the testing error step.
     */
    public final InstallAction testStartAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site == null) {
                return;
            }
            getState().setLoading(true).invalidate();
            LorvivikProtect.getApi().user.deviceAction(site.getSiteId(), getState().getDeviceId(), "test_start")
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiSuccess(@NonNull Object result) {
                            timeoutEvent(EVENT_TIMEOUT_TESTING, 20);
                        }

                        @Override
                        public void onApiError(@NonNull ApiException cause) {
                            getState().setLoading(false).invalidate();
                            MessageOneShot.fire(cause);
                        }

                        @Override
                        @NonNull
                        public String getTag() {
                            return "InstallService";
                        }
                    });
        }
    };

    /**
     * Switches to the movement step before calling testExtendAction, so the extend timeout armed
     * afterwards is handled by the movement step, the only step bound to
     * EVENT_TIMEOUT_EXTEND_PIR_TESTING.
     */
    public final InstallAction testMovementAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            switchStep(STEP_TESTING_MOVEMENT_PIR);
            testExtendAction.exec(data);
        }
    };

    /**
     * Sends "test_extend" and re-arms EVENT_TIMEOUT_EXTEND_PIR_TESTING with 50 whether the call
     * succeeds or fails. The movement step binds that event back to this action, so the test keeps
     * being extended in a loop until the step changes or there is no current site.
     */
    public final InstallAction testExtendAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object data) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site == null) {
                return;
            }
            LorvivikProtect.getApi().user.deviceAction(site.getSiteId(), getState().getDeviceId(), "test_extend")
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiSuccess(@NonNull Object result) {
                            timeoutEvent(EVENT_TIMEOUT_EXTEND_PIR_TESTING, 50);
                        }

                        @Override
                        public void onApiError(@NonNull ApiException cause) {
                            timeoutEvent(EVENT_TIMEOUT_EXTEND_PIR_TESTING, 50);
                        }

                        @Override
                        @NonNull
                        public String getTag() {
                            return "InstallService";
                        }
                    });
        }
    };

    public InstallPirService() {
        arguments = new InstallPirArguments();
    }

    @NonNull
    @Override
    public InstallPirState getInitialState() {
        // The device id comes from the arguments; in test mode the learning steps that would set
        // it through deviceIdAction are skipped.
        final InstallPirState initialState = new InstallPirState();
        initialState.setDeviceId(getArguments().device_id);
        return initialState;
    }

    @NonNull
    @Override
    public InstallPirArguments getArguments() {
        return arguments;
    }

    @NonNull
    @Override
    public InstallStep getFirstStep() {
        // Test mode skips learning, naming and advice and begins at the test-start page.
        if (arguments.test_mode) {
            return getStep(STEP_TESTING_START);
        }
        return getStep(STEP_START);
    }

    @Override
    public void onInstallStop() {
        super.onInstallStop();

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Outside test mode the "mss_pir" install opened by startDeviceInstall is closed; the
        // reply is ignored, as the callback only supplies a tag.
        if (!arguments.test_mode && site != null) {
            LorvivikProtect.getApi().user.stopDeviceInstall(site.getSiteId(), "mss_pir").subscribe(new ApiCallback<Object>() {
                @Override
                @NonNull
                public String getTag() {
                    return "InstallService";
                }
            });
        }

        // "test_stop" is sent whenever a device id is known, whichever step the wizard stopped on,
        // so a test left running is ended too.
        if (!getState().getDeviceId().isEmpty() && site != null) {
            LorvivikProtect
                    .getApi()
                    .user
                    .deviceAction(site.getSiteId(), getState().getDeviceId(), "test_stop")
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        @NonNull
                        public String getTag() {
                            return "InstallService";
                        }
                    });
        }
    }

    @Override
    public void onWebSocketMessage(WsMsg msg) {
        super.onWebSocketMessage(msg);
        // Only these three keys become wizard events; any other key is handled only by the
        // superclass call above.
        switch (msg.getKey()) {
            case "pir.detection.test.start":
                fireEvent(EVENT_WS_TEST_PIR_START, null);
                break;
            case "pir.detection.test.waitingForDevice":
                fireEvent(EVENT_WS_TEST_PIR_WAIT, null);
                break;
            case "pir.detection.test":
                fireEvent(EVENT_WS_TEST_PIR_EVENT, null);
                break;
        }
    }

    @NonNull
    @Override
    public List<InstallStep> buildSteps() {
        // Each .step starts a new step, and the fragment, on, onStepBegin and onStepEnd calls
        // after it apply to that step until the next .step. An on call with two names binds the
        // same action to both events.
        return InstallStepBuilder.Companion
                .start()
                .step(STEP_START)
                .fragment(PAGE_SETUP)
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN_FAIL))
                .on("learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .on("learn.start", jumpToStep(STEP_WAIT_LEARNING_OK))
                .on("learn.start.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("button.next", "snack.retry", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Loading is set here and cleared only on error; on success it stays set
                        // while the wizard waits for "learn.start" or for "learn.start.timeout",
                        // which this step sends to the timeout error page.
                        getState().setLoading(true).invalidate();
                        startDeviceInstall(new ApiCallback<Object>() {
                            @Override
                            public void onApiError(@NonNull ApiException exception) {
                                getState().setLoading(false).invalidate();
                                MessageOneShot.fire(exception);
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                timeoutEvent("learn.start.timeout", 50);
                            }

                            @Override
                            @NonNull
                            public String getTag() {
                                return "InstallService";
                            }
                        });
                    }
                })
                .step(STEP_WAIT_LEARNING_OK)
                .fragment(PAGE_OPEN_PIR)
                .onStepBegin(new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        timeoutEvent("learn.ok.timeout", 120);
                    }
                })
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN_FAIL))
                .on("learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .on("learn.ok.timeout", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // The timeout does not change step: it sets timeoutReached and invalidates
                        // the state so the page can react while the user may still retry.
                        InstallPirState state = getState();
                        state.timeoutReached = true;
                        state.invalidate();
                    }
                })
                .on("button.next", "snack.retry", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        getState().setLoading(true).invalidate();
                        startDeviceInstall(new ApiCallback<Object>() {
                            @Override
                            public void onApiError(@NonNull ApiException exception) {
                                getState().setLoading(false).invalidate();
                                MessageOneShot.fire(exception);
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                switchStep(STEP_SECOND_CHANCE_WAIT_LEARNING);
                            }

                            @Override
                            @NonNull
                            public String getTag() {
                                return "InstallService";
                            }
                        });
                    }
                })
                .onStepEnd(new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Reset when leaving the step, so a later return to the wait step does not
                        // begin with the flag already set.
                        getState().timeoutReached = false;
                    }
                })
                .step(STEP_SECOND_CHANCE_WAIT_LEARNING)
                .fragment(PAGE_OPEN_PIR2)
                .onStepBegin(new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // The second chance first waits for "learn.start"; if that does not come
                        // before this timeout, the step jumps to the timeout error page.
                        timeoutEvent("learn.start.timeout", 50);
                    }
                })
                .on("learn.fail", jumpToStep(STEP_ERROR_LEARN_FAIL))
                .on("learn.stop", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok", deviceIdAction)
                .on("learn.start.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.ok.timeout", jumpToStep(STEP_ERROR_TIMEOUT))
                .on("learn.start", new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Cancels the pending "learn.start.timeout" before arming the 120 learn
                        // wait, so the earlier timeout cannot fire afterwards and send the wizard
                        // to the error page. Unlike the first wait step, this step has no retry
                        // button, and either timeout ends the learning.
                        clearTimeoutEvents();
                        timeoutEvent("learn.ok.timeout", 120);
                    }
                })
                .step(STEP_INPUT_NAME_DEVICE)
                .fragment(PAGE_NAME_DEVICE)
                .on("button.next", "snack.retry", labelAction)
                .step(STEP_ADVICES)
                .fragment(InstallPirService.PAGE_ADVICES)
                .on("button.next", jumpToStep(STEP_TESTING_START))
                .step(STEP_TESTING_START)
                .fragment(PAGE_TESTING_START)
                .on("button.next", "snack.retry", testStartAction)
                .on("button.later", new InstallAction() {
                    // stops the PIR test, then moves to the success step
                    @Override
                    public void exec(@Nullable Object data) {
                        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                        if (site == null) {
                            return;
                        }
                        // The stop request is not awaited; the step switches right after sending
                        // it. With no current site the handler returns early and the wizard stays
                        // on this step.
                        LorvivikProtect.getApi().user.deviceAction(site.getSiteId(), getState().getDeviceId(), "test_stop")
                                .subscribe(new ApiCallback<Object>() {
                                    @Override
                                    @NonNull
                                    public String getTag() {
                                        return "InstallService";
                                    }
                                });
                        switchStep(STEP_SETUP_SUCCESS);
                    }
                })
                .on(EVENT_WS_TEST_PIR_WAIT, jumpToStep(STEP_TESTING_RETURN_PIR))
                .on(EVENT_TIMEOUT_TESTING, jumpToStep(STEP_ERROR_TESTING))
                .on(EVENT_WS_TEST_PIR_START, testMovementAction)
                .step(STEP_TESTING_RETURN_PIR)
                .fragment(PAGE_TESTING_RETURN_PIR)
                .onStepBegin(timeoutEventAction(EVENT_TIMEOUT_TESTING, 20))
                .on(EVENT_TIMEOUT_TESTING, jumpToStep(STEP_ERROR_TESTING))
                .on(EVENT_WS_TEST_PIR_START, testMovementAction)
                .step(STEP_TESTING_MOVEMENT_PIR)
                .fragment(PAGE_TESTING_MOVEMENT_PIR)
                .on(EVENT_WS_TEST_PIR_EVENT, new InstallAction() {
                    @Override
                    public void exec(@Nullable Object data) {
                        // Each websocket detection during the movement test is relayed as a
                        // MessagePirEvent.
                        MessagePirEvent.INSTANCE.fire();
                    }
                })
                .on(EVENT_BUTTON_NO_SOUND, jumpToStep(STEP_ERROR_TESTING))
                .on(EVENT_TIMEOUT_EXTEND_PIR_TESTING, testExtendAction)
                .on("button.next", getArguments().test_mode ? new InstallAction() {

                            @Override
                            public void exec(@Nullable Object data) {
                                final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                                if (site == null) {
                                    return;
                                }
                                LorvivikProtect.getApi().user.deviceAction(site.getSiteId(), getState().getDeviceId(), "test_stop")
                                        .subscribe(new ApiCallback<Object>() {
                                            @Override
                                            @NonNull
                                            public String getTag() {
                                                return "InstallService";
                                            }
                                        });
                                switchStep(STEP_FINISHED);
                            }
                        } :
                        new InstallAction() {
                            @Override
                            public void exec(@Nullable Object data) {
                                final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                                if (site == null) {
                                    return;
                                }
                                LorvivikProtect.getApi().user.deviceAction(site.getSiteId(), getState().getDeviceId(), "test_stop")
                                        .subscribe(new ApiCallback<Object>() {
                                            @Override
                                            @NonNull
                                            public String getTag() {
                                                return "InstallService";
                                            }
                                        });
                                switchStep(STEP_SETUP_SUCCESS);
                            }
                        }
                )
                .step(STEP_ERROR_TIMEOUT)
                .fragment(PAGE_ERROR_TIMEOUT)
                .on("button.restart", jumpToStep(STEP_START))
                .on("button.help", goToUrl(getString(R.string.pir_error_faq_link)))
                .step(STEP_ERROR_LEARN_FAIL)
                .fragment(InstallService.PAGE_ERROR_LEARN)
                .on("button.restart", jumpToStep(STEP_START))
                .step(STEP_ERROR_TESTING)
                .fragment(PAGE_ERROR_TESTING)
                .on("button.restart", jumpToStep(STEP_TESTING_START))
                .on("button.next", jumpToStep(STEP_ERROR_TESTING_ADVICES))
                .on("button.help", goToUrl(getString(R.string.outdoorsiren_installation_failure_help_link)))
                .step(STEP_ERROR_TESTING_ADVICES)
                .fragment(InstallPirService.PAGE_ADVICES_WITH_BACK)
                .on("button.back", jumpToStep(STEP_ERROR_TESTING))
                .step(STEP_SETUP_SUCCESS)
                .fragment(PAGE_SUCCESS)
                .on("button.next", finishInstallation)
                .build();
    }

    /**
     * Opens install mode for device type "mss_pir" with the empty string and 120 as the remaining
     * arguments. With no current site nothing is sent and the callback is never called.
     */
    private void startDeviceInstall(ApiCallback<Object> callback) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        if (site != null) {
            LorvivikProtect
                    .getApi()
                    .user
                    .deviceInstall(site.getSiteId(), "mss_pir", "", 120)
                    .subscribe(callback);
        }
    }
}
