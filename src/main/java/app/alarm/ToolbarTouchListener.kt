/*
 * Handles touches for a fire alarm toolbar or an illustrated button cell, chosen by the
 * constructor. For the toolbar, a press logs an analytics event and expands the alarm dialog when
 * its options are not yet expanded, and a lift clicks the toolbar. For the cell, the alpha follows
 * the press and the event is passed on to the cell's own handler.
 */
package app.alarm

import android.view.MotionEvent
import android.view.View
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.firealarm.FireAlarmToolbar
import com.galtalor.android.mss.R
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCell

class ToolbarTouchListener private constructor(val kind: Int, val owner: Any) : View.OnTouchListener {

    constructor(toolbar: FireAlarmToolbar) : this(0, toolbar)

    constructor(cell: IllustratedButtonCell) : this(1, cell)

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (kind == 0) {
            val toolbar = owner as FireAlarmToolbar
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    val activity = toolbar.lorvivikAbstractActivity
                    // When activity is null, the press is still consumed but nothing expands.
                    if (activity != null && !toolbar.isOptionsExpanded(activity)) {
                        AnalyticsHub.getInstance().event(R.string.Btn_Alarm_Banner_Daaf_Expand)
                        toolbar.expandAlarmDialog(activity)
                    }
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    toolbar.performClick()
                }
                else -> {}
            }
            // Only the press returns true. A lift and other actions fall through to false, so the
            // toolbar's own touch handling also runs.
            return false
        }
        val cell = owner as IllustratedButtonCell
        // Dim the cell while it is pressed
        if (event != null) {
            // Any action other than down, including move, restores full opacity.
            cell.alpha = if (event.action == MotionEvent.ACTION_DOWN) 0.5f else 1.0f
        }
        // A null event skips the alpha change but is still passed to the cell.
        return cell.onTouchEvent(event)
    }
}
