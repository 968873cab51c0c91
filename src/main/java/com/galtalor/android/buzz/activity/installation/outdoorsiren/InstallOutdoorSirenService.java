/*
 * Defines the outdoor siren wizard as a table of numbered steps. Each step has a page class and
 * event names that either jump to another step or run an InstallAction. Install mode starts at
 * STEP_SETUP and goes through reverse/learn, open, close, rename, success and test. Mount mode,
 * which install mode can also reach after success, goes through the mount pages: a range test,
 * marking the device mounted, and an optional protect wait. Actions call the site API for the
 * current site and write the results into the shared InstallOutdoorSirenState, which holds the
 * loading flag, the device id and the siren-flashing flag. When the flow stops while the siren is
 * flashing, range_test_stop is sent.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import app.site.api.SiteApiFunction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page020_Reverse;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page030_Open;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page040_Close;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page041_Name;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_Success;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page060_Test;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page110_Mount2;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page130_MountFinish;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page140_MountProtect;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page200_Timeout;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page210_OutOfRange;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount3;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import app.callbacks.ProtectRxFunction;
import app.ui.callbacks.MultiCallbackListener;

import java.util.List;

public class InstallOutdoorSirenService extends InstallService<InstallOutdoorSirenState, InstallOutdoorSirenArguments> {

    /**
     * Step ids used by getStep, switchStep and jumpToStep. The tens group the install path, the
     * hundreds the mount path, and 200 and up the error pages. STEP_NAME = 41 sits between close
     * and success.
     */
    public static final int STEP_SETUP = 10;
    public static final int STEP_REVERSE = 20;
    public static final int STEP_OPEN = 30;
    public static final int STEP_CLOSE = 40;
    public static final int STEP_NAME = 41;
    public static final int STEP_SUCCESS = 50;
    public static final int STEP_TEST = 60;

    public static final int STEP_MOUNT_1 = 100;
    public static final int STEP_MOUNT_2 = 110;
    public static final int STEP_MOUNT_3 = 120;
    public static final int STEP_MOUNT_FINISH = 130;
    public static final int STEP_MOUNT_PROTECT = 140;

    public static final int STEP_TIMEOUT = 200;
    public static final int STEP_OUT_OF_RANGE = 210;

    /**
     * Page classes, one per step id above, each attached with fragment() in buildSteps.
     */
    public static final Class<? extends InstallPage> PAGE_SETUP = Page010_Setup.class;
    public static final Class<? extends InstallPage> PAGE_REVERSE = Page020_Reverse.class;
    public static final Class<? extends InstallPage> PAGE_OPEN = Page030_Open.class;
    public static final Class<? extends InstallPage> PAGE_CLOSE = Page040_Close.class;
    public static final Class<? extends InstallPage> PAGE_NAME = Page041_Name.class;
    public static final Class<? extends InstallPage> PAGE_SUCCESS = Page050_Success.class;
    public static final Class<? extends InstallPage> PAGE_TEST = Page060_Test.class;

    /**
     * These two mount pages are AdviceFragment subclasses rather than InstallPage ones. In
     * mount-only mode PAGE_MOUNT_1 is the first page shown.
     */
    public static final Class<? extends AdviceFragment> PAGE_MOUNT_1 = PageOutdoorSiren_Mount1.class;
    public static final Class<? extends InstallPage> PAGE_MOUNT_2 = Page110_Mount2.class;
    public static final Class<? extends AdviceFragment> PAGE_MOUNT_3 = PageOutdoorSiren_Mount3.class;
    public static final Class<? extends InstallPage> PAGE_MOUNT_FINISH = Page130_MountFinish.class;

    public static final Class<? extends InstallPage> PAGE_MOUNT_PROTECT = Page140_MountProtect.class;

    public static final Class<? extends InstallPage> PAGE_TIMEOUT = Page200_Timeout.class;
    public static final Class<? extends InstallPage> PAGE_OUT_OF_RANGE = Page210_OutOfRange.class;

    public static final String TAG = InstallOutdoorSirenService.class.getSimpleName();
    /**
     * Holds the same string as EVENT_BUTTON_TEST. The error pages bind the retry name and the test
     * pages bind the test name, and no step binds both, so the two bindings never meet.
     */
    public static final String EVENT_BUTTON_RETRY = "button.test";

    public static final String EVENT_BUTTON_TEST = "button.test";

    @NonNull
    public final InstallOutdoorSirenArguments arguments = new InstallOutdoorSirenArguments();

    /**
     * Install siren
     */
    public InstallAction installDeviceAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // With no current site the action does nothing, not even raising the loading flag.
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                getState().setLoading(true).invalidate();

                LorvivikProtect.getApi().user.deviceInstall(
                        site.getSiteId(),
                        "mss_outdoor_siren",
                        "",
                        120
                ).subscribe(new ApiCallback<Object>() {

                    // Loading stays on after success. On STEP_REVERSE it is cleared later by
                    // learn.start, by learn.ok through onLearnedAction, or by learn.stop and
                    // learn.fail through timeoutAction.
                    @Override
                    public void onApiSuccess(@NonNull Object result) {

                        timeoutEvent("device.reverse.timeout", STEP_SUCCESS);
                    }

                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        // On failure loading drops and the error is shown. The page's snack.retry
                        // event runs this action again.
                        getState().setLoading(false).invalidate();
                        MessageOneShot.fire(error);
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
     * Set siren name
     */
    public InstallAction renameDeviceAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Any non-String parameter, null included, is ignored, and the flow stays on the name
            // page.
            if (param instanceof String) { // device's name
                LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
                if (site != null) {
                    // Targets the device id that onDeviceIdAction stored on STEP_OPEN.
                    // onApiLoading drives the loading flag and success moves to STEP_SUCCESS. An
                    // error only shows a message, leaving the name page open for another try.
                    LorvivikProtect.getApi().user.deviceChangeSettings(
                            site.getSiteId(),
                            getState().getDeviceId(),
                            new UpdaterDeviceSettings().setLabel((String) param)
                    ).subscribe(new ApiCallback<Object>() {

                        @Override
                        public void onApiLoading(boolean loading) {
                            getState().setLoading(loading).invalidate();
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object result) {
                            switchStep(STEP_SUCCESS);
                        }

                        @Override
                        public void onApiError(@NonNull ApiException error) {
                            MessageOneShot.fire(error);
                        }

                        @Override
                        @NonNull
                        public String getTag() {
                            return "InstallService";
                        }
                    });
                }
            }
        }
    };

    /**
     * Got SirenId
     */
    public InstallAction onLearnedAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Bound to learn.ok on STEP_REVERSE. The learned id is stored and the flow jumps
            // straight to STEP_SUCCESS, skipping the open, close and name steps that the
            // button.next path goes through.
            if (param instanceof String) {
                getState().setLoading(false).invalidate();
                getState().setDeviceId((String) param);
                switchStep(STEP_SUCCESS);
            }
        }
    };

    /**
     * Timeout is reached
     */
    public InstallAction timeoutAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Shared by learn.stop and learn.fail on STEP_REVERSE and STEP_OPEN. It also clears
            // the loading flag that installDeviceAction left on.
            switchStep(STEP_TIMEOUT);

            getState().setLoading(false).invalidate();
        }
    };

    /**
     * Stop loading
     */
    public InstallAction stopLoadingAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Bound to learn.start on STEP_REVERSE. It clears the loading flag without changing
            // the step.
            getState().setLoading(false).invalidate();
        }
    };

    /**
     * Got Device Id
     */
    public InstallAction onDeviceIdAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Bound to learn.ok on STEP_OPEN. It stores the id that the later rename uses, then
            // moves to STEP_CLOSE.
            if (param instanceof String) {
                getState().setDeviceId((String) param);
                switchStep(STEP_CLOSE);
            }
        }
    };

    /**
     * Start range test
     */
    public InstallAction startRangeTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // The request is sent and the step switched without waiting for the reply.
            // STEP_MOUNT_2 then runs rangeTestAction on begin, which sends its own timed start
            // request.
            sendDeviceAction("range_test_start");
            switchStep(STEP_MOUNT_2);
        }
    };

    /**
     * Stop range test
     */
    public InstallAction stopRangeTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Bound to button.next on STEP_MOUNT_2. The stop is sent without waiting, and the flow
            // moves on to STEP_MOUNT_3.
            sendDeviceAction("range_test_stop");
            switchStep(STEP_MOUNT_3);
        }
    };

    /**
     * Sends a device action for the current site and the state's device id, with no loading flag
     * and no error handling of its own. On success the flashing flag becomes true only for
     * range_test_start, and any other action, such as range_test_stop, sets it false. Without a
     * current site nothing is sent and the flag keeps its value.
     */
    public final void sendDeviceAction(final String action) {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi().user.deviceAction(
                    site.getSiteId(),
                    getState().getDeviceId(),
                    action
            ).subscribe(new ApiCallback<Object>() {

                @Override
                public void onApiSuccess(@NonNull Object result) {
                    getState().setSirenFlashing(action.equals("range_test_start"));
                }

                @Override
                @NonNull
                public String getTag() {
                    return "InstallService";
                }
            });
        }
    }

    // ---------------
    // RANGE TEST PART
    // ---------------

    public InstallAction rangeTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Runs on entering STEP_MOUNT_2 and on each device.siren.flash event there. The start
            // request carries 70 as an extra argument, and its reply sets the flashing flag
            // through RangeTestStartCallback.
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                LorvivikProtect.getApi().user.deviceAction(
                        site.getSiteId(),
                        getState().getDeviceId(),
                        "range_test_start",
                        70
                ).subscribe(new RangeTestStartCallback(InstallOutdoorSirenService.this, "range_test_start"));
            }

            // Called even without a current site. STEP_MOUNT_2 binds device.siren.flash back to
            // this action, so each such event while on that step repeats both the start request
            // and this call.
            timeoutEvent("device.siren.flash", 60);
        }
    };

    public InstallAction abortRangeTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Bound to button.no on STEP_MOUNT_2. It stops the siren and shows the out-of-range
            // page, whose retry leads back to STEP_MOUNT_1.
            sendDeviceAction("range_test_stop");
            switchStep(STEP_OUT_OF_RANGE);
        }
    };

    // ---------------------
    // END OF RANGE TEST
    // ---------------------

    public InstallAction markMountedAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                // Bound to button.next and snack.retry on STEP_MOUNT_3. Loading follows the
                // request and success moves to STEP_MOUNT_FINISH. An error leaves the step as it
                // is, so the page can send snack.retry again.
                LorvivikProtect.getApi().user.deviceAction(
                        site.getSiteId(),
                        getState().getDeviceId(),
                        "mounted"
                ).subscribe(new ApiCallback<Object>() {

                    @Override
                    public void onApiLoading(boolean loading) {
                        getState().setLoading(loading).invalidate();
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object result) {
                        switchStep(STEP_MOUNT_FINISH);
                    }

                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        MessageOneShot.fire(error);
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

    public InstallAction soundTestAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                // Used by STEP_TEST and STEP_MOUNT_FINISH. It never changes the step or the
                // loading flag and only reports errors.
                LorvivikProtect.getApi().user.deviceAction(
                        site.getSiteId(),
                        getState().getDeviceId(),
                        "sound_test"
                ).subscribe(new ApiCallback<Object>() {

                    @Override
                    public void onApiError(@NonNull ApiException error) {
                        MessageOneShot.fire(error);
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

    // ----------------
    // MOUNT PROTECT PART
    // ----------------

    public InstallAction waitForDeviceAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                // Lists the site's devices, flattens the item list into single devices, and keeps
                // those the MultiCallbackListener filter accepts. firstOrError takes the first
                // match and turns no match into an error instead of completing. The match is then
                // handed to SiteApiFunction with the site.
                LorvivikProtect.getApi().user.siteDevices(site.getSiteId()).map(ProtectRxFunction.itemsPassthrough)
                        .toObservable().flatMapIterable((io.reactivex.rxjava3.functions.Function) ProtectRxFunction.listPassthrough)
                        .filter(new MultiCallbackListener(InstallOutdoorSirenService.this)).firstOrError()
                        .flatMap(new SiteApiFunction(site, 3))
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiError(@NonNull ApiException error) {
                                MessageOneShot.fire(error);
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object result) {
                                // Success fires button.next, which on STEP_MOUNT_PROTECT runs
                                // finishInstallation, the same as the user pressing next.
                                fireEvent("button.next", null);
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

    // ---------------------
    // END OF MOUNT
    // ---------------------

    // --------------------------
    // LEARN TIMEOUT FAILURE PART
    // --------------------------

    /**
     * Open help page
     */
    public InstallAction openHelpAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Serves button.help on STEP_TIMEOUT, and the link comes from a string resource.
            goToUrl(getString(R.string.outdoorsiren_installation_failure_help_link));
        }
    };

    public InstallAction openTestModeHelpAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object param) {
            // Serves button.help on STEP_OUT_OF_RANGE, with the test-mode link resource.
            goToUrl(getString(R.string.outdoorsiren_installation_testmode_failure_help_link));
        }
    };

    // ----------------------------------
    // END OF LEARN TIMEOUT FAILURE PART
    // ----------------------------------

    @NonNull
    @Override
    public InstallStep getFirstStep() {
        // Example: a launch through getMountIntent carries isInstall false, so the wizard opens on
        // STEP_MOUNT_1. It can then never reach the install steps, because no mount or range-error
        // binding leads back to them.
        return getStep(getArguments().isInstall ? STEP_SETUP : STEP_MOUNT_1);
    }

    @NonNull
    @Override
    public List<InstallStep> buildSteps() {
        // Each step(id).fragment(page) opens a step, and the on and onStepBegin calls after it
        // attach to that step until the next step call. jumpToStep only changes the step, while an
        // InstallAction runs code. An on call with several names binds each of them to the same
        // handler. In install mode, success leads with button.next into the mount steps or with
        // button.later to the test page.
        return InstallStepBuilder.Companion.start()
                // SETUP
                .step(STEP_SETUP).fragment(PAGE_SETUP)
                .on("button.next", jumpToStep(STEP_REVERSE))

                // REVERSE & LINK
                .step(STEP_REVERSE).fragment(PAGE_REVERSE)
                .onStepBegin(installDeviceAction)
                .on("snack.retry", installDeviceAction)
                .on("learn.ok", onLearnedAction)
                .on("learn.stop", "learn.fail", timeoutAction)
                .on("learn.start", stopLoadingAction)
                .on("button.next", jumpToStep(STEP_OPEN))

                // OPEN & IDENTIFY
                .step(STEP_OPEN).fragment(PAGE_OPEN)
                .on("learn.ok", onDeviceIdAction)
                .on("learn.stop", "learn.fail", timeoutAction)

                // CLOSE
                .step(STEP_CLOSE).fragment(PAGE_CLOSE)
                .on("button.next", jumpToStep(STEP_NAME))

                // RENAME
                .step(STEP_NAME).fragment(PAGE_NAME)
                .on("button.done", renameDeviceAction)

                // SUCCESS
                .step(STEP_SUCCESS).fragment(PAGE_SUCCESS)
                .on("button.next", jumpToStep(STEP_MOUNT_1))
                .on("button.later", jumpToStep(STEP_TEST))

                // TEST
                .step(STEP_TEST).fragment(PAGE_TEST)
                .on(EVENT_BUTTON_TEST, soundTestAction)
                .on("button.next", finishInstallation)

                // MOUNT START
                .step(STEP_MOUNT_1).fragment(PAGE_MOUNT_1)
                .on("button.next", startRangeTestAction)

                // INSTALL RANGE TEST
                .step(STEP_MOUNT_2).fragment(PAGE_MOUNT_2)
                .onStepBegin(rangeTestAction)
                .on("device.siren.flash", rangeTestAction)
                .on("button.next", stopRangeTestAction)
                .on("button.no", abortRangeTestAction)

                // FINISH INSTALL RANGE TEST
                .step(STEP_MOUNT_3).fragment(PAGE_MOUNT_3)
                .on("button.next", markMountedAction)
                .on("snack.retry", markMountedAction)

                // MOUNT FINISH
                .step(STEP_MOUNT_FINISH).fragment(PAGE_MOUNT_FINISH)
                .on(EVENT_BUTTON_TEST, soundTestAction)
                .on("button.next", jumpToStep(STEP_MOUNT_PROTECT))

                // MOUNT PROTECT ?
                .step(STEP_MOUNT_PROTECT).fragment(PAGE_MOUNT_PROTECT)
                .on("button.yes", "snack.retry", waitForDeviceAction)
                .on("button.next", finishInstallation)

                // ERROR
                .step(STEP_TIMEOUT).fragment(PAGE_TIMEOUT)
                .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_REVERSE))
                .on("button.help", openHelpAction)

                // RANGE ERROR
                .step(STEP_OUT_OF_RANGE).fragment(PAGE_OUT_OF_RANGE)
                .on(EVENT_BUTTON_RETRY, jumpToStep(STEP_MOUNT_1))
                .on("button.help", openTestModeHelpAction)

                .build();
    }

    @Override
    public void onInstallStop() {
        // The base class runs first. The stop is then sent only if the last range-test request
        // that succeeded was a start, so a flow closed during the range test asks the device to
        // stop.
        super.onInstallStop();

        // stop the siren
        if (getState().isSirenFlashing()) {
            sendDeviceAction("range_test_stop");
        }
    }

    @NonNull
    @Override
    public InstallOutdoorSirenArguments getArguments() {
        // Returns the field itself, so changes made through getArguments are what getFirstStep and
        // getInitialState read.
        return arguments;
    }

    @NonNull
    @Override
    public InstallOutdoorSirenState getInitialState() {
        InstallOutdoorSirenState state = new InstallOutdoorSirenState();
        // The id is copied only when it is non-null and non-empty; otherwise the state keeps its
        // own default. In install mode the id arrives later through learn.ok.
        if (getArguments().device_id != null && !getArguments().device_id.isEmpty()) {
            state.setDeviceId(getArguments().device_id);
        }
        return state;
    }
}
