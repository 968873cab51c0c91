/*
 * Dispatches player clicks by kind: 0, 1 and 2 go to static handlers on CameraPlayerView, and any
 * other kind steps the selected date forward one day.
 */
package app.library

import android.view.View
import com.lorvivik.protect.sdk.CameraPlayerView
import java.util.Calendar

class CameraPlayerClickListener(val playerView: CameraPlayerView, val kind : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                CameraPlayerView.onLibraryToggleClick(playerView, v)
            }
            1 -> {
                CameraPlayerView.onPreviousDayClick(playerView, v)
            }
            2 -> {
                CameraPlayerView.onDatePickerClick(playerView, v)
            }
            else -> {
                // Next day, never past today
                val todayMillis = Calendar.getInstance().timeInMillis
                playerView.selectedDate.add(Calendar.DAY_OF_YEAR, 1)
                // Clamps to the current time, so today plus one day yields now, and the label,
                // buttons and timeline all share that value.
                val newSelection = Math.min(playerView.selectedDate.timeInMillis, todayMillis)
                playerView.updateDateLabel(newSelection)
                playerView.updateNavigationButtons()
                playerView.timelineFragment?.setCurrentPositionFromPicker(newSelection)
            }
        }
    }
}
