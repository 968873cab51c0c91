/*
 * Gives each installation-page button a shared click listener that posts an InstallEvent with a
 * fixed action string on the default EventBus when clicked. Each listener holds only the type code
 * chosen at construction, so one instance can be attached to many views. Several constants post
 * the same string: for example, the no-LED, QR code, LED check and reset-failed "no" buttons all
 * post "button.no".
 */
package app.tasks;

import android.view.View;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listeners of the installation pages, each posting an {@link InstallEvent} on the default {@link EventBus}.
 *
 */
public final class InstallPageClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 16 each have their own case below; WIFI_ADD_NEW's code 17 is handled by the
     * default branch.
     */
    public static final InstallPageClickListener BUTTON_NO_LED = new InstallPageClickListener(0);
    public static final InstallPageClickListener QR_HOW_TO_NEXT = new InstallPageClickListener(1);
    public static final InstallPageClickListener QR_CODE_NO = new InstallPageClickListener(2);
    public static final InstallPageClickListener QR_CODE_YES = new InstallPageClickListener(3);
    public static final InstallPageClickListener UPDATE_NEXT = new InstallPageClickListener(4);
    public static final InstallPageClickListener WIFI_SUCCESS_DONE = new InstallPageClickListener(5);
    public static final InstallPageClickListener DIAG_RESTART = new InstallPageClickListener(6);
    public static final InstallPageClickListener DIAG_HELP = new InstallPageClickListener(7);
    public static final InstallPageClickListener CHECK_LED_YES = new InstallPageClickListener(8);
    public static final InstallPageClickListener CHECK_LED_NO = new InstallPageClickListener(9);
    public static final InstallPageClickListener NO_LED_NEXT = new InstallPageClickListener(10);
    public static final InstallPageClickListener RESET_PICOT_NEXT = new InstallPageClickListener(11);
    public static final InstallPageClickListener UPDATE_FAIL_NEXT = new InstallPageClickListener(12);
    public static final InstallPageClickListener RESET_FAILED_RESTART = new InstallPageClickListener(13);
    public static final InstallPageClickListener RESET_FAILED_NO = new InstallPageClickListener(14);
    public static final InstallPageClickListener NOT_PROVISIONED_HELP = new InstallPageClickListener(15);
    public static final InstallPageClickListener TIMEOUT_RETRY = new InstallPageClickListener(16);
    public static final InstallPageClickListener WIFI_ADD_NEW = new InstallPageClickListener(17);

    /**
     * Selects the action string posted by onClick and is fixed at construction.
     */
    public final int type;

    /**
     * The clicked view is ignored, so the posted event depends only on type.
     */
    @Override
    public void onClick(View v) {
        // Each click builds a new InstallEvent and posts it to the subscribers registered on the
        // default bus at that moment.
        switch (type) {
            case 0:
                EventBus.getDefault().post(new InstallEvent("button.no"));
                break;
            case 1:
                EventBus.getDefault().post(new InstallEvent("button.next"));
                break;
            case 2:
                EventBus.getDefault().post(new InstallEvent("button.no"));
                break;
            // "button.yes" is shared by QR_CODE_YES and CHECK_LED_YES (code 8).
            case 3:
                EventBus.getDefault().post(new InstallEvent("button.yes"));
                break;
            case 4:
                EventBus.getDefault().post(new InstallEvent("button.next"));
                break;
            case 5:
                EventBus.getDefault().post(new InstallEvent("button.done"));
                break;
            // "button.restart" comes from both DIAG_RESTART and RESET_FAILED_RESTART (code 13),
            // and "button.help" from both DIAG_HELP and NOT_PROVISIONED_HELP (code 15).
            case 6:
                EventBus.getDefault().post(new InstallEvent("button.restart"));
                break;
            case 7:
                EventBus.getDefault().post(new InstallEvent("button.help"));
                break;
            case 8:
                EventBus.getDefault().post(new InstallEvent("button.yes"));
                break;
            case 9:
                EventBus.getDefault().post(new InstallEvent("button.no"));
                break;
            case 10:
                EventBus.getDefault().post(new InstallEvent("button.next"));
                break;
            case 11:
                EventBus.getDefault().post(new InstallEvent("button.next"));
                break;
            case 12:
                EventBus.getDefault().post(new InstallEvent("button.next"));
                break;
            case 13:
                EventBus.getDefault().post(new InstallEvent("button.restart"));
                break;
            case 14:
                EventBus.getDefault().post(new InstallEvent("button.no"));
                break;
            case 15:
                EventBus.getDefault().post(new InstallEvent("button.help"));
                break;
            case 16:
                EventBus.getDefault().post(new InstallEvent("button.retry"));
                break;
            // Reached by code 17 and by any code outside 0 to 16, including negative ones.
            default:
                EventBus.getDefault().post(new InstallEvent("wifi.add.new"));
                break;
        }
    }

    /**
     * The constructor is public and does not check the range, so a listener built with an unknown
     * code posts "wifi.add.new", the same as WIFI_ADD_NEW.
     */
    public InstallPageClickListener(int type) {
        this.type = type;
    }
}
