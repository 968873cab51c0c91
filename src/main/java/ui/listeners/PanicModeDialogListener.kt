package ui.listeners

import android.content.DialogInterface
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * alarmEnabled decides which button index means silent, so it must match the flag the dialog was
 * built with.
 */
class PanicModeDialogListener(
    private val alarmEnabled: Boolean,
    private val widget: ProtectPieWidget,
    private val currentSite: LorvivikProtectSite
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {

    /**
     * If alarm enabled => second button is Silent alarm
     * else => first button is Silent alarm
     */
        if (alarmEnabled && which == 1) {
            widget.startAlarm(currentSite, "silent")
        }
        if (!alarmEnabled && which == 0) {
            widget.startAlarm(currentSite, "silent")
        }

        /**
         * If alarm enabled => first button is the standard alarm
         * Any other choice dismisses the dialog
         */
        if (alarmEnabled && which == 0) {
            // The else pairs only with this check, so choosing silent alarm also dismisses the
            // dialog, while the standard alarm leaves it open.
            widget.startAlarm(currentSite, "alarm")

        } else {
            dialogInterface.dismiss()
        }

    }
}
