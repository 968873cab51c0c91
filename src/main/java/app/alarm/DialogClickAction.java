/*
 * Dialog button handler whose behaviour depends on kind. Kind 0 logs an alarm-banner analytics
 * event, 1 reports a permission denial to the pending listener, 2 returns without acting on the
 * dialog, and 3 or any other value dismisses the dialog. The four static instances cover kinds 0
 * to 3 and can be shared, since kind is their only state.
 */
package app.alarm;

import android.content.DialogInterface;

import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.widget.DatePickerWidget;
import com.galtalor.android.mss.R;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;

    public static final DialogClickAction alarmBannerAction = new DialogClickAction(0);
    public static final DialogClickAction permissionDeniedAction = new DialogClickAction(1);
    public static final DialogClickAction datePickerAction = new DialogClickAction(2);
    public static final DialogClickAction dismissAction = new DialogClickAction(3);

    public DialogClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // Only the event is sent; this branch does not dismiss the dialog.
                AnalyticsHub.Companion.getInstance().event(R.string.Btn_Alarm_Banner_Daaf_NotOnSite);
                return;
            case 1:
                // The listener is notified before the static field is cleared, so a later click on
                // this action finds null and notifies nobody.
                if (AndroidPermissionHelper.permissionListener != null) {
                    AndroidPermissionHelper.PermissionListener listener = AndroidPermissionHelper.permissionListener;
                    if (listener != null) listener.onPermissionDenied();
                }
                AndroidPermissionHelper.Companion companion = AndroidPermissionHelper.Companion;
                AndroidPermissionHelper.permissionListener = null;
                return;
            case 2:
                int defaultFlag = DatePickerWidget.defaultFlag;
                return;
            case 3:
            // Any kind above 3, or below 0, also ends up here.
            default:
                dialog.dismiss();
                return;
        }
    }
}
