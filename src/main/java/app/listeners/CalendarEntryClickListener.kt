/*
 * Handles a tap on one calendar option by asking the hosting fragment's lorvivikActivity to show
 * an AddCalendarEntrySettingsFragment for the chosen calendar choice, then closing the hosting
 * fragment.
 */
package app.listeners

import android.view.View
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddHkpCalendarEntrySettingsFragment

/**
 * Index 0-3 opens the matching calendar choice, and any other index opens choice 4. The current
 * fragment is closed even when lorvivikActivity is null and nothing new opens.
 */
class CalendarEntryClickListener(val fragment: AddHkpCalendarEntrySettingsFragment, val index: Int) : View.OnClickListener {


    /**
     * The index is fixed when the listener is built, so each option needs its own instance. Every
     * branch requests the new fragment first and calls closeFragment second.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.createForCalendarChoice(0))
                fragment.closeFragment()
            }
            1 -> {
                fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.createForCalendarChoice(1))
                fragment.closeFragment()
            }
            2 -> {
                fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.createForCalendarChoice(2))
                fragment.closeFragment()
            }
            3 -> {
                fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.createForCalendarChoice(3))
                fragment.closeFragment()
            }
            else -> {
                // Negative indexes and indexes above 3 land here too, so both -1 and 7 open choice
                // 4.
                fragment.lorvivikActivity?.changeFragment(AddCalendarEntrySettingsFragment.createForCalendarChoice(4))
                fragment.closeFragment()
            }
        }

    }
}
