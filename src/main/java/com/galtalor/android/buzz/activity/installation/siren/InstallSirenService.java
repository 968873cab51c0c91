/*
 * Drives the siren installation as a table of steps, each binding a page to the events that page
 * can post. The main path runs setup, advice, plug, close, name, success, and then optionally
 * test. The plug and diagnostic steps ask the API to start device install; a failed or stopped
 * learn leads to the timeout page, whose retry goes to diagnostic. The actions share the install
 * state: learnDoneAction stores the device id from "learn.ok", and the rename and play-sound calls
 * later read that id from the state.
 */
package com.galtalor.android.buzz.activity.installation.siren;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page020_Plug;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page030_Close;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page040_Success;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page050_Test;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page060_Name;
import com.galtalor.android.buzz.activity.installation.siren.pages.PageErrorDiagnostic;
import com.galtalor.android.buzz.activity.installation.siren.pages.PageErrorTimeout;
import com.galtalor.android.buzz.activity.installation.siren.pages.PageSiren_Advice;
import com.galtalor.android.buzz.core.Config;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

public class InstallSirenService extends InstallService<InstallSirenState, InstallSirenArguments> {

    /**
     * The numbers are not the order of the flow: close jumps to NAME (51), which leads to SUCCESS
     * (40), which can lead to TEST (50).
     */
    public final static int STEP_START   = 10;
    public final static int STEP_ADVICE  = 15;
    public final static int STEP_PLUG    = 20;
    public final static int STEP_CLOSE   = 30;
    public final static int STEP_SUCCESS = 40;
    public final static int STEP_TEST    = 50;
    public final static int STEP_NAME    = 51;
    public final static int STEP_DIAGNOSTIC    = 60;
    public final static int STEP_TIMEOUT = 70;

    /**
     * Events posted by the success, test and timeout pages that this table routes.
     */
    public static final String EVENT_BUTTON_TEST = "button.siren.test";
    public static final String EVENT_BUTTON_PLAY = "button.test.play";
    public static final String EVENT_BUTTON_RETRY = "button.error.retry";

    /**
     * Page class shown for each step; the advice page must be an AdviceFragment.
     */
    public final static Class<? extends InstallPage> PAGE_SETUP   = Page001_Setup.class;
    public final static Class<? extends AdviceFragment>  PAGE_ADVICE  = PageSiren_Advice.class;
    public final static Class<? extends InstallPage> PAGE_PLUG = Page020_Plug.class;
    public final static Class<? extends InstallPage> PAGE_CLOSE = Page030_Close.class;
    public final static Class<? extends InstallPage> PAGE_SUCCESS = Page040_Success.class;
    public final static Class<? extends InstallPage> PAGE_TEST = Page050_Test.class;
    public final static Class<? extends InstallPage> PAGE_NAME = Page060_Name.class;
    public final static Class<? extends InstallPage> PAGE_DIAGNOSTIC = PageErrorDiagnostic.class;
    public final static Class<? extends InstallPage> PAGE_TIMEOUT = PageErrorTimeout.class;

    @NonNull
    public final InstallSirenArguments arguments = new InstallSirenArguments();

    @NonNull
    @Override
    public List<InstallStep> buildSteps() {
        // Steps are declared in builder order, but the path comes from the jumpToStep and
        // switchStep targets, not from this order.
        return InstallStepBuilder.Companion.start()
                .step(STEP_START)
                    .fragment(PAGE_SETUP)
                    .on("button.next", jumpToStep(STEP_ADVICE))
                .step(STEP_ADVICE)
                    .fragment(PAGE_ADVICE)
                    .on("button.next", jumpToStep(STEP_PLUG))
                .step(STEP_PLUG)
                    .fragment(PAGE_PLUG)
                    .onStepBegin(startAction)
                    .on("snack.retry", startAction)
                    .on("learn.start.timeout", "learn.start", learnStopAction)
                    .on("learn.stop", "learn.ok.timeout", jumpToStep(STEP_TIMEOUT))
                    .on("learn.ok", learnDoneAction)
                .step(STEP_CLOSE)
                    .fragment(PAGE_CLOSE)
                    .on("button.next", jumpToStep(STEP_NAME))
                .step(STEP_NAME)
                    .fragment(PAGE_NAME)
                    .on("button.done", renameAction)
                .step(STEP_SUCCESS)
                    .fragment(PAGE_SUCCESS)
                    .on("button.next", finishInstallation)
                    .on(EVENT_BUTTON_TEST, jumpToStep(STEP_TEST))
                .step(STEP_TEST)
                    .fragment(PAGE_TEST)
                    .on(InstallSirenService.EVENT_BUTTON_PLAY, playSoundAction)
                    .on("button.next", finishInstallation)
                .step(STEP_DIAGNOSTIC)
                    .fragment(PAGE_DIAGNOSTIC)
                    .onStepBegin(startAction)
                    .on(new String[]{"learn.fail", "learn.stop", "learn.ok.timeout"}, jumpToStep(STEP_TIMEOUT))
                    .on("learn.ok", learnDoneAction)
                .step(STEP_TIMEOUT)
                    .fragment(PAGE_TIMEOUT)
                    .on(InstallSirenService.EVENT_BUTTON_RETRY, jumpToStep(STEP_DIAGNOSTIC))
                .build();
    }

    @NonNull
    @Override
    public InstallStep getFirstStep() {
        return getStep(STEP_START);
    }

    @NonNull
    @Override
    public InstallSirenArguments getArguments() {
        return arguments;
    }

    @NonNull
    @Override
    public InstallSirenState getInitialState() {
        // Each service starts from a new state whose device id is filled in only by
        // learnDoneAction.
        return new InstallSirenState();
    }

    /**
     * Asks the API to start a siren install on the current site, then arms "learn.start.timeout"
     * with the websocket wait from Config.
     */
    public InstallAction startAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            // With no current site nothing happens, and the step waits for "snack.retry".
            if (site == null) {
                return;
            }

            getState().setLoading(true).invalidate();

            LorvivikProtect.getApi().user.deviceInstall(site.getSiteId(), "mss_siren", "", 120)
                    .subscribe(new ApiCallback<Object>() {
                        @NonNull@Override
                        public String getTag() {
                            return "InstallService";
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object result) {
                            timeoutEvent("learn.start.timeout", Config.TIMEOUT_INSTALL_SIREN_WAIT_WEBSOCKET);
                        }

                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            // On error the message is fired, and "learn.start.timeout" is not
                            // armed.
                            MessageOneShot.fire(e);
                        }
                    });
        }
    };

    /**
     * Handles both "learn.start" and its timeout: it clears loading and arms "learn.ok.timeout"
     * with the device-ok wait from Config.
     */
    public InstallAction learnStopAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            getState().setLoading(false).invalidate();
            timeoutEvent("learn.ok.timeout", Config.TIMEOUT_INSTALL_SIREN_WAIT_DEVICE_OK);
        }
    };

    /**
     * Expects the learned device id as a String param. It stores the id in the state and in the
     * service arguments, then shows the close page. A param of any other type, or null, is ignored
     * and the step does not change.
     */
    public InstallAction learnDoneAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            if (param instanceof String) {
                getState().setDeviceId((String) param);
                getArguments().device_id = getState().getDeviceId();
                switchStep(STEP_CLOSE);
            }
        }
    };

    /**
     * Plays a sound on the learned siren, taking the device id from the state and the String param
     * as the sound argument. If the param is not a String or there is no current site, it does
     * nothing.
     */
    public InstallAction playSoundAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

            if (param instanceof String && site != null) {

                getState().setLoading(true).invalidate();

                LorvivikProtect.getApi().user.sirenPlaySound(site.getSiteId(), getState().getDeviceId(), (String) param)
                        .subscribe(new ApiCallback<Object>() {
                            @NonNull@Override
                            public String getTag() {
                                return "InstallService";
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                // Loading is cleared on both success and error, so the test page
                                // never stays busy.
                                getState().setLoading(false).invalidate();
                            }

                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                getState().setLoading(false).invalidate();
                                MessageOneShot.fire(e);
                            }
                        });
            }
        }
    };

    /**
     * Sends the String param as the device label for the learned id. Loading follows onApiLoading,
     * and only success moves to the success page. On error the name page stays, so the user can
     * try again.
     */
    public InstallAction renameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            if (param instanceof String) {
                LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

                if (site != null) {
                    LorvivikProtect.getApi().user.deviceChangeSettings(site.getSiteId(), getState().getDeviceId(), new UpdaterDeviceSettings().setLabel((String) param))
                            .subscribe(new ApiCallback<Object>() {
                                @NonNull@Override
                                public String getTag() {
                                    return "InstallService";
                                }

                                @Override
                                public void onApiSuccess(@NonNull Object result) {
                                    switchStep(STEP_SUCCESS);
                                }

                                @Override
                                public void onApiError(@NonNull ApiException e) {
                                    MessageOneShot.fire(e);
                                }

                                @Override
                                public void onApiLoading(boolean isLoading) {
                                    getState().setLoading(isLoading).invalidate();
                                }
                            });
                }
            }
        }
    };

}
