/*
 * Turns button taps on installation wizard pages into InstallEvent messages on the default
 * EventBus, so a page view only attaches a listener and whatever subscribes to the bus decides
 * what the tap means. Each shared constant is one listener instance bound to its own kind number,
 * and onClick switches on that number to pick the event name and, for sound-test buttons, a sound
 * argument. Because the constants hold no per-view state, one instance can be set on any number of
 * views and reused across page instances. Nothing is returned; the result of a click is the posted
 * event.
 */
package app.installation.listeners2;

import android.view.View;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page010_OpenFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.Page020_CloseFob;
import com.galtalor.android.buzz.activity.installation.fob.pages.PageErrorInstallFail;
import com.galtalor.android.buzz.activity.installation.fob.pages.PageStartLearnTimeout;
import com.galtalor.android.buzz.activity.installation.link.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.one.pages.Page140_TestSiren;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page110_Mount2;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page200_Timeout;
import com.galtalor.android.buzz.activity.installation.siren.pages.Page050_Test;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page050_SetupAdvice;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page090_Finish;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page100_InstallFailed;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page015_PermissionRefused;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page020_Setup;
import com.galtalor.android.buzz.activity.installation.soc.pages.Page030_Led;

import org.greenrobot.eventbus.EventBus;

public final class InstallButtonClickListener implements View.OnClickListener {
  /**
   * Fob pages: the open and close steps both post button.next, while the error and learn-timeout
   * pages post button.retry.
   */
  public static final InstallButtonClickListener OPEN_FOB_NEXT = new InstallButtonClickListener( 0);
  public static final InstallButtonClickListener CLOSE_FOB_NEXT = new InstallButtonClickListener( 1);
  public static final InstallButtonClickListener FOB_ERROR_RETRY = new InstallButtonClickListener( 2);
  public static final InstallButtonClickListener FOB_LEARN_TIMEOUT_RETRY = new InstallButtonClickListener( 3);
  /**
   * Link setup and one-device setup pages; both post button.next.
   */
  public static final InstallButtonClickListener LINK_SETUP_NEXT = new InstallButtonClickListener(4);
  public static final InstallButtonClickListener ONE_SETUP_NEXT = new InstallButtonClickListener( 5);
  /**
   * Siren test page: done posts button.done, and the five sound constants post siren.test.sound
   * with armed, disarmed, intrusion, siren1s or smokeExtended as the argument.
   */
  public static final InstallButtonClickListener TEST_SIREN_DONE = new InstallButtonClickListener( 6);
  public static final InstallButtonClickListener SIREN_SOUND_ARMED = new InstallButtonClickListener( 7);
  public static final InstallButtonClickListener SIREN_SOUND_DISARMED = new InstallButtonClickListener( 8);
  public static final InstallButtonClickListener SIREN_SOUND_INTRUSION = new InstallButtonClickListener( 9);
  public static final InstallButtonClickListener SIREN_SOUND_SIREN1S = new InstallButtonClickListener( 10);
  public static final InstallButtonClickListener SIREN_SOUND_SMOKE_EXTENDED = new InstallButtonClickListener( 11);
  /**
   * Outdoor siren mount and timeout pages, posting button.next, button.no, button.test and
   * button.help.
   */
  public static final InstallButtonClickListener MOUNT2_NEXT = new InstallButtonClickListener( 12);
  public static final InstallButtonClickListener MOUNT2_NO = new InstallButtonClickListener( 13);
  public static final InstallButtonClickListener TIMEOUT_TEST = new InstallButtonClickListener( 14);
  public static final InstallButtonClickListener TIMEOUT_HELP = new InstallButtonClickListener( 15);
  /**
   * Siren test page: next posts button.next, and the play constants post button.test.play, a
   * different event name carrying the same five sound names as the siren.test.sound constants.
   */
  public static final InstallButtonClickListener TEST_NEXT = new InstallButtonClickListener( 16);
  public static final InstallButtonClickListener TEST_PLAY_ARMED = new InstallButtonClickListener( 17);
  public static final InstallButtonClickListener TEST_PLAY_DISARMED = new InstallButtonClickListener( 18);
  public static final InstallButtonClickListener TEST_PLAY_INTRUSION = new InstallButtonClickListener( 19);
  public static final InstallButtonClickListener TEST_PLAY_SIREN1S = new InstallButtonClickListener( 20);
  public static final InstallButtonClickListener TEST_PLAY_SMOKE_EXTENDED = new InstallButtonClickListener( 21);
  /**
   * Smoke detector pages: advice next, finish done, and restart and help on the failed page.
   */
  public static final InstallButtonClickListener SETUP_ADVICE_NEXT = new InstallButtonClickListener( 22);
  public static final InstallButtonClickListener FINISH_DONE = new InstallButtonClickListener( 23);
  public static final InstallButtonClickListener INSTALL_FAILED_RESTART = new InstallButtonClickListener( 24);
  public static final InstallButtonClickListener INSTALL_FAILED_HELP = new InstallButtonClickListener( 25);
  /**
   * Remaining pages: permission refused posts button.no, setup posts button.next or button.help,
   * and LED yes posts button.yes.
   */
  public static final InstallButtonClickListener PERMISSION_REFUSED_NO = new InstallButtonClickListener( 26);
  public static final InstallButtonClickListener SOC_SETUP_NEXT = new InstallButtonClickListener( 27);
  public static final InstallButtonClickListener SOC_SETUP_HELP = new InstallButtonClickListener( 28);
  public static final InstallButtonClickListener LED_YES = new InstallButtonClickListener( 29);

  // Selects which install event a click posts
  public final int kind;

  /**
   * Stores the kind that onClick switches on; the shared constants use 0 to 29, one each.
   */
  public InstallButtonClickListener(int kind) {
    this.kind = kind;
  }

  /**
   * The view argument is ignored: the event depends only on kind, so the same instance gives the
   * same event whatever view it is set on.
   */
  @Override
  public void onClick(View view) {
    // Each branch posts exactly one event; the one-argument InstallEvent carries only a button
    // name, the two-argument form adds a sound name as its second value.
    switch(this.kind) {
      case 0: {
        int stepIndex = Page010_OpenFob.stepIndex;
        // getDefault returns the process-wide bus, so the event reaches whatever subscribers are
        // registered there at the moment of the click.
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 1: {
        int stepIndex = Page020_CloseFob.stepIndex;
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 2: {
        int defaultCode = PageErrorInstallFail.defaultCode;
        // Retry is shared by the fob error page and the learn-timeout page, so a subscriber cannot
        // tell them apart from the event alone.
        EventBus.getDefault().post(new InstallEvent("button.retry"));
        break;
      }
      case 3: {
        int defaultInt = PageStartLearnTimeout.DEFAULT_INT;
        EventBus.getDefault().post(new InstallEvent("button.retry"));
        break;
      }
      case 4: {
        int pageIndex = Page010_Setup.pageIndex;
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 5: {
        int defaultIndex = com.galtalor.android.buzz.activity.installation.one.pages.Page010_Setup.defaultIndex;
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 6: {
        int defaultIndex = Page140_TestSiren.defaultIndex;
        // Same button.done name as the smoke detector finish constant, kind 23.
        EventBus.getDefault().post(new InstallEvent("button.done"));
        break;
      }
      case 7: {
        int defaultIndex = Page140_TestSiren.defaultIndex;
        // Kinds 7 to 11 differ only in the sound name; adding a sound means a new constant, a new
        // kind number and a new case here.
        EventBus.getDefault().post(new InstallEvent("siren.test.sound", "armed"));
        break;
      }
      case 8: {
        int defaultIndex = Page140_TestSiren.defaultIndex;
        EventBus.getDefault().post(new InstallEvent("siren.test.sound", "disarmed"));
        break;
      }
      case 9: {
        int defaultIndex = Page140_TestSiren.defaultIndex;
        EventBus.getDefault().post(new InstallEvent("siren.test.sound", "intrusion"));
        break;
      }
      case 10: {
        int defaultIndex = Page140_TestSiren.defaultIndex;
        EventBus.getDefault().post(new InstallEvent("siren.test.sound", "siren1s"));
        break;
      }
      case 11: {
        int defaultIndex = Page140_TestSiren.defaultIndex;
        EventBus.getDefault().post(new InstallEvent("siren.test.sound", "smokeExtended"));
        break;
      }
      case 12: {
        int defaultIndex = Page110_Mount2.DEFAULT_INDEX;
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 13: {
        int defaultIndex = Page110_Mount2.DEFAULT_INDEX;
        // button.no is also posted by kind 26 on the permission-refused page.
        EventBus.getDefault().post(new InstallEvent("button.no"));
        break;
      }
      case 14: {
        int defaultIndex = Page200_Timeout.DEFAULT_INDEX;
        EventBus.getDefault().post(new InstallEvent("button.test"));
        break;
      }
      case 15: {
        int defaultIndex = Page200_Timeout.DEFAULT_INDEX;
        EventBus.getDefault().post(new InstallEvent("button.help"));
        break;
      }
      case 16: {
        int defaultValue = Page050_Test.DEFAULT_VALUE;
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 17: {
        int defaultValue = Page050_Test.DEFAULT_VALUE;
        // Kinds 17 to 21 mirror 7 to 11 with the button.test.play name instead of
        // siren.test.sound.
        EventBus.getDefault().post(new InstallEvent("button.test.play", "armed"));
        break;
      }
      case 18: {
        int defaultValue = Page050_Test.DEFAULT_VALUE;
        EventBus.getDefault().post(new InstallEvent("button.test.play", "disarmed"));
        break;
      }
      case 19: {
        int defaultValue = Page050_Test.DEFAULT_VALUE;
        EventBus.getDefault().post(new InstallEvent("button.test.play", "intrusion"));
        break;
      }
      case 20: {
        int defaultValue = Page050_Test.DEFAULT_VALUE;
        EventBus.getDefault().post(new InstallEvent("button.test.play", "siren1s"));
        break;
      }
      case 21: {
        int defaultValue = Page050_Test.DEFAULT_VALUE;
        EventBus.getDefault().post(new InstallEvent("button.test.play", "smokeExtended"));
        break;
      }
      case 22: {
        int pageNumber = Page050_SetupAdvice.pageNumber;
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 23: {
        int zero = Page090_Finish.DEFAULT_VALUE;
        EventBus.getDefault().post(new InstallEvent("button.done"));
        break;
      }
      case 24: {
        int zero = Page100_InstallFailed.DEFAULT_VALUE;
        // Restart and help on the failed page; button.help is also posted by kinds 15 and 28.
        EventBus.getDefault().post(new InstallEvent("button.restart"));
        break;
      }
      case 25: {
        int zero = Page100_InstallFailed.DEFAULT_VALUE;
        EventBus.getDefault().post(new InstallEvent("button.help"));
        break;
      }
      case 26: {
        int stepIndex = Page015_PermissionRefused.stepIndex;
        EventBus.getDefault().post(new InstallEvent("button.no"));
        break;
      }
      case 27: {
        int stepIndex = Page020_Setup.stepIndex;
        EventBus.getDefault().post(new InstallEvent("button.next"));
        break;
      }
      case 28: {
        int stepIndex = Page020_Setup.stepIndex;
        EventBus.getDefault().post(new InstallEvent("button.help"));
        break;
      }
      // Reached by kind 29, LED_YES, and by any kind without its own case, such as a negative or a
      // number above 29 passed to the public constructor.
      default: {
        int stepIndex = Page030_Led.stepIndex;
        EventBus.getDefault().post(new InstallEvent("button.yes"));
      }
    }

  }
}
