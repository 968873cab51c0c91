/*
 * Moves the library fragment's current day one step back (case 0) or forward (any other case) on a
 * click, using the shared calendar as scratch space. A move happens only while the loaded daily
 * data still covers the target day. When it does, the fragment's current day is updated before the
 * refresh is asked for.
 */
package app.library

import android.view.View

import com.lorvivik.protect.sdk.LibraryFragment

import java.util.Calendar

class DayNavigationListener(
    @JvmField val calendar: Calendar,
    @JvmField val libraryFragment: LibraryFragment,
    @JvmField val caseId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                // Previous day, only if it is still covered by the loaded days
                calendar.timeInMillis = libraryFragment.currentDayMillis
                // DAY_OF_YEAR arithmetic rolls over month and year ends; for example, stepping
                // back from January 1 gives December 31 of the prior year.
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                // The isEmpty check comes first so that first() is never called on an empty list.
                // The step counts only if the first loaded day starts at or before the new time.
                if (!libraryFragment.dailyData.isEmpty() &&
                    libraryFragment.dailyData.first().start <= calendar.timeInMillis
                ) {
                    // The current day must be set before refreshCurrentDay runs, since the refresh
                    // reads the fragment's state.
                    libraryFragment.currentDayMillis = calendar.timeInMillis
                    libraryFragment.refreshCurrentDay()
                }
            }
            else -> {
                // Next day, only if it is still covered by the loaded days
                calendar.timeInMillis = libraryFragment.currentDayMillis
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                // The step counts only if the last loaded day ends at or after the new time.
                if (!libraryFragment.dailyData.isEmpty() &&
                    libraryFragment.dailyData.last().end >= calendar.timeInMillis
                ) {
                    libraryFragment.currentDayMillis = calendar.timeInMillis
                    libraryFragment.refreshCurrentDay()
                }
            }
        }
    }
}
