/*
 * Turns taps on the protection pie widget into alarm state changes. Modes 0 and 1 and the fallback
 * log an analytics event and pass "armed", "disarmed" or "partial" to the widget's listener, while
 * mode 2 opens the panic dialog instead. With no listener set, those three branches do nothing,
 * not even logging.
 */
package ui.listeners

import android.view.View
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.widget.ProtectPieWidget
import com.galtalor.android.mss.R
import com.lorvivik.protect.sdk.LorvivikProtect

class ProtectPieWidgetClickListener(private val widget: ProtectPieWidget, private val mode: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> widget.listener?.apply {
                AnalyticsHub.getInstance().event(R.string.Btn_AlarmOn_TypeA)
                onChange("armed")
            }
            1 -> widget.listener?.apply {
                AnalyticsHub.getInstance().event(R.string.Btn_AlarmOff_TypeA)
                onChange("disarmed")
            }
            2 -> {
                AnalyticsHub.getInstance().event(R.string.Btn_Panic_TypeA)
                val currentSite = LorvivikProtect.getCurrentSite()
                if (currentSite != null) {
                    // The same flag is passed to the dialog and to PanicModeDialogListener, so
                    // both agree on which button index means which alarm; with no current site, no
                    // dialog opens.
                    val hasMasterDevice = currentSite.masterDevice != null
                    DialogHelper.displayPanicModeDialog(
                        widget.context,
                        hasMasterDevice,
                        PanicModeDialogListener(hasMasterDevice, widget, currentSite)
                    )
                }
            }
            else -> widget.listener?.apply {
                AnalyticsHub.getInstance().event(R.string.Btn_PartialMode)
                onChange("partial")
            }
        }
    }
}
