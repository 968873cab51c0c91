/*
 * Turns button clicks on the install, diagnostic and device-settings screens into string-tagged
 * InstallEvent posts on the default EventBus. Each shared constant is an instance fixed to one
 * integer kind. onClick switches on that kind to pick the event name, so a view only needs to
 * register the matching constant as its click listener. Apart from kind, the instances hold no
 * state, so one constant can serve any number of views at once. Most kinds post an event, and only
 * subscribers on EventBus.getDefault() receive it; onClick returns nothing and reads nothing back
 * from the bus.
 */
package app.devicesettings;

import android.view.View;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsTriggerSocFragment;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.OldInvoicesFragment;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page060_QrCodeHowTo;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page070_QrCode;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page105_UpdateSuccess;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page130_UpgradeFwFail;
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticInstallFail;
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticLed;
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticPlug;
import com.galtalor.android.buzz.activity.installation.camera.pages.PageDiagnosticReset;
import com.galtalor.android.buzz.activity.installation.camera.pages.PageInstallBleFail;
import com.galtalor.android.buzz.activity.installation.camera.pages.PageNotProvisioned;
import com.galtalor.android.buzz.activity.installation.camera.pages.PagePermissionRefused;
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.pages.PageErrorLearn;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page010_Setup;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page030_Install;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page050_Finish;
import com.galtalor.android.buzz.activity.installation.extender.pages.Page100_ErrorTimeout;
import com.galtalor.android.buzz.activity.installation.extender.pages.PageExtender_Advice;

import org.greenrobot.eventbus.EventBus;

public final class InstallClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 29 are numbered in declaration order, and onClick matches them only by number.
     * Renumbering a constant, or inserting one in the middle, changes which event its button posts
     * unless the switch cases are shifted to match.
     */
    public static final InstallClickListener SocLightingDone = new InstallClickListener(0);
    public static final InstallClickListener SocLightingDoneAgain = new InstallClickListener(1);
    public static final InstallClickListener TriggerSocNext = new InstallClickListener(2);
    public static final InstallClickListener OldInvoicesOpen = new InstallClickListener(3);
    public static final InstallClickListener QrCodeHowToNext = new InstallClickListener(4);
    public static final InstallClickListener QrCodeNo = new InstallClickListener(5);
    public static final InstallClickListener QrCodeYes = new InstallClickListener(6);
    public static final InstallClickListener UpdateSuccessNext = new InstallClickListener(7);
    public static final InstallClickListener UpgradeFwFailNext = new InstallClickListener(8);
    public static final InstallClickListener DiagnosticInstallFailYes = new InstallClickListener(9);
    public static final InstallClickListener DiagnosticInstallFailNo = new InstallClickListener(10);
    public static final InstallClickListener DiagnosticInstallFailHelp = new InstallClickListener(11);
    public static final InstallClickListener DiagnosticLedYes = new InstallClickListener(12);
    public static final InstallClickListener DiagnosticLedNo = new InstallClickListener(13);
    public static final InstallClickListener DiagnosticPlugNext = new InstallClickListener(14);
    public static final InstallClickListener DiagnosticResetNext = new InstallClickListener(15);
    public static final InstallClickListener InstallBleFailRetry = new InstallClickListener(16);
    public static final InstallClickListener InstallBleFailRetryAlternate = new InstallClickListener(17);
    public static final InstallClickListener InstallBleFailChangeNetwork = new InstallClickListener(18);
    public static final InstallClickListener InstallBleFailHelp = new InstallClickListener(19);
    public static final InstallClickListener NotProvisionedHelp = new InstallClickListener(20);
    public static final InstallClickListener PermissionRefusedRetryAlternate = new InstallClickListener(21);
    public static final InstallClickListener InstallSnackRetry = new InstallClickListener(22);
    public static final InstallClickListener ErrorLearnRestart = new InstallClickListener(23);
    public static final InstallClickListener SetupNext = new InstallClickListener(24);
    public static final InstallClickListener InstallNext = new InstallClickListener(25);
    public static final InstallClickListener FinishTest = new InstallClickListener(26);
    public static final InstallClickListener ErrorTimeoutRestart = new InstallClickListener(27);
    public static final InstallClickListener ErrorTimeoutHelp = new InstallClickListener(28);
    /**
     * Kind 29 has no case of its own, so it reaches the default branch and posts button.next.
     */
    public static final InstallClickListener ExtenderAdviceNext = new InstallClickListener(29);

    // selects which install event a click posts
    public final int kind;

    /**
     * The constructor is public and does not check kind. Any value above 28 or below 0 behaves
     * exactly like the default branch.
     */
    public InstallClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Many kinds share one event name; for example, 2, 4, 7, 8, 14, 15, 24, 25 and the default
        // all post button.next. The event carries only the string, so a subscriber cannot tell
        // those buttons apart from the event alone.
        switch (this.kind) {
            // Kinds 0 and 1 post identical button.done events.
            case 0: {
                DeviceSettingsSocLightingFragment.Companion companion = DeviceSettingsSocLightingFragment.Companion;
                EventBus.getDefault().post(new InstallEvent("button.done"));
                return;
            }
            case 1: {
                DeviceSettingsSocLightingFragment.Companion companion = DeviceSettingsSocLightingFragment.Companion;
                EventBus.getDefault().post(new InstallEvent("button.done"));
                return;
            }
            case 2: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            case 3: {
                OldInvoicesFragment.Companion companion = OldInvoicesFragment.Companion;
                return;
            }
            case 4: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            // The yes/no pairs 5 and 6, 9 and 10, and 12 and 13 each post button.no and
            // button.yes, regardless of which screen they belong to.
            case 5: {
                EventBus.getDefault().post(new InstallEvent("button.no"));
                return;
            }
            case 6: {
                EventBus.getDefault().post(new InstallEvent("button.yes"));
                return;
            }
            case 7: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            case 8: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            case 9: {
                EventBus.getDefault().post(new InstallEvent("button.yes"));
                return;
            }
            case 10: {
                EventBus.getDefault().post(new InstallEvent("button.no"));
                return;
            }
            // Kinds 11, 19, 20 and 28 all post the same button.help name.
            case 11: {
                EventBus.getDefault().post(new InstallEvent("button.help"));
                return;
            }
            case 12: {
                EventBus.getDefault().post(new InstallEvent("button.yes"));
                return;
            }
            case 13: {
                EventBus.getDefault().post(new InstallEvent("button.no"));
                return;
            }
            case 14: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            case 15: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            // Kinds 16 to 18 post names under install.* rather than button.*, each distinct from
            // the others.
            case 16: {
                EventBus.getDefault().post(new InstallEvent("install.retry"));
                return;
            }
            case 17: {
                EventBus.getDefault().post(new InstallEvent("install.retry.alternate"));
                return;
            }
            case 18: {
                EventBus.getDefault().post(new InstallEvent("install.change.network"));
                return;
            }
            case 19: {
                EventBus.getDefault().post(new InstallEvent("button.help"));
                return;
            }
            case 20: {
                EventBus.getDefault().post(new InstallEvent("button.help"));
                return;
            }
            // Kind 21 posts the same install.retry.alternate name as kind 17, so the two buttons
            // produce identical events.
            case 21: {
                EventBus.getDefault().post(new InstallEvent("install.retry.alternate"));
                return;
            }
            // Kind 22 is the only kind that posts snack.retry.
            case 22: {
                AbstractInstallActivity.Companion companion = AbstractInstallActivity.Companion;
                EventBus.getDefault().post(new InstallEvent("snack.retry"));
                return;
            }
            // Kinds 23 and 27 both post button.restart.
            case 23: {
                EventBus.getDefault().post(new InstallEvent("button.restart"));
                return;
            }
            case 24: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            case 25: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
            // Kind 26 is the only kind that posts button.test.
            case 26: {
                EventBus.getDefault().post(new InstallEvent("button.test"));
                return;
            }
            case 27: {
                EventBus.getDefault().post(new InstallEvent("button.restart"));
                return;
            }
            case 28: {
                EventBus.getDefault().post(new InstallEvent("button.help"));
                return;
            }
            // This branch catches kind 29 as well as any out-of-range kind built through the
            // public constructor. For example, new InstallClickListener(99) posts button.next,
            // just like ExtenderAdviceNext.
            default: {
                EventBus.getDefault().post(new InstallEvent("button.next"));
                return;
            }
        }
    }
}
