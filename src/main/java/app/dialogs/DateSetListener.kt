/*
 * Receives the date picker's result and hands it to whichever screen built the listener. Each
 * public constructor fixes both the target and the action code that later picks the branch, so the
 * cast in each branch matches the stored type.
 */
package app.dialogs

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragment
import com.lorvivik.protect.sdk.CameraPlayerView
import com.lorvivik.protect.sdk.LibraryFragment
import java.util.Calendar

/**
 * Forwards the picked date to the site history, the camera player or the library.
 */
class DateSetListener private constructor(
    val action: Int,
    val target: Any
) : DatePickerDialog.OnDateSetListener {

    constructor(fragment: SiteHistoryFragment) : this(0, fragment)
    constructor(player: CameraPlayerView)      : this(1, player)
    constructor(fragment: LibraryFragment)     : this(2, fragment)

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (action) {
            0 -> {
                val fragment = target as SiteHistoryFragment
                // Nothing happens if the fragment has no view model.
                fragment.viewModel?.loadDateEventsForSelectedDate(year, month, dayOfMonth)
            }
            1 -> {
                val player = target as CameraPlayerView
                // The player's own calendar is set first, so the label and the timeline both read
                // the same millis from it.
                player.selectedDate.set(year, month, dayOfMonth)
                player.updateDateLabel(player.selectedDate.getTimeInMillis())
                player.timelineFragment?.setCurrentPositionFromPicker(player.selectedDate.getTimeInMillis())
            }
            else -> {
                val fragment = target as LibraryFragment
                // A fresh calendar keeps the current time of day, so the stored millis carry the
                // clock time, not midnight.
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                fragment.selectedDateMillis = calendar.getTimeInMillis()
                fragment.refresh()
            }
        }
    }
}
