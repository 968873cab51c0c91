/*
 * Drives the extender installation as a table of steps, each pairing a page with the events it
 * reacts to and the action each event runs. The flow goes setup, advice, install, name, finish.
 * During install it asks the API to start an install, then reacts to learn events and timeouts
 * until a learned device id arrives, which it keeps in the state for the rename call. A timeout or
 * learn failure moves to the error page, whose restart goes back to setup. Actions share the
 * InstallExtenderState from getState() and call invalidate() to publish their changes.
 */
package com.galtalor.android.buzz.activity.installation.extender;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.activity.installation.common.InstallAction;
import com.galtalor.android.buzz.activity.installation.common.InstallArguments;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallService;
import com.galtalor.android.buzz.activity.installation.common.InstallStep;
import com.galtalor.android.buzz.activity.installation.common.InstallStepBuilder;
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page030_Install;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page040_Name;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page050_Finish;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page100_ErrorTimeout;
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice;
import com.galtalor.android.buzz.core.Config;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

public class InstallExtenderService extends InstallService<InstallExtenderState, InstallArguments> {

  /**
   * Step ids are spaced by ten; each is the key that buildSteps and getStep use, paired with the
   * page class declared next to it.
   */
  public static final int STEP_SETUP = 10;
  public static final Class<? extends InstallPage> PAGE_SETUP = Page010_Setup.class;

  public static final int STEP_ADVICE = 20;
  public static final Class<? extends AdviceFragment> PAGE_ADVICE = PageExtender_Advice.class;

  public static final int STEP_INSTALL = 30;
  public static final Class<? extends InstallPage> PAGE_INSTALL = Page030_Install.class;

  public static final int STEP_NAME = 40;
  public static final Class<? extends InstallPage> PAGE_NAME = Page040_Name.class;

  public static final int STEP_FINISH = 50;
  public static final Class<? extends InstallPage> PAGE_FINISH = Page050_Finish.class;

  public static final int STEP_ERROR_TIMEOUT = 100;
  public static final Class<? extends InstallPage> PAGE_ERROR_TIMEOUT =
          Page100_ErrorTimeout.class;

  /**
   * The only event name kept as a constant; in the finish step it runs finishToTesting.
   */
  public static final String EVENT_BUTTON_TEST = "button.test";

  @NonNull public final InstallArguments installArguments = new InstallArguments();

  @NonNull
  @Override
  public List<InstallStep> buildSteps() {
    // Each .step opens a new step, and the .on, onStepBegin and onStepEnd calls after it bind to
    // that step only, so 'button.next' and 'button.done' run different actions depending on the
    // current step. In the install step, onStepBegin starts the API call on entry, and onStepEnd
    // clears timers on any exit, whether to naming or to the error page.
    return InstallStepBuilder.Companion.start()
        .step(STEP_SETUP)
        .fragment(PAGE_SETUP)
        .on("button.next", jumpToStep(STEP_ADVICE))
        .step(STEP_ADVICE)
        .fragment(PAGE_ADVICE)
        .on("button.next", jumpToStep(STEP_INSTALL))
        .step(STEP_INSTALL)
        .fragment(PAGE_INSTALL)
        .onStepBegin(startInstallAction)
        .on("snack.retry", startInstallAction)
        .on("learn.start", waitForWsAction)
        .on("learn.ok", onDeviceLearned)
        .on(
            new String[] {
              "learn.stop",
              "learn.fail",
              "extender_install_timeout"
            },
            jumpToStep(STEP_ERROR_TIMEOUT))
        .on("extender_install_next", showNextAction)
        .on("button.next", startInstallTimeout)
        .onStepEnd(stopInstallLoading)
        .step(STEP_NAME)
        .fragment(PAGE_NAME)
        .on("button.done", renameDevice)
        .step(STEP_FINISH)
        .fragment(PAGE_FINISH)
        .on("button.done", finishInstallation)
        .on(EVENT_BUTTON_TEST, finishToTesting)
        .step(STEP_ERROR_TIMEOUT)
        .fragment(PAGE_ERROR_TIMEOUT)
        .on("button.help", goToUrl(getString(R.string.faq_pir)))
        .on("button.restart", jumpToStep(STEP_SETUP))
        .build();
  }

  @NonNull
  @Override
  public InstallStep getFirstStep() {
    // The flow starts at setup, which is also where the error page's restart leads.
    return getStep(STEP_SETUP);
  }

  @NonNull
  @Override
  public InstallArguments getArguments() {
    return installArguments;
  }

  /**
   * Runs on entering the install step and on 'snack.retry'. With no current site it does nothing
   * and leaves the state as it was. An API error clears loading and hands the ApiException to
   * MessageOneShot.
   */
  public InstallAction startInstallAction =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

          if (site != null) {
            getState()
                .setInstallSituation(InstallExtenderState.InstallSituation.CALL_API)
                .invalidate();

            LorvivikProtect.getApi()
                .user
                .deviceInstall(site.getSiteId(), "mss_extender", "", 120)
                .subscribe(
                    new ApiCallback<Object>() {
                      @Override
                      public void onApiSuccess(@NonNull Object data) {
                        // If no 'learn.start' clears it first, this event reaches the binding in
                        // buildSteps that jumps to the error page.
                        timeoutEvent("extender_install_timeout", Config.TIMEOUT_INSTALL_EXTENDER_WAIT_WEBSOCKET);
                      }

                      @Override
                      public void onApiError(@NonNull ApiException error) {
                        getState().setLoading(false).invalidate();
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
   * Runs on 'learn.start'. It first drops the websocket-wait timer armed by startInstallAction,
   * then arms two timers: 'extender_install_next' after the show-next delay and
   * 'extender_install_timeout' after the device-ok delay.
   */
  public InstallAction waitForWsAction =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          clearTimeoutEvents();
          getState()
              .setInstallSituation(InstallExtenderState.InstallSituation.WAIT_FOR_WS)
              .invalidate();

          timeoutEvent("extender_install_next", Config.TIMEOUT_INSTALL_EXTENDER_SHOW_NEXT);
          timeoutEvent("extender_install_timeout", Config.TIMEOUT_INSTALL_EXTENDER_WAIT_DEVICE_OK);
        }
      };

  /**
   * Runs on 'learn.ok'. The payload must be the device id as a String; any other payload is
   * ignored and the flow stays on the install step. The id is stored before the switch so that
   * renameDevice can read it in the name step.
   */
  public InstallAction onDeviceLearned =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          if (object instanceof String) {
            getState().setLoading(false);
            getState().setDeviceId((String) object);
            switchStep(STEP_NAME);
          }
        }
      };

  /**
   * Runs when the show-next delay elapses; it clears loading and leaves the device-ok timeout
   * armed.
   */
  public InstallAction showNextAction =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          getState().setLoading(false).invalidate();
        }
      };

  /**
   * Runs on 'button.next' in the install step. It drops every pending timer, including both from
   * waitForWsAction, then sets loading and arms a single 'extender_install_timeout' with the
   * new-try delay, so each press restarts that wait.
   */
  public InstallAction startInstallTimeout =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          clearTimeoutEvents();
          getState().setLoading(true).invalidate();
          timeoutEvent("extender_install_timeout", Config.TIMEOUT_INSTALL_EXTENDER_WAIT_DEVICE_OK_NEW_TRY);
        }
      };

  /**
   * Runs on every exit from the install step; clearing timers here keeps a pending timeout from
   * jumping to the error page after the flow has moved on.
   */
  public InstallAction stopInstallLoading =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          clearTimeoutEvents();
          getState().setLoading(false);
        }
      };

  /**
   * Runs on 'button.done' in the name step with the typed label as a String; any other payload, or
   * no current site, does nothing. It uses the device id set by onDeviceLearned, the only shown
   * path into this step.
   */
  public InstallAction renameDevice =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          if (object instanceof String) {
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

            if (site != null) {
              LorvivikProtect.getApi()
                  .user
                  .deviceChangeSettings(
                      site.getSiteId(),
                      getState().getDeviceId(),
                      new UpdaterDeviceSettings().setLabel((String) object))
                  .subscribe(
                      new ApiCallback<Object>() {
                        @Override
                        public void onApiLoading(boolean loading) {
                          // Loading follows the API call. The flow advances to finish only on
                          // success; an error keeps the name page.
                          getState().setLoading(loading).invalidate();
                        }

                        @Override
                        public void onApiSuccess(@NonNull Object data) {
                          switchStep(STEP_FINISH);
                        }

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
        }
      };

  /**
   * Runs on EVENT_BUTTON_TEST. It requests the site's devices without reading the result, and it
   * fires MessageFinishToTest once loading turns false, so the message depends only on the request
   * ending. InstallExtenderActivity answers that message by opening the dashboard and closing.
   */
  public InstallAction finishToTesting =
      new InstallAction() {
        @Override
        public void exec(@Nullable Object object) {
          getState().setLoading(true).invalidate();

          LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

          if (site != null) {
            LorvivikProtect.getApi()
                .user
                .siteDevices(site.getSiteId())
                .subscribe(
                    new ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
                      @Override
                      public void onApiLoading(boolean loading) {
                        getState().setLoading(loading).invalidate();
                        if (!loading) {
                          MessageOneShot.fire(new MessageFinishToTest());
                        }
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

  @NonNull
  @Override
  public InstallExtenderState getInitialState() {
    // Each run starts from a fresh state whose situation is CALL_API.
    return new InstallExtenderState();
  }
}
