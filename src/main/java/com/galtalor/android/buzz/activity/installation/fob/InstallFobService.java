/*
 * Drives the key fob installation as a table of numbered steps, each showing one page fragment and
 * mapping named events to actions. The normal path goes through setup, open and close pages, then
 * asks the current site to enter learning mode. When "learn.ok" arrives with a device id, the id
 * is stored in InstallFobState and the flow moves to user selection. From there it either assigns
 * a user, which also sets an automatic label, or asks for a name, and it ends on the success page.
 * Each network action reads the current site from LorvivikProtect when it runs and sends no
 * request when none is set.
 */
package com.galtalor.android.buzz.activity.installation.fob;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page001_Setup;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page010_OpenFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page020_CloseFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page030_PairFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page040_SelectUser;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page045_NameFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page050_Success;
import com.galtalor.android.buzz.activity.installation.fob.pages.PageErrorInstallFail;
import com.galtalor.android.buzz.activity.installation.fob.pages.PageStartLearnTimeout;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterNullableValue;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

public class InstallFobService extends InstallService<InstallFobState, InstallFobArguments> {
    public static final String TAG = "FobInstallService";
    /**
     * Fragment classes handed to fragment(...) in buildSteps. Each page is attached to exactly one
     * step.
     */
    public static final Class<? extends Fragment> PAGE_SETUP = Page001_Setup.class;
    public static final Class<? extends Fragment> PAGE_OPEN = Page010_OpenFob.class;
    public static final Class<? extends Fragment> PAGE_CLOSE = Page020_CloseFob.class;
    public static final Class<? extends Fragment> PAGE_PAIR_FOB = Page030_PairFob.class;
    public static final Class<? extends Fragment> PAGE_SELECT_USER = Page040_SelectUser.class;
    public static final Class<? extends Fragment> PAGE_NAME_FOB = Page045_NameFob.class;
    public static final Class<? extends Fragment> PAGE_SUCCESS = Page050_Success.class;
    public static final Class<? extends Fragment> PAGE_ERROR_INSTALL_FAIL = PageErrorInstallFail.class;
    public static final Class<? extends Fragment> PAGE_ERROR_TIMEOUT_LEARN = PageStartLearnTimeout.class;

    /**
     * Choosing no user jumps to the naming page. The name event runs assignNameAction, which takes
     * the label from a String argument.
     */
    public static final String EVENT_ASSIGN_FOB_NO_USER = "user.assign.none";
    public static final String EVENT_ASSIGN_FOB_NAME = "fob.assign.name";

    /**
     * Fired by FobLearningRequestCallback once the learning request is accepted. Only the
     * install-fail step listens for it, and it moves that step on to STEP_CLICK.
     */
    public static final String EVENT_LEARN_REQUEST_SUCCESS = "learn.request.success";

    /**
     * Handled on both error pages. On the install-fail page it requests learning again, and on the
     * learn-timeout page it restarts at STEP_START.
     */
    public static final String EVENT_BUTTON_RETRY = "button.retry";
    /**
     * All three events run assignUserAction, which acts only when the argument is a Pair of a user
     * id and the text for the label.
     */
    public static final String EVENT_ASSIGN_FOB_CURRENT_USER = "user.assign.current";
    public static final String EVENT_ASSIGN_FOB_OTHER_USER = "user.assign.other";
    public static final String EVENT_USER_CREATED = "user.assign.created";

    /**
     * Step ids used as keys with step(...), jumpToStep, switchStep and getStep. The values are
     * spaced by ten, and the naming step takes 55 so it falls between user selection and success.
     */
    public static final int STEP_START = 10;
    public static final int STEP_OPEN = 20;
    public static final int STEP_CLOSE = 30;
    public static final int STEP_CLICK = 40;
    public static final int STEP_SELECT_USER = 50;
    public static final int STEP_NAME_KEY_FOB = 55;
    public static final int STEP_SUCCESS = 60;
    public static final int STEP_TIMEOUT_LEARN_START = 70;
    public static final int STEP_ERROR_LEARN_FAIL = 80;
    public static final int STEP_TIMEOUT_LEARN_OK = 90;

    /**
     * Sent to deviceInstall as the install window. FobLearningRequestCallback arms learn.start.timeout
     * with the literal 120, so change both together.
     */
    public static final int TIMEOUT_INSTALL = 120;
    @NonNull
    public final InstallFobArguments arguments = new InstallFobArguments();

    public InstallFobService() {
    }

    // Only builds the state description; nothing is written out
    public static void logState(InstallFobService installer, String message) {
        installer.getState().toString();
    }

    @NonNull
    @Override
    public List<InstallStep> buildSteps() {
        // Each step(...) opens a step, and the fragment and on(...) calls after it belong to that
        // step. Note that STEP_TIMEOUT_LEARN_OK shows the install-fail page and
        // STEP_TIMEOUT_LEARN_START shows the learn-timeout page. "learn.ok" is handled on both the
        // close and pair steps, so the device id is recorded whichever page is showing when it
        // arrives. On the install-fail page, "retry" restarts learning, and only
        // learn.request.success from FobLearningRequestCallback moves on to STEP_CLICK.
        InstallStepBuilder installStepBuilder = InstallStepBuilder.Companion.start()
                .step(STEP_START).fragment(PAGE_SETUP)
                  .on("button.next", jumpToStep(STEP_OPEN)).step(STEP_OPEN)
                .fragment(PAGE_OPEN)
                  .on("button.next", jumpToStep(STEP_CLOSE)).step(STEP_CLOSE)
                .fragment(PAGE_CLOSE)
                  .on("button.next", "snack.retry", startLearningAction)
                      .on("learn.start.timeout", jumpToStep(STEP_TIMEOUT_LEARN_START))
                      .on("learn.fail", "learn.stop", jumpToStep(STEP_ERROR_LEARN_FAIL))
                      .on("learn.start", jumpToStep(STEP_CLICK))
                      .on("learn.ok", learnOkAction).step(STEP_CLICK)
                .fragment(PAGE_PAIR_FOB)
                        .on(new String[]{"learn.ok.timeout", "learn.fail", "learn.stop"},
                                jumpToStep(STEP_TIMEOUT_LEARN_OK)).on("learn.ok", learnOkAction).step(STEP_SELECT_USER)
                .fragment(PAGE_SELECT_USER)
                  .on(new String[]{EVENT_ASSIGN_FOB_CURRENT_USER, EVENT_ASSIGN_FOB_OTHER_USER,
                          EVENT_USER_CREATED}, assignUserAction)
                      .on(EVENT_ASSIGN_FOB_NO_USER, jumpToStep(STEP_NAME_KEY_FOB)).step(STEP_NAME_KEY_FOB)
                .fragment(PAGE_NAME_FOB)
                  .on(EVENT_ASSIGN_FOB_NAME, "snack.retry", assignNameAction).step(STEP_SUCCESS)
                .fragment(PAGE_SUCCESS)
                  .on("button.done", finishInstallation).step(STEP_TIMEOUT_LEARN_OK)
                .fragment(PAGE_ERROR_INSTALL_FAIL)
                  .on(EVENT_BUTTON_RETRY, startLearningAction)
                      .on(EVENT_LEARN_REQUEST_SUCCESS, jumpToStep(STEP_CLICK)).step(STEP_TIMEOUT_LEARN_START)
                .fragment(PAGE_ERROR_TIMEOUT_LEARN).onStepBegin(new InstallAction() {
            // Runs as the learn-timeout step begins and calls clearTimeoutEvents before any event
            // on this page is handled. Retry then sends the flow back to STEP_START.
            @Override
                    public void exec(@Nullable Object args) {
                        clearTimeoutEvents();
                    }
                }).on(EVENT_BUTTON_RETRY, jumpToStep(STEP_START));
        getState().toString();
        // Loading is cleared and the view redrawn while the table is built, so the flow starts
        // idle even if a flag was left on earlier.
        getState().setLoading(false).invalidate();
        return installStepBuilder.build();
    }

    @NonNull
    @Override
    public InstallFobState getInitialState() {
        // Each call gives a new state in which name and fobUserId start as empty strings and no
        // device id has been stored yet.
        return new InstallFobState();
    }

    @NonNull
    @Override
    public InstallStep getFirstStep() {
        // Entry point of the flow. It relies on buildSteps having registered STEP_START.
        return getStep(STEP_START);
    }

    @NonNull
    @Override
    public InstallFobArguments getArguments() {
        return arguments;
    }

    /**
     * Asks the current site to enter learning mode for an "mss_remote" device. Without a current
     * site nothing is sent and loading is not turned on. The result goes to FobLearningRequestCallback.
     */
    public InstallAction startLearningAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object args) {
            logState(InstallFobService.this, "startLearningMode");

            InstallFobService installer = InstallFobService.this;
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                installer.getState().toString();
                installer.getState().setLoading(true).invalidate();
                // The third argument is sent as an empty string and TIMEOUT_INSTALL is passed as
                // the window. The callback holds this service so it can arm the timeout and fire
                // follow-up events.
                LorvivikProtect.getApi().user.deviceInstall(site.getSiteId(), "mss_remote", "", TIMEOUT_INSTALL)
                        .subscribe(new FobLearningRequestCallback(installer));
            }
        }
    };

    /**
     * Assigns the learned fob to a user and gives it an automatic label in one settings update. It
     * runs only when there is a current site and the argument is a Pair; any other argument leaves
     * the state untouched. The first element of the pair is the user id, so Pair("17", x) stores
     * fobUserId "17" on success. The label is R.string.auto_name_keyfob formatted with the second
     * element. A successful call skips the naming step and goes straight to STEP_SUCCESS.
     */
    public InstallAction assignUserAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object args) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null && args instanceof Pair) {
                logState(InstallFobService.this, "assignUser");
                //noinspection unchecked
                final Pair<String, String> userId = (Pair<String, String>) args;
                final String name = String.format(getString(R.string.auto_name_keyfob), userId.second);
                getState().setLoading(true).invalidate();
                // Uses the device id that learnOkAction stored, so this request depends on
                // "learn.ok" having been handled first.
                LorvivikProtect.getApi().user.deviceChangeSettings(site.getSiteId(), getState().getDeviceId(),
                        new UpdaterDeviceSettings()
                        .setLabel(name)
                        .setUserId(UpdaterNullableValue.VALUE(userId.first)))
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiSuccess(@NonNull Object data) {
                                logState(InstallFobService.this, "assignUser onSuccessSafe");
                                // State is updated only after the server accepts the change, so a
                                // failed request leaves the previous user id and name in place.
                                getState().fobUserId = userId.first;
                                getState().name = name;
                                getState().setLoading(false);
                                switchStep(STEP_SUCCESS);
                            }

                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                // On error the step does not change, so the selection page stays
                                // up.
                                MessageOneShot.fire(e);
                                getState().setLoading(false).invalidate();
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
     * Writes the fob label. A String argument first replaces the stored name. Any other argument,
     * null included, sends the name already in state again, so an event without a String payload
     * repeats the last name. With no current site the name is still stored but no request is sent.
     */
    public InstallAction assignNameAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object args) {
            logState(InstallFobService.this, "assignName");

            if (args != null && args instanceof String) {
                getState().name = (String) args;
            }
            InstallFobService installer = InstallFobService.this;
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {
                getState().toString();
                LorvivikProtect.getApi().user.deviceChangeSettings(site.getSiteId(), getState().getDeviceId(),
                        new UpdaterDeviceSettings()
                        .setLabel(getState().getName()))
                        .subscribe(new FobAssignNameCallback(installer));
            }
        }
    };


    /**
     * Handles "learn.ok". The argument must be the new device id as a String, and it is stored in
     * state before anything else happens. The action then fetches the site's users. Success and
     * failure both end in finish, which clears loading and switches to STEP_SELECT_USER, so the
     * flow moves on even when the user list cannot be loaded.
     */
    public InstallAction learnOkAction = new InstallAction() {
        @Override
        public void exec(@Nullable Object args) {
            final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null && args instanceof String) {
                logState(InstallFobService.this, "onLearnOk, args " + args);
                getState().setDeviceId((String) args);
                getState().setLoading(true).invalidate();
                LorvivikProtect.getApi().user.siteUsers(site.getSiteId())
                        .subscribe(new ApiCallback<Object>() {

                            @Override
                            public void onApiSuccess(@NonNull Object userItem) {
                                LorvivikProtectItems users = (LorvivikProtectItems) userItem;
                                finish();
                            }

                            @Override
                            public void onApiError(@NonNull ApiException e) {
                                finish();
                            }

                            @NonNull
                            @Override
                            public String getTag() {
                                return "InstallService";
                            }

                            public final void finish() {
                                logState(InstallFobService.this, "onLearnOk onFinish");
                                getState().setLoading(false).invalidate();
                                switchStep(STEP_SELECT_USER);
                            }
                        });

            }
        }
    };
}
