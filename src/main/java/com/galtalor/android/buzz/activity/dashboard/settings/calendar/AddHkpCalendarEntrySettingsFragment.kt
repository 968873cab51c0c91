/*
 * Shows the screen for choosing an HKP calendar entry type. It inflates its data-bound layout,
 * builds a toolbar with a title and a back button, and hides the dashboard's bottom navigation
 * while it is resumed. Each of the five containers gets a CalendarEntryClickListener carrying one
 * choice code. calculateCalendarChoice, in the companion object, turns a scenario action string
 * into the same choice codes.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.CalendarEntryClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentSettingsCalendarHkpAddBinding

class AddHkpCalendarEntrySettingsFragment : GaltalorFragment() {

    /**
     * These are the choice codes passed to CalendarEntryClickListener and returned by
     * calculateCalendarChoice. HKP_ALARM is 0, the same value as the mode branches and the
     * fallback branch.
     */
    companion object {
        const val HKP_ALARM = 0
        const val HKP_ROLLING_SHUTTER = 1
        const val HKP_LIGHTING = 2
        const val HKP_GATE_DOOR = 3
        const val HKP_GATE = 4

        // Maps a scenario action to the matching HKP calendar choice
        fun calculateCalendarChoice(action: String): Int {
            // The open and close actions of one device share a choice. For example, "gate_open"
            // and "gate_close" both give 4. The mode actions and any other string, including an
            // empty one, give 0, which equals HKP_ALARM.
            return when(action) {
                "garage_close" -> HKP_GATE_DOOR
                "garage_open" -> HKP_GATE_DOOR
                "gate_close" -> HKP_GATE
                "gate_open" -> HKP_GATE
                "rolling_shutter_up" -> HKP_ROLLING_SHUTTER
                "rolling_shutter_down" -> HKP_ROLLING_SHUTTER
                "light_on" -> HKP_LIGHTING
                "light_off" -> HKP_LIGHTING
                "mode_off" -> 0
                "mode_on" -> 0
                "mode_night" -> 0
                else -> 0
            }
        }
    }

    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsCalendarHkpAddBinding

    /**
     * Removes this fragment in its own committed transaction, then pops the top back-stack entry.
     * requireActivity throws if the fragment is not attached.
     */
    fun closeFragment() {
        val manager = requireActivity().supportFragmentManager
        val trans = manager.beginTransaction()
        trans.remove(this)
        trans.commit()
        manager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // dataBinding is read only after super.onCreateView has run. The cast throws
        // ClassCastException if it holds any other binding type.
        binding = dataBinding as FragmentSettingsCalendarHkpAddBinding

        return binding.root
    }

    /**
     * Paired with onResume, so the bottom navigation is hidden only while this fragment is
     * resumed. Both casts require the host to be a DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun getLayout(): Int = R.layout.fragment_settings_calendar_hkp_add

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title and back components are added between startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.hkp_calendar_navigation_title))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(activity)

        // Each listener gets this fragment and the container's code. For example, tapping the
        // gate-door container passes 3.
        binding.containerAlarm.setOnClickListener(CalendarEntryClickListener(this, HKP_ALARM))
        binding.containerRollingShutter.setOnClickListener(CalendarEntryClickListener(this, HKP_ROLLING_SHUTTER))
        binding.containerLighting.setOnClickListener(CalendarEntryClickListener(this, HKP_LIGHTING))
        binding.containerGateDoor.setOnClickListener(CalendarEntryClickListener(this, HKP_GATE_DOOR))
        binding.containerGate.setOnClickListener(CalendarEntryClickListener(this, HKP_GATE))
    }
}
